/*
 * Drives the login handshake as a chain of three bridge calls: a token request built from an
 * authorization code, then a user-info fetch, then a subscription-list fetch. Each call starts
 * only from the previous call's success callback. All three share the requestDataAccountBo field,
 * and the token step updates it with the returned account so the later steps send that account. A
 * Left at any step renders a Failure state and ends the chain; only the last step renders
 * LoginIsSuccess.
 */
package lorvano.threaddit.presentationlayer.feature.login.viewmodel

import lorvano.threaddit.domainlayer.domain.AccountBo
import lorvano.threaddit.domainlayer.domain.DataAccountBo
import lorvano.threaddit.domainlayer.domain.LoginData
import lorvano.threaddit.domainlayer.domain.RequestDataAccountBo
import lorvano.threaddit.domainlayer.domain.TypeUserList
import lorvano.threaddit.domainlayer.feature.userdata.UserDataDomainLayerBridge
import lorvano.threaddit.presentationlayer.base.BaseMvvmViewModel
import lorvano.threaddit.presentationlayer.base.ScreenState
import lorvano.threaddit.presentationlayer.domain.boToThreadViewType
import lorvano.threaddit.presentationlayer.domain.boToVoFailure
import lorvano.threaddit.presentationlayer.feature.login.ui.state.LoginState

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData

import arrow.core.Either

import org.koin.core.component.inject
import org.koin.core.qualifier.named

class LoginViewModelActivity :
    BaseMvvmViewModel<UserDataDomainLayerBridge<RequestDataAccountBo, DataAccountBo>, LoginState>() {

    /**
     * Created lazily by the screenState getter, but the bridge callbacks assign it directly, so
     * screenState must have been read (for example by an observer) before any result arrives, or
     * the lateinit access throws.
     */
    private lateinit var _mainState: MutableLiveData<ScreenState<LoginState>>
    override val screenState: LiveData<ScreenState<LoginState>>
        get() {
            if (!::_mainState.isInitialized) {
                _mainState = MutableLiveData()
            }
            return _mainState
        }

    /**
     * Built by confirmToken and replaced by a copy after the token step; the later steps read
     * whatever value it holds when they run.
     */
    private lateinit var requestDataAccountBo: RequestDataAccountBo

    /**
     * Resolved from Koin by the qualifier string that domainLayerBridgeId returns, so that tag
     * must match the name under which the bridge is registered.
     */
    override val bridge: UserDataDomainLayerBridge<RequestDataAccountBo, DataAccountBo> by inject(
        qualifier = named(domainLayerBridgeId)
    )

    override val domainLayerBridgeId: String
        get() = "user_data_domain_bridge_tag"


    /**
     * Each call rebuilds the request from scratch: a USER account holding only the code, with the
     * second constructor argument null.
     */
    fun confirmToken(code: String) {
        requestDataAccountBo = RequestDataAccountBo(
            accountBo = AccountBo(
                typeUserList = TypeUserList.USER,
                loginData = LoginData(
                    code = code
                )
            ),
            null
        )

        bridge.requestToken(
            scope = this,
            params = requestDataAccountBo
        ) {
            when (it) {
                is Either.Left -> {
                    _mainState.value =
                        ScreenState.Render(LoginState.Failure(it.value.boToVoFailure()))
                }
                is Either.Right -> {
                    // A Right carrying null ends the flow with no state emitted; only a non-null
                    // result moves on to the user-info step.
                    it.value?.also {
                        requestDataAccountBo = requestDataAccountBo.copy(
                            accountBo = it.accountBo
                        )
                        getAboutUserAndSave()
                    }
                }
            }
        }
    }

    private fun getAboutUserAndSave() {
        bridge.aboutUser(
            scope = this,
            params = requestDataAccountBo
        ) {
            when (it) {
                is Either.Left -> {
                    _mainState.value =
                        ScreenState.Render(LoginState.Failure(it.value.boToVoFailure()))
                }
                is Either.Right -> {
                    // The aboutUser result is not read here; fetchSubscribeList receives the
                    // request that already carries the account from the token step.
                    getSubscriptionList()
                }
            }
        }
    }

    private fun getSubscriptionList() {
        bridge.fetchSubscribeList(
            scope = this,
            params = requestDataAccountBo
        ) {
            _mainState.value = when (it) {
                is Either.Left -> {
                    ScreenState.Render(LoginState.Failure(it.value.boToVoFailure()))
                }
                is Either.Right -> {
                    // accountBo is read through a safe call, so a null Right value passes null
                    // into boToThreadViewType.
                    ScreenState.Render(
                        LoginState.LoginIsSuccess(
                            accountVo = it.value?.accountBo.boToThreadViewType()
                        )
                    )
                }
            }
        }
    }
}
