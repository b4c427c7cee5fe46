/*
 * Binds the footer row of the main search list, and a tap on it reports ExploreSearch with the
 * footer's search name.
 */
package lorvano.threaddit.presentationlayer.feature.search.ui.viewHolder

import lorvano.threaddit.presentationlayer.base.adapter.BaseViewTypeHolder
import lorvano.threaddit.presentationlayer.databinding.SearchItemFootBinding
import lorvano.threaddit.presentationlayer.domain.FootSearchDetail
import lorvano.threaddit.presentationlayer.feature.search.ui.adapter.SearchActionView
import lorvano.threaddit.presentationlayer.feature.search.ui.adapter.SearchViewType

import android.view.View

import androidx.databinding.DataBindingUtil

class SearchFootViewHolder(itemView: View) :
    BaseViewTypeHolder<SearchViewType, SearchActionView>(itemView) {

    private val viewBinding: SearchItemFootBinding? = DataBindingUtil.bind(itemView.rootView)

    override fun onBind(item: SearchViewType, callback: (SearchActionView) -> Unit) {
        // Only FootSearchDetail items are handled; any other item returns before binding, which
        // leaves the row's earlier data and listener in place.
        if (item !is FootSearchDetail) {
            return
        }

        viewBinding?.apply {
            data = item
            executePendingBindings()

            root.setOnClickListener {
                callback(SearchActionView.ExploreSearch(item.searchName))
            }
        }
    }
}
