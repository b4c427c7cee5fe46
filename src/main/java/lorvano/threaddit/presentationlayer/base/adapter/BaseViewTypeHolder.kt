/*
 * Base list holder: subclasses draw an item in onBind and report user actions through the
 * callback. actionRevert is a hook that does nothing unless a subclass overrides it.
 */
package lorvano.threaddit.presentationlayer.base.adapter

import lorvano.threaddit.presentationlayer.domain.ActionViewHolderVo

import android.view.View

import androidx.recyclerview.widget.RecyclerView

abstract class BaseViewTypeHolder<T : BaseViewTypeItem?, A : ActionView?>(view: View) :
    RecyclerView.ViewHolder(view) {

    open fun actionRevert(actionViewHolderVo: ActionViewHolderVo) {
        //by default
    }

    abstract fun onBind(item: T, callback: (a: A) -> Unit)

}
