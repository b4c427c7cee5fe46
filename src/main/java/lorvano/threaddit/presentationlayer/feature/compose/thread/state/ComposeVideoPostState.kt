/*
 * A sealed hierarchy with one state, which reports uploaded data through its RequestPostVo.
 */
package lorvano.threaddit.presentationlayer.feature.compose.thread.state

import lorvano.threaddit.presentationlayer.base.BaseState
import lorvano.threaddit.presentationlayer.domain.RequestPostVo

sealed class ComposeVideoPostState : BaseState() {
    data class DataUploaded(val requestPostVo: RequestPostVo) : ComposeVideoPostState()
}
