/*
 * Shows a no-connection row that stretches across the list and, when its retry button is tapped,
 * sends a RetryConnection action to the callback handed in at bind time.
 */
package lorvano.threaddit.presentationlayer.feature.base.viewHolder

import lorvano.threaddit.presentationlayer.base.adapter.BaseViewTypeHolder
import lorvano.threaddit.presentationlayer.databinding.ItemNoInternetBinding
import lorvano.threaddit.presentationlayer.feature.base.adapter.ThreadActionView
import lorvano.threaddit.presentationlayer.feature.base.adapter.ThreadViewType
import lorvano.threaddit.presentationlayer.util.toFullSpan

import android.view.View

import androidx.databinding.DataBindingUtil

class ThreadConnectionHolder(itemView: View) :
    BaseViewTypeHolder<ThreadViewType,
            ThreadActionView>(itemView) {

    override fun onBind(
        item: ThreadViewType,
        callback: (ThreadActionView) -> Unit
    ) {
        val viewBinding: ItemNoInternetBinding? = DataBindingUtil.bind(itemView.rootView)
        setView(viewBinding, callback)
    }

    private fun setView(
        viewBinding: ItemNoInternetBinding?,
        callback: (ThreadActionView) -> Unit
    ) {
        val layoutParams = itemView.layoutParams
        layoutParams.toFullSpan(itemView)

        // Each bind installs a new click listener, so the button reports to the latest callback;
        // with no binding no listener is set.
        viewBinding?.btnRetryNoConnection?.setOnClickListener {
            callback(ThreadActionView.RetryConnection)
        }
    }

}
