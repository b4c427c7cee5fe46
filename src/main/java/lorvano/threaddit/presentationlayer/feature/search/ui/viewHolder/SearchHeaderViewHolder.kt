/*
 * Binds the header of the main search list from a SearchHeaderVo and wires its clear-recents
 * control to report ClearHistoryRecent.
 */
package lorvano.threaddit.presentationlayer.feature.search.ui.viewHolder

import lorvano.threaddit.presentationlayer.base.adapter.BaseViewTypeHolder
import lorvano.threaddit.presentationlayer.databinding.SearchHeaderBinding
import lorvano.threaddit.presentationlayer.domain.SearchHeaderVo
import lorvano.threaddit.presentationlayer.feature.search.ui.adapter.SearchActionView
import lorvano.threaddit.presentationlayer.feature.search.ui.adapter.SearchViewType

import android.view.View

import androidx.databinding.DataBindingUtil

class SearchHeaderViewHolder(itemView: View) :
    BaseViewTypeHolder<SearchViewType, SearchActionView>(itemView) {

    private val viewBinding: SearchHeaderBinding? = DataBindingUtil.bind(itemView.rootView)

    override fun onBind(item: SearchViewType, callback: (SearchActionView) -> Unit) {
        if (item !is SearchHeaderVo) {
            return
        }

        // The data is set and the pending bindings run at once, so the header shows its values
        // right away rather than on the next binding pass.
        viewBinding?.data = item
        viewBinding?.executePendingBindings()

        setView(callback)
    }

    private fun setView(callback: (SearchActionView) -> Unit) {
        // Only the clear button gets a listener, so taps anywhere else on the header report
        // nothing.
        viewBinding?.clearSearchRecents?.setOnClickListener {
            callback(SearchActionView.ClearHistoryRecent)
        }
    }
}
