/*
 * Binds a single result in the main search list and reports a tap as GoToActionView, carrying the
 * result's detail data; an item of any other type is skipped without touching the view.
 */
package lorvano.threaddit.presentationlayer.feature.search.ui.viewHolder

import lorvano.threaddit.presentationlayer.base.adapter.BaseViewTypeHolder
import lorvano.threaddit.presentationlayer.databinding.SearchElementBinding
import lorvano.threaddit.presentationlayer.domain.SearchDataDetailDataVo
import lorvano.threaddit.presentationlayer.feature.search.ui.adapter.SearchActionView
import lorvano.threaddit.presentationlayer.feature.search.ui.adapter.SearchViewType

import android.view.View

import androidx.databinding.DataBindingUtil

class SearchElementViewHolder(itemView: View) :
    BaseViewTypeHolder<SearchViewType, SearchActionView>(itemView) {

    private val viewBinding: SearchElementBinding? = DataBindingUtil.bind(itemView.rootView)

    override fun onBind(item: SearchViewType, callback: (SearchActionView) -> Unit) {
        if (item !is SearchDataDetailDataVo) {
            return
        }


        viewBinding?.apply {
            search = item
            executePendingBindings()
            // The listener is replaced on each bind, so a recycled holder reports the item it
            // currently shows.
            root.setOnClickListener {
                callback(SearchActionView.GoToActionView(item.searchDetailDataVo))
            }
        }
    }
}
