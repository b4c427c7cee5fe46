/*
 * Closed set of outcomes for the expanded gallery screen: a changed view-holder action, a mapped
 * failure, or whether full-screen mode is on.
 */
package lorvano.threaddit.presentationlayer.feature.expand.gallery.state

import lorvano.threaddit.presentationlayer.base.BaseState
import lorvano.threaddit.presentationlayer.domain.ActionViewHolderVo
import lorvano.threaddit.presentationlayer.domain.FailureVo

sealed class ExpandGalleryMediaState : BaseState() {
    data class ChangeSuccess(val actionViewHolderVo: ActionViewHolderVo) : ExpandGalleryMediaState()
    data class Failure(val boToVoFailure: FailureVo) : ExpandGalleryMediaState()
    data class FullScreen(val isFullScreen: Boolean) : ExpandGalleryMediaState()
}
