/*
 * Shows a profile header row in a thread list and turns its taps into callback actions. onBind
 * stores the item and callback only for a RedditProfileVo, pushes the item into data binding, then
 * wires listeners in setView. The listeners read these stored fields, so setView must run after
 * they are assigned.
 */
package lorvano.threaddit.presentationlayer.feature.base.viewHolder

import lorvano.threaddit.presentationlayer.base.adapter.BaseViewTypeHolder
import lorvano.threaddit.presentationlayer.databinding.ItemThreadRedditProfileBinding
import lorvano.threaddit.presentationlayer.domain.RedditProfileVo
import lorvano.threaddit.presentationlayer.domain.voToRedditVo
import lorvano.threaddit.presentationlayer.feature.base.adapter.ThreadActionView
import lorvano.threaddit.presentationlayer.feature.base.adapter.ThreadViewType
import lorvano.threaddit.presentationlayer.util.toFullSpan

import android.view.View

import androidx.databinding.DataBindingUtil

class ThreadHeaderRedditProfileViewHolder(
    itemView: View
) : BaseViewTypeHolder<ThreadViewType, ThreadActionView>(itemView) {

    /**
     * Nullable, so every later use goes through safe calls.
     */
    private val viewBinding: ItemThreadRedditProfileBinding? =
        DataBindingUtil.bind<ItemThreadRedditProfileBinding>(itemView.rootView)
    /**
     * Assigned only in onBind; setView and the click listeners read it afterwards.
     */
    private lateinit var callback: ((ThreadActionView) -> Unit)
    private lateinit var item: RedditProfileVo

    override fun onBind(item: ThreadViewType, callback: (ThreadActionView) -> Unit) {
        // Runs before the type check, so it applies to any bound item.
        itemView.layoutParams.toFullSpan(itemView)

        if (item is RedditProfileVo) {
            this.item = item
            this.callback = callback
            viewBinding?.header = item
            // Applies the header binding now rather than on the next frame.
            viewBinding?.executePendingBindings()
            setView()
        }
    }

    private fun setView() {
        val binding = viewBinding
        val itemUI = item
        // A null color skips the background call.
        itemUI.iconColor?.toInt()?.let { binding?.imageView11?.setBackgroundColor(it) }
        // The listener reads the stored item when tapped, so a rebound holder sends the latest
        // profile.
        binding?.subscribeButton?.setOnClickListener {
            // Toggles the subscription state; an unknown state stays unknown
            callback(
                ThreadActionView.SubscribeProfileReddit(
                    item.copy(isSubscribe = item.isSubscribe?.not()).voToRedditVo()
                )
            )
        }

        // Sends an action that carries no profile data.
        binding?.navigationIcon?.setOnClickListener {
            callback(ThreadActionView.OpenReddit)
        }
    }
}
