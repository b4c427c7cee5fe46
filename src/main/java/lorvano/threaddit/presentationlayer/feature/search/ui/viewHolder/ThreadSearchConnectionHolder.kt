/*
 * Binds the no-connection row of the search list. On each bind it data-binds the item's root view
 * as ItemNoInternetBinding, applies toFullSpan to the item's layout params, and wires the retry
 * button to send SearchActionView.RetryConnection to the adapter callback; the bound item is not
 * read.
 */
package lorvano.threaddit.presentationlayer.feature.search.ui.viewHolder

import lorvano.threaddit.presentationlayer.base.adapter.BaseViewTypeHolder
import lorvano.threaddit.presentationlayer.databinding.ItemNoInternetBinding
import lorvano.threaddit.presentationlayer.feature.search.ui.adapter.SearchActionView
import lorvano.threaddit.presentationlayer.feature.search.ui.adapter.SearchViewType
import lorvano.threaddit.presentationlayer.util.toFullSpan

import android.view.View

import androidx.databinding.DataBindingUtil

internal class ThreadSearchConnectionHolder(itemView: View)
    : BaseViewTypeHolder<SearchViewType, SearchActionView>(itemView) {

    override fun onBind(item: SearchViewType, callback: (SearchActionView) -> Unit) {
        setView(DataBindingUtil.bind(itemView.rootView), callback)
    }

    private fun setView(
        viewBinding: ItemNoInternetBinding?,
        callback: (SearchActionView) -> Unit
    ) {

        itemView.layoutParams.toFullSpan(itemView)

        // With a null binding no listener is set, and each bind replaces any earlier listener.
        viewBinding?.btnRetryNoConnection?.setOnClickListener {
            callback.invoke(SearchActionView.RetryConnection)
        }

    }

}
