/*
 * Defines the render states the login view model can emit: accounts to load, a finished login
 * carrying a possibly null account, or a failure with its description.
 */
package lorvano.threaddit.presentationlayer.feature.login.ui.state

import lorvano.threaddit.domainlayer.domain.AccountBo
import lorvano.threaddit.presentationlayer.base.BaseState
import lorvano.threaddit.presentationlayer.domain.AccountVo
import lorvano.threaddit.presentationlayer.domain.FailureVo

sealed class LoginState : BaseState() {

    data class LoadLogin(val list: List<AccountBo>) : LoginState()

    data class LoginIsSuccess(val accountVo: AccountVo?) : LoginState()

    data class Failure(val failureVo: FailureVo) : LoginState()
}
