/*
 * Turns search-detail items into RecyclerView rows by mapping each view type code to a layout and
 * a view holder. It hands BaseViewTypeAdapter the item list, a callback that receives
 * SearchDetailActionView events, and SearchDetailDiffCallback for comparing old and new lists.
 */
package lorvano.threaddit.presentationlayer.feature.search.ui.adapter

import lorvano.threaddit.presentationlayer.R
import lorvano.threaddit.presentationlayer.base.adapter.BaseViewTypeAdapter
import lorvano.threaddit.presentationlayer.base.adapter.BaseViewTypeHolder
import lorvano.threaddit.presentationlayer.feature.search.ui.viewHolder.DiscussionNoElementsHolder
import lorvano.threaddit.presentationlayer.feature.search.ui.viewHolder.SearchDetailElementViewHolder
import lorvano.threaddit.presentationlayer.feature.search.ui.viewHolder.ThreadDetailSearchConnectionHolder

import android.view.View

class AdapterDetailSearch(
    itemList: List<SearchDetailViewType> = listOf(),
    callback: (detailSearchAction: SearchDetailActionView) -> Unit
) : BaseViewTypeAdapter<SearchDetailViewType, BaseViewTypeHolder<SearchDetailViewType, SearchDetailActionView>, SearchDetailActionView>(
    itemList, callback, SearchDetailDiffCallback()
) {
    /**
     * Only the header, not-found and no-internet codes get a holder, and any other code throws
     * NotImplementedError. A new view type must therefore be added here as well as in
     * getLayoutResourceIdByViewType.
     */
    override fun getHolder(
        viewType: Int, view: View
    ): BaseViewTypeHolder<SearchDetailViewType, SearchDetailActionView> {
        return when (viewType) {
            SearchDetailViewType.Type.SEARCH_DETAIL_HEADER.value -> SearchDetailElementViewHolder(view)
            SearchDetailViewType.Type.SEARCH_NOT_FOUNT.value -> DiscussionNoElementsHolder(view)
            SearchDetailViewType.Type.SEARCH_NOT_INTERNET.value -> ThreadDetailSearchConnectionHolder(view)
            else -> {
                // Here you can create other less significant elements to your list
                throw NotImplementedError()
            }
        }
    }

    /**
     * An unknown code falls back to the search_header layout, but getHolder still throws for that
     * same code, so the two methods do not agree on unknown codes.
     */
    override fun getLayoutResourceIdByViewType(viewType: Int): Int {
        return when (viewType) {
            SearchDetailViewType.Type.SEARCH_NOT_FOUNT.value -> R.layout.item_not_found
            SearchDetailViewType.Type.SEARCH_NOT_INTERNET.value -> R.layout.item_no_internet
            SearchDetailViewType.Type.SEARCH_DETAIL_HEADER.value -> R.layout.search_detail_element
            else -> R.layout.search_header
        }
    }
}
