/*
 * Maps the search screen's view type codes to layouts and view holders for a RecyclerView. It
 * hands BaseViewTypeAdapter the item list, a callback that receives SearchActionView events, and
 * SearchDiffCallback.
 */
package lorvano.threaddit.presentationlayer.feature.search.ui.adapter

import lorvano.threaddit.presentationlayer.R
import lorvano.threaddit.presentationlayer.base.adapter.BaseViewTypeAdapter
import lorvano.threaddit.presentationlayer.base.adapter.BaseViewTypeHolder
import lorvano.threaddit.presentationlayer.feature.search.ui.viewHolder.SearchElementViewHolder
import lorvano.threaddit.presentationlayer.feature.search.ui.viewHolder.SearchFootViewHolder
import lorvano.threaddit.presentationlayer.feature.search.ui.viewHolder.SearchHeaderViewHolder
import lorvano.threaddit.presentationlayer.feature.search.ui.viewHolder.ThreadSearchConnectionHolder

import android.view.View

class AdapterSearch(
    itemList: List<SearchViewType> = listOf(),
    callback: (searchViewType: SearchActionView) -> Unit,
) : BaseViewTypeAdapter<SearchViewType, BaseViewTypeHolder<SearchViewType, SearchActionView>, SearchActionView>(
    itemList, callback, SearchDiffCallback()
) {
    /**
     * Four codes have their own holder: no-internet, header, element and foot. Any other code
     * falls back to SearchHeaderViewHolder instead of failing, unlike AdapterDetailSearch.
     */
    override fun getHolder(
        viewType: Int, view: View
    ): BaseViewTypeHolder<SearchViewType, SearchActionView> {
        return when (viewType) {
            SearchViewType.Type.NO_INTERNET.value -> ThreadSearchConnectionHolder(view)
            SearchViewType.Type.SEARCH_HEADER.value -> SearchHeaderViewHolder(view)
            SearchViewType.Type.SEARCH_ELEMENT.value -> SearchElementViewHolder(view)
            SearchViewType.Type.SEARCH_FOOT.value -> SearchFootViewHolder(view)
            else -> SearchHeaderViewHolder(view)
        }
    }

    /**
     * The layout choice mirrors getHolder case by case, including the search_header fallback, so
     * an unknown code gets the header layout together with the header holder. Adding a view type
     * means editing both methods.
     */
    override fun getLayoutResourceIdByViewType(viewType: Int): Int {
        return when (viewType) {
            SearchViewType.Type.SEARCH_HEADER.value -> R.layout.search_header
            SearchViewType.Type.NO_INTERNET.value -> R.layout.item_no_internet
            SearchViewType.Type.SEARCH_ELEMENT.value -> R.layout.search_element
            SearchViewType.Type.SEARCH_FOOT.value -> R.layout.search_item_foot
            else -> R.layout.search_header
        }
    }
}
