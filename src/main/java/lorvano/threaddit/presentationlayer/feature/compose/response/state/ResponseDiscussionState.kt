/*
 * Render states of the reply compose screen: a failure that only hides the progress bar, or a
 * success carrying an update flag and replies.
 */
package lorvano.threaddit.presentationlayer.feature.compose.response.state

import lorvano.threaddit.presentationlayer.base.BaseState
import lorvano.threaddit.presentationlayer.domain.ChildrenVo

sealed class ResponseDiscussionState : BaseState() {

    object CommentIsError : ResponseDiscussionState()

    data class CommentIsSuccess(
        val isUpdate: Boolean,
        val replyMessage: List<ChildrenVo>?
    ) : ResponseDiscussionState()
}
