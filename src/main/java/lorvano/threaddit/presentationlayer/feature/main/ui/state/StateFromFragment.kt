/*
 * States a fragment passes to MainActivitySharedViewModel.callbackFromFragment, which reach only
 * observers of the LiveData most recently returned by actionFromFragment; every other variant is a
 * singleton.
 */
package lorvano.threaddit.presentationlayer.feature.main.ui.state

import lorvano.threaddit.presentationlayer.base.BaseState
import lorvano.threaddit.presentationlayer.domain.HomeAction

sealed class StateFromFragment : BaseState() {
    /**
     * The only variant with a payload; two instances are equal when their homeAction values are
     * equal.
     */
    data class FabAction(val homeAction: HomeAction) : StateFromFragment()
    object OpenMenu : StateFromFragment()
    object UpdateNavigationSubscribers : StateFromFragment()
    object RequireChangeLogin : StateFromFragment()
    object ShowFab : StateFromFragment()
    object ShowPopUpRv : StateFromFragment()
    object HideLoading : StateFromFragment()
    object ShowLoading : StateFromFragment()
}
