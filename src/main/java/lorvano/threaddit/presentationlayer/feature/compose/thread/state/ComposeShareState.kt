/*
 * A sealed hierarchy with one state, which hands a RequestPostVo on for sending.
 */
package lorvano.threaddit.presentationlayer.feature.compose.thread.state

import lorvano.threaddit.presentationlayer.base.BaseState
import lorvano.threaddit.presentationlayer.domain.RequestPostVo

sealed class ComposeShareState : BaseState() {
    data class SendCompose(val requestPostVo: RequestPostVo) : ComposeShareState()
}
