/*
 * Defines the closed set of actions that thread and discussion list items can raise, as one sealed
 * hierarchy under ActionView. Objects carry no data, while data classes carry the item, position
 * or adapter that a handler needs. Because the class is sealed, a `when` over it can be
 * exhaustive, so a `when` used as an expression must cover every new case.
 */
package lorvano.threaddit.presentationlayer.feature.base.adapter

import lorvano.threaddit.presentationlayer.base.adapter.ActionView
import lorvano.threaddit.presentationlayer.domain.ActionViewHolderVo
import lorvano.threaddit.presentationlayer.domain.CommentAllAwardingVo
import lorvano.threaddit.presentationlayer.domain.DataVo
import lorvano.threaddit.presentationlayer.domain.EditReplyDiscussionVo
import lorvano.threaddit.presentationlayer.domain.RedditVo
import lorvano.threaddit.presentationlayer.domain.SrDetailVo
import lorvano.threaddit.presentationlayer.domain.ThreadDiscussionCommentVo
import lorvano.threaddit.presentationlayer.domain.ThreadDiscussionMoreChildVo
import lorvano.threaddit.presentationlayer.domain.ThreadDiscussionMoreCommentVo
import lorvano.threaddit.presentationlayer.domain.TypeSortList

import android.view.View

import androidx.recyclerview.widget.RecyclerView

sealed class ThreadActionView : ActionView() {
    /**
     * These are singletons, so they match by identity and carry no payload.
     */
    object OpenReddit : ThreadActionView()
    object RetryConnection : ThreadActionView()
    object CloseDiscussion : ThreadActionView()

    data class SubscribeProfileReddit(val redditVo: RedditVo) : ThreadActionView()
    data class RemoveThread(val name: String?, val position: Int) : ThreadActionView()
    data class ReportThread(val name: String?, val redditName: String?, val position: Int) :
        ThreadActionView()

    /**
     * The `out` projection lets an adapter of any ViewHolder subtype be passed, and the adapter
     * itself may be null.
     */
    data class FollowThread(
        val adapter: RecyclerView.Adapter<out RecyclerView.ViewHolder>?,
        val position: Int,
        val threadGoToThread: ThreadDiscussionMoreCommentVo
    ) :
        ThreadActionView()

    data class MoreReplies(
        val adapter: RecyclerView.Adapter<out RecyclerView.ViewHolder>?,
        val position: Int,
        val threadDiscussionMoreChildVo: ThreadDiscussionMoreChildVo
    ) :
        ThreadActionView()

    /**
     * Data class equality includes the View, which is compared by its own equals, so two replies
     * from different views are unequal.
     */
    data class Reply(val it: View, val dataThread: ThreadDiscussionCommentVo) : ThreadActionView()
    data class RemoveReply(val name: String?) : ThreadActionView()
    data class EditReply(val editReplyDiscussionVo: EditReplyDiscussionVo) : ThreadActionView()

    data class Vote(val requestActionVo: ActionViewHolderVo) : ThreadActionView()
    data class ThreadSaveRequest(val viewHolderVoSaveRequestVo: ActionViewHolderVo) : ThreadActionView()
    data class OpenSort(val typeSortList: TypeSortList) : ThreadActionView()
    /**
     * Both the list and each of its elements may be null.
     */
    data class ShowAwards(val commentAllAwardingsVo: List<CommentAllAwardingVo?>?) : ThreadActionView()

    data class ExpandImageItemTapped(val threadImageVo: DataVo) : ThreadActionView()
    data class ProfileItemTapped(val username: String?) : ThreadActionView()
    data class UserProfileItemTapped(val threadHeaderVo: SrDetailVo?, val nameReddit: String?) :
        ThreadActionView()

    /**
     * Equality covers all three properties, so the same id at different positions gives unequal
     * actions.
     */
    data class DiscussionItemTapped(
        val id: String?,
        val dataVo: DataVo?,
        val bindingAdapterPosition: Int
    ) : ThreadActionView()
}
