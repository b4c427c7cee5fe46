/*
 * No-connection row for the search detail list. On each bind it applies toFullSpan to its layout
 * params and reports RetryConnection when the retry button is tapped; the bound item itself is
 * never read.
 */
package lorvano.threaddit.presentationlayer.feature.search.ui.viewHolder

import lorvano.threaddit.presentationlayer.base.adapter.BaseViewTypeHolder
import lorvano.threaddit.presentationlayer.databinding.ItemNoInternetBinding
import lorvano.threaddit.presentationlayer.feature.search.ui.adapter.SearchDetailActionView
import lorvano.threaddit.presentationlayer.feature.search.ui.adapter.SearchDetailViewType
import lorvano.threaddit.presentationlayer.util.toFullSpan

import android.view.View

import androidx.databinding.DataBindingUtil

class ThreadDetailSearchConnectionHolder(itemView: View) :
    BaseViewTypeHolder<SearchDetailViewType, SearchDetailActionView>(itemView) {

    override fun onBind(
        item: SearchDetailViewType, callback: (SearchDetailActionView) -> Unit
    ) {
        // Unlike the other holders, this one gets its binding on every bind instead of keeping it
        // in a field; a null result skips the retry listener, but toFullSpan still runs.
        val viewBinding: ItemNoInternetBinding? = DataBindingUtil.bind(itemView.rootView)
        setView(viewBinding, callback)
    }

    private fun setView(
        viewBinding: ItemNoInternetBinding?, callback: (SearchDetailActionView) -> Unit
    ) {
        itemView.layoutParams.toFullSpan(itemView)

        viewBinding?.btnRetryNoConnection?.setOnClickListener {
            callback(SearchDetailActionView.RetryConnection)
        }

    }
}
