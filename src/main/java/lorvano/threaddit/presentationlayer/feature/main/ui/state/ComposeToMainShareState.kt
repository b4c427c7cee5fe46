/*
 * Three argument-free signals that MainActivitySharedViewModel.callbackFromActivity posts to
 * observers of actionFromMain; each is a singleton object.
 */
package lorvano.threaddit.presentationlayer.feature.main.ui.state

import lorvano.threaddit.presentationlayer.base.BaseState

sealed class ComposeToMainShareState : BaseState() {
    object FetchDataVo : ComposeToMainShareState()
    object DismissPopUpGoToUp : ComposeToMainShareState()
    object ChangeGridRV : ComposeToMainShareState()
}
