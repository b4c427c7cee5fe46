/*
 * Closed set of events a zoomable gallery page reports to its host: touch-interception toggles,
 * toolbar hide state and toolbar switching.
 */
package lorvano.threaddit.presentationlayer.feature.expand.gallery.state

import lorvano.threaddit.presentationlayer.base.BaseState

sealed class CallbackGalleryState : BaseState() {
    data class RequestDisallowInterceptTouchEvent(val enable: Boolean) : CallbackGalleryState()
    data class IsToolbarHide(val enable: Boolean) : CallbackGalleryState()
    object SwitchToolbar : CallbackGalleryState()
}
