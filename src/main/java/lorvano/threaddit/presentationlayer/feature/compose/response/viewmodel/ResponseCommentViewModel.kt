package lorvano.threaddit.presentationlayer.feature.compose.response.viewmodel

import lorvano.threaddit.domainlayer.domain.FailureBo
import lorvano.threaddit.domainlayer.domain.ReplyCommentRequestBo
import lorvano.threaddit.domainlayer.domain.ThreadBo
import lorvano.threaddit.domainlayer.domain.ThreadDiscussionParamsBo
import lorvano.threaddit.domainlayer.feature.discussion.DiscussionDomainLayerBridge
import lorvano.threaddit.presentationlayer.base.BaseMvvmViewModel
import lorvano.threaddit.presentationlayer.base.ScreenState
import lorvano.threaddit.presentationlayer.domain.ReplyDiscussionVo
import lorvano.threaddit.presentationlayer.domain.boListToVo
import lorvano.threaddit.presentationlayer.feature.compose.response.state.ResponseDiscussionState

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData

import org.koin.core.component.inject
import org.koin.core.qualifier.named

/**
 *
 * Implementation class of BaseMvvmViewModel which gets the instance of [DiscussionDomainLayerBridge]
 *
 */
class ResponseCommentViewModel :
    BaseMvvmViewModel<DiscussionDomainLayerBridge<ThreadDiscussionParamsBo, ThreadBo>, ResponseDiscussionState>() {

    private val _mainState =
        MutableLiveData<ScreenState<ResponseDiscussionState>>()
    override var screenState: LiveData<ScreenState<ResponseDiscussionState>> = _mainState
    override val domainLayerBridgeId: String get() = "DiscussionDomainLayerBridge"
    /**
     * The qualifier must match the name the bridge was registered under in Koin, or injection
     * fails.
     */
    override val bridge: DiscussionDomainLayerBridge<ThreadDiscussionParamsBo, ThreadBo> by inject(
        named(domainLayerBridgeId)
    )

    private lateinit var replyDiscussionVo: ReplyDiscussionVo

    /**
     *
     * Update the value of [_mainState] and calls [updateComment] if the user is editing a response
     * or [putComment] if the user is replying
     *
     * @param replyDiscussionVo Data needed to edit or reply a user
     * @param newMessage Text written by the user
     *
     */
    fun sendComment(replyDiscussionVo: ReplyDiscussionVo, newMessage: String) {
        // Loading is shown before the request; a later Render with success or error replaces it.
        _mainState.value = ScreenState.Loading

        // Stored because the result callbacks read it later; it must be set before either request
        // starts. A second call before the first result arrives replaces it, so that result would
        // use the newer data.
        this.replyDiscussionVo = replyDiscussionVo

        if (replyDiscussionVo.editReplyDiscussionVo == null){
            putComment(newMessage)
        } else {
            updateComment(newMessage)
        }
    }

    /**
     *
     * It calls the DomainLayer and replies the user response
     *
     */
    private fun putComment(newMessage: String) {
        val bo = ReplyCommentRequestBo(
            idLink = replyDiscussionVo.name,
            text = newMessage
        )
        bridge.putCommentDiscussion(
            scope = this,
            params = ThreadDiscussionParamsBo(replyCommentRequestBo = bo)
        ) {
            it.fold(
                ::handleCommentError,
                ::handleSuccessComment
            )
        }
    }

    /**
     *
     * It calls the DomainLayer and updates the user response
     *
     */
    private fun updateComment(newMessage: String) {
        // An edit addresses the existing comment by its nameId, not the parent name used for
        // replies. The nameId is null if editReplyDiscussionVo is null.
        val bo = ReplyCommentRequestBo(
            idLink = replyDiscussionVo.editReplyDiscussionVo?.nameId,
            text = newMessage
        )
        bridge.patchCommentDiscussion(
            scope = this,
            params = ThreadDiscussionParamsBo(replyCommentRequestBo = bo)
        ) {
            it.fold(
                ::handleCommentError,
                ::handleSuccessComment
            )
        }
    }

    /**
     *
     * Invoked when there is an error requesting or editing a user response
     *
     */
    private fun handleCommentError(failureBo: FailureBo) {
        // The failure detail is dropped; the view only learns that the call failed.
        _mainState.value = ScreenState.Render(ResponseDiscussionState.CommentIsError)
    }


    /**
     *
     * It tells the view that the request or the edition has been successfull and updates the view
     *
     */
    private fun handleSuccessComment(threadBo: ThreadBo) {
        val canGoInside = !replyDiscussionVo.replyAll
        val isEditing = replyDiscussionVo.editReplyDiscussionVo != null
        // The reply is one level below its parent unless it replies to everyone; a null depth
        // stays null. Example: depth 2 gives 3, or 2 when replyAll is true.
        val depth = replyDiscussionVo.depth?.plus(if (canGoInside) 1 else 0)
        _mainState.value = ScreenState.Render(
            ResponseDiscussionState.CommentIsSuccess(
                isEditing,
                threadBo.dataBo?.children?.boListToVo(depth = depth, authorIsSelf = true)
            )
        )
    }
}
