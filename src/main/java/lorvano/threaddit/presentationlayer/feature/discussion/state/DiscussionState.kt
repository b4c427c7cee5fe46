/*
 * Defines the closed set of outcomes a discussion screen can receive, each a BaseState subtype
 * carrying only the data that outcome needs. Because the class is sealed, a when expression over
 * DiscussionState can be exhaustive without an else branch.
 */
package lorvano.threaddit.presentationlayer.feature.discussion.state

import lorvano.threaddit.presentationlayer.base.BaseState
import lorvano.threaddit.presentationlayer.domain.ActionViewHolderVo
import lorvano.threaddit.presentationlayer.domain.FailureVo
import lorvano.threaddit.presentationlayer.domain.ReplyDiscussionVo
import lorvano.threaddit.presentationlayer.domain.RuleVo
import lorvano.threaddit.presentationlayer.domain.SortDetailVo
import lorvano.threaddit.presentationlayer.feature.base.adapter.ThreadViewType

sealed class DiscussionState : BaseState() {
    data class HeaderThreadDiscussion(val listThreadComment: List<ThreadViewType>) : DiscussionState()

    /**
     * showFab defaults to true, so a caller has to pass false explicitly to hide it.
     */
    data class LoadThreadDiscussion(val listThreadComment: List<ThreadViewType>, val showFab: Boolean = true) : DiscussionState()

    data class AddThreadDiscussion(val listThreadComment: List<ThreadViewType>) : DiscussionState()

    /**
     * The payload is nullable, so a handler must cope with a Failure that carries no FailureVo.
     */
    data class Failure(val boToVoFailure: FailureVo?) : DiscussionState()

    data class ActionThreadSuccess(val actionViewHolderVo: ActionViewHolderVo): DiscussionState()

    data class ChangeActionFail(val actionViewHolderVo: ActionViewHolderVo,val orientation: Int): DiscussionState()

    data class NavigateToReply(val replyDiscussionVo: ReplyDiscussionVo) :  DiscussionState()

    data class ReplyDiscussion(val toReplyDiscussion: ReplyDiscussionVo) : DiscussionState()

    /**
     * States without a payload are objects, so every emission is the same instance and equal to
     * earlier ones.
     */
    object StopLoading : DiscussionState()

    object RequireLogin : DiscussionState()

    data class MoveToLastPosition(val lastPosition: Int) : DiscussionState()

    object ShowFabReplyAll : DiscussionState()

    data class UpdateSort(val sort: SortDetailVo?) : DiscussionState()

    data class UpdateList(val position: Int) : DiscussionState()

    object RemoveThread : DiscussionState()

    /**
     * Both the rule list and nameId may be null.
     */
    data class ReportMotives(val listRulesVo: List<RuleVo>?, val nameId: String?) : DiscussionState()

    data class ToastMessage(val message: Int) : DiscussionState()

}
