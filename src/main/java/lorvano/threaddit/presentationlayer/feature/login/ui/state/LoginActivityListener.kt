/*
 * Lists the login screen's navigation events; the only one carries a possibly null username toward
 * the profile.
 */
package lorvano.threaddit.presentationlayer.feature.login.ui.state

import lorvano.threaddit.presentationlayer.base.BaseState

sealed class LoginActivityListener : BaseState(){
    data class GoToProfile(val username: String?): LoginActivityListener()
}
