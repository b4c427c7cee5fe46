/*
 * Closed set of results the expanded-image screen can emit, so a when covering all three
 * subclasses needs no else branch.
 */
package lorvano.threaddit.presentationlayer.feature.expand.image.state

import lorvano.threaddit.presentationlayer.base.BaseState
import lorvano.threaddit.presentationlayer.domain.ActionViewHolderVo
import lorvano.threaddit.presentationlayer.domain.FailureVo

sealed class ExpandImageMediaState : BaseState() {

    data class ChangeSuccess(val actionViewHolderVo: ActionViewHolderVo) : ExpandImageMediaState()
    data class Failure(val boToVoFailure: FailureVo) : ExpandImageMediaState()
    /**
     * Carries only the flag, so observers read its value to pick the display mode.
     */
    data class FullScreen(val isFullScreen: Boolean): ExpandImageMediaState()
}
