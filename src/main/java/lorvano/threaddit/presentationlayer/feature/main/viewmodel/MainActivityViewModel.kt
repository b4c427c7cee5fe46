/*
 * Drives the main screen by turning results from three Koin-injected domain bridges into
 * ScreenState renders on a single LiveData. The main bridge is resolved by the name that
 * domainLayerBridgeId returns. The settings bridge serves the change-log flag and the row view
 * type, and the user-preferences bridge supplies the active account. Read screenState before
 * calling any other method, because those methods assign _mainState directly and the lateinit
 * field is only created inside that getter.
 */
package lorvano.threaddit.presentationlayer.feature.main.viewmodel

import lorvano.threaddit.domainlayer.domain.AccountBo
import lorvano.threaddit.domainlayer.domain.FailureBo
import lorvano.threaddit.domainlayer.domain.GUEST_ID
import lorvano.threaddit.domainlayer.domain.LoginData
import lorvano.threaddit.domainlayer.domain.RequestThreadParamsBo
import lorvano.threaddit.domainlayer.domain.SettingsBo
import lorvano.threaddit.domainlayer.domain.SettingsRequestBo
import lorvano.threaddit.domainlayer.domain.ThreadBo
import lorvano.threaddit.domainlayer.feature.main.MainDomainLayerBridge
import lorvano.threaddit.domainlayer.feature.settings.AppSettingsDomainLayerBridge
import lorvano.threaddit.domainlayer.feature.userpreferences.UserPreferencesDomainLayerBridge
import lorvano.threaddit.presentationlayer.base.BaseMvvmViewModel
import lorvano.threaddit.presentationlayer.base.ScreenState
import lorvano.threaddit.presentationlayer.domain.ColumnTypeView
import lorvano.threaddit.presentationlayer.domain.ComposeAction
import lorvano.threaddit.presentationlayer.feature.main.ui.state.MainState

import android.util.Log

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData

import arrow.core.Either

import org.koin.core.component.inject
import org.koin.core.qualifier.named

class MainActivityViewModel : BaseMvvmViewModel<MainDomainLayerBridge<RequestThreadParamsBo, ThreadBo>, MainState>() {
    override val domainLayerBridgeId: String
        get() = "MainDomainLayerBridge"

    /**
     * Koin resolves this under the qualifier string from domainLayerBridgeId, so that string has
     * to match the name the bridge is registered with.
     */
    override val bridge: MainDomainLayerBridge<RequestThreadParamsBo, ThreadBo> by inject(named(domainLayerBridgeId))

    private val appPreferencesBridge: AppSettingsDomainLayerBridge<SettingsRequestBo, SettingsBo> by inject(named("AppSettingsDomainLayerBridge"))

    private val loginPreferences: UserPreferencesDomainLayerBridge<LoginData, Boolean>
        by inject(named("user_domain_bridge_tag"))

    // Created lazily on first access of screenState
    private lateinit var _mainState: MutableLiveData<ScreenState<MainState>>
    override val screenState: LiveData<ScreenState<MainState>>
        get() {
            // The first read creates the LiveData, and every later read returns that same
            // instance, so observers and writers share one object.
            if (!::_mainState.isInitialized)
                _mainState = MutableLiveData()

            return _mainState
        }

    fun callback(render: ScreenState<MainState>) {
        // Hands an externally built state straight to observers; as with any LiveData.value
        // assignment, this must run on the main thread.
        _mainState.value = render
    }

    fun checkChangeLog() {
        // fetchConfig returns an Either: Right carries the settings, while Left carries a failure
        // that is only logged.
        when (val appSettings = appPreferencesBridge.fetchConfig()) {
            is Either.Right -> {
                // Comparing with true skips both false and null, so the change log is rendered
                // only on a definite true. setChangeLog is then sent a request with default
                // values, after the render.
                if (appSettings.value.versionCode == true) {
                    _mainState.value = ScreenState.Render(MainState.ShowChangeLog)
                    appPreferencesBridge.setChangeLog(SettingsRequestBo())
                }
            }
            is Either.Left -> {
                Log.d(this::class.simpleName, "checkChangeLog: ${appSettings.value}")
            }
        }
    }

    fun checkLoginToNavigateCompose(composeAction: ComposeAction) {
        // A Right account goes to the success handler together with the requested compose action;
        // a Left goes to the error handler.
        when (val account = loginPreferences.fetchAccountActive()) {
            is Either.Right -> {
                handleRequestRedditProfileSuccess(account.value, composeAction)
            }
            is Either.Left -> {
                handleRequestProfileError(account.value)
            }
        }
    }

    private fun handleRequestRedditProfileSuccess(accountBo: AccountBo, composeAction: ComposeAction) {
        // "-100" marks an account that requires a new login
        if (accountBo.id == GUEST_ID) {
            _mainState.value = ScreenState.Render(MainState.RequireChangeLogin)
        } else {
            _mainState.value =
                ScreenState.Render(MainState.FetchDataForNavigateToCompose(composeAction))
        }
    }

    private fun handleRequestProfileError(failureBo: FailureBo) {
        TODO("Not yet implemented")
    }

    fun changeViewTypeRow(viewType: ColumnTypeView) {
        // The preference is saved first, storing the enum constant's name as the row type, and
        // observers are told of the new type only afterwards.
        appPreferencesBridge.setChangeViewTypeRow(SettingsRequestBo(rowType = viewType.name))
        _mainState.value = ScreenState.Render(MainState.UpdateTypeViewRow(viewType))
    }
}
