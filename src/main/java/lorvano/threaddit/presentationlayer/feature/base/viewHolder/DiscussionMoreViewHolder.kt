/*
 * Binds the row that stands for more replies under a comment and reports a tap on it. A row whose
 * data has no child list sends FollowThread with the adapter, the absolute position and the item.
 * Otherwise it marks the data as loading, shows the progress bar and sends MoreReplies, leaving
 * the load to the receiver.
 */
package lorvano.threaddit.presentationlayer.feature.base.viewHolder

import lorvano.threaddit.presentationlayer.base.adapter.BaseViewTypeHolder
import lorvano.threaddit.presentationlayer.databinding.ItemThreadDiscussionCommentMoreChildBinding
import lorvano.threaddit.presentationlayer.domain.ThreadDiscussionMoreCommentVo
import lorvano.threaddit.presentationlayer.feature.base.adapter.ThreadActionView
import lorvano.threaddit.presentationlayer.feature.base.adapter.ThreadViewType

import android.view.View

import androidx.databinding.DataBindingUtil

class DiscussionMoreViewHolder(
    itemView: View,
) : BaseViewTypeHolder<ThreadViewType, ThreadActionView>(itemView) {

    private val viewBinding =
        DataBindingUtil.bind<ItemThreadDiscussionCommentMoreChildBinding>(itemView.rootView)

    override fun onBind(item: ThreadViewType, callback: (ThreadActionView) -> Unit) {
        if (item is ThreadDiscussionMoreCommentVo) {
            viewBinding?.replies = item.threadDataVo
            viewBinding?.executePendingBindings()
            setView(item, callback)
        }
    }

    private fun setView(
        item: ThreadDiscussionMoreCommentVo,
        callback: (ThreadActionView) -> Unit,
    ) {
        viewBinding?.root?.setOnClickListener {
            // Both null and an empty child list take the FollowThread branch.
            if (item.threadDataVo.listChilds.isNullOrEmpty()) {
                callback(
                    ThreadActionView.FollowThread(
                        bindingAdapter,
                        absoluteAdapterPosition,
                        item,
                    ),
                )
            } else {
                // The flag is written on the shared data object itself, so it stays with the item
                // after this holder is reused.
                item.threadDataVo.visibleLoading = true
                // The progress bar is shown directly, without waiting for another bind.
                viewBinding.progressLoadingMore.visibility = View.VISIBLE
                callback(ThreadActionView.MoreReplies(bindingAdapter, absoluteAdapterPosition, item.threadDataVo))
            }
        }
    }
}
