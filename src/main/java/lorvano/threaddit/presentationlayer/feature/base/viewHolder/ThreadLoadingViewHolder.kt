/*
 * Holder for the loading row; it binds nothing and ignores both the item and the callback, so the
 * layout is shown as inflated.
 */
package lorvano.threaddit.presentationlayer.feature.base.viewHolder

import lorvano.threaddit.presentationlayer.base.adapter.BaseViewTypeHolder
import lorvano.threaddit.presentationlayer.feature.base.adapter.ThreadActionView
import lorvano.threaddit.presentationlayer.feature.base.adapter.ThreadViewType

import android.view.View

class ThreadLoadingViewHolder(itemView: View) :
    BaseViewTypeHolder<ThreadViewType, ThreadActionView>(itemView) {
    override fun onBind(item: ThreadViewType, callback: (ThreadActionView) -> Unit) {
    }
}
