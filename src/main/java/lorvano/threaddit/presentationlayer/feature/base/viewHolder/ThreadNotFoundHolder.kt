/*
 * Holder for the not-found row; on each bind it passes the row's layout params and view to
 * toFullSpan, and it ignores the item and the callback.
 */
package lorvano.threaddit.presentationlayer.feature.base.viewHolder

import lorvano.threaddit.presentationlayer.base.adapter.BaseViewTypeHolder
import lorvano.threaddit.presentationlayer.feature.base.adapter.ThreadActionView
import lorvano.threaddit.presentationlayer.feature.base.adapter.ThreadViewType
import lorvano.threaddit.presentationlayer.util.toFullSpan

import android.view.View

class ThreadNotFoundHolder(itemView: View) :
    BaseViewTypeHolder<ThreadViewType, ThreadActionView>(itemView) {
    override fun onBind(item: ThreadViewType, callback: (ThreadActionView) -> Unit) {
        itemView.layoutParams.toFullSpan(itemView)
    }
}
