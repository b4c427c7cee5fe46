/*
 * These are the states sent from compose to the activity: either a RequestPostVo to send, or a
 * cancellation.
 */
package lorvano.threaddit.presentationlayer.feature.compose.thread.state

import lorvano.threaddit.presentationlayer.base.BaseState
import lorvano.threaddit.presentationlayer.domain.RequestPostVo

sealed class ComposeToActivityShareState : BaseState() {
    data class RequestToSend(val requestPostVo: RequestPostVo) : ComposeToActivityShareState()
    /**
     * This is an object rather than a data class because cancelling carries no payload.
     */
    object CancelPost : ComposeToActivityShareState()
}
