/*
 * Keeps the vote and save flags of one displayed item, sends each change through the injected
 * discussion bridge and publishes the outcome, along with fullscreen toggles, as ScreenState
 * values on screenState. setLoan must run before updateVote or updateSave, since both read the
 * lateinit actionViewHolderVo. screenState must be read before any result or fullscreen change is
 * published, because only its getter creates _mainState. The cached flags change only in
 * saveSuccess, after the bridge reports Right.
 */
package lorvano.threaddit.presentationlayer.feature.expand.image.viewmodel

import lorvano.threaddit.domainlayer.domain.FailureBo
import lorvano.threaddit.domainlayer.domain.ThreadBo
import lorvano.threaddit.domainlayer.domain.ThreadDiscussionParamsBo
import lorvano.threaddit.domainlayer.feature.discussion.DiscussionDomainLayerBridge
import lorvano.threaddit.presentationlayer.base.BaseMvvmViewModel
import lorvano.threaddit.presentationlayer.base.ScreenState
import lorvano.threaddit.presentationlayer.domain.ActionViewHolderVo
import lorvano.threaddit.presentationlayer.domain.DataVo
import lorvano.threaddit.presentationlayer.domain.OptionAction
import lorvano.threaddit.presentationlayer.domain.boToVoFailure
import lorvano.threaddit.presentationlayer.domain.voToBo
import lorvano.threaddit.presentationlayer.feature.expand.image.state.ExpandImageMediaState
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import arrow.core.Either
import org.koin.core.component.inject
import org.koin.core.qualifier.named

class ExpandMediaFragmentViewModel :
    BaseMvvmViewModel<DiscussionDomainLayerBridge<ThreadDiscussionParamsBo, ThreadBo>, ExpandImageMediaState>() {

    /**
     * Resolved lazily from Koin under the qualifier given by domainLayerBridgeId.
     */
    override val bridge: DiscussionDomainLayerBridge<ThreadDiscussionParamsBo, ThreadBo> by inject(
        named(domainLayerBridgeId)
    )

    private lateinit var _mainState: MutableLiveData<ScreenState<ExpandImageMediaState>>

    override val screenState: LiveData<ScreenState<ExpandImageMediaState>>
        get() {
            // Creates the backing LiveData on the first read, so every later read returns the same
            // instance; writing _mainState.value before that first read throws
            // UninitializedPropertyAccessException.
            if (!::_mainState.isInitialized) {
                _mainState = MutableLiveData()
            }
            return _mainState
        }

    override val domainLayerBridgeId: String
        get() = "DiscussionDomainLayerBridge"

    private lateinit var actionViewHolderVo: ActionViewHolderVo

    // true while the media is not shown in fullscreen
    private val isFullscreen = MutableLiveData(true)

    /**
     * Replaces any earlier item state, so calling it again resets the cached vote and save flags.
     */
    fun setLoan(dataVo: DataVo) {
        actionViewHolderVo = ActionViewHolderVo(
            dataVo.name,
            dataVo.saved,
            dataVo.likes,
            dataVo.likes,
            0,
            OptionAction.SAVED
        )
    }

    fun updateVote(vote: Boolean) {
        // Repeating the current vote clears it: with isLike true, a vote of true sends null, while
        // a vote of false sends false.
        val like = if (vote == actionViewHolderVo.isLike) null else vote
        // The copy is only a request; actionViewHolderVo keeps its old value until saveSuccess
        // runs.
        val actionSuccess =
            actionViewHolderVo.copy(isLike = like, actionThreadVo = OptionAction.VOTE)
        bridge.vote(
            scope = this,
            params = ThreadDiscussionParamsBo(actionRequestBo = actionSuccess.voToBo()),
        ) { either ->
            when (either) {
                is Either.Right -> saveSuccess(actionSuccess)
                is Either.Left -> requestChangeFail(either.value)
            }
        }
    }

    fun updateSave() {
        // Flips the saved flag; a null flag stays null and is sent as null.
        val save = actionViewHolderVo.isSave?.not()
        val actionSuccess = actionViewHolderVo.copy(isSave = save, actionThreadVo = OptionAction.SAVED)

        bridge.setSaveDiscussionThread(
            scope = this,
            params = ThreadDiscussionParamsBo(actionRequestBo = actionSuccess.voToBo()),
        ) { either ->
            when (either) {
                is Either.Right -> saveSuccess(actionSuccess)
                is Either.Left -> requestChangeFail(either.value)
            }
        }
    }

    /**
     * Runs only after the bridge reports success. A save copies actionSuccess.isSave, while a
     * vote copies actionSuccess.isLike.
     */
    private fun saveSuccess(actionSuccess: ActionViewHolderVo) {
        // Copies only the field that the request changed, so a save result never overwrites
        // isLike.
        actionViewHolderVo = when (actionSuccess.actionThreadVo) {
            OptionAction.SAVED ->
                actionViewHolderVo.copy(isSave = actionSuccess.isSave)

            else -> actionViewHolderVo.copy(
                isLike = actionSuccess.isLike,
                actionThreadVo = OptionAction.VOTE
            )
        }

        _mainState.value =
            ScreenState.Render(ExpandImageMediaState.ChangeSuccess(actionViewHolderVo))
    }

    /**
     * The cached flags are left untouched, so after a failed request they still hold the last
     * confirmed values.
     */
    private fun requestChangeFail(failureBo: FailureBo) {
        _mainState.value =
            ScreenState.Render(ExpandImageMediaState.Failure(failureBo.boToVoFailure()))
    }

    fun goToFullScreen() {
        // The guard makes repeated calls emit a single FullScreen(true) state until
        // disableFullScreen resets the flag.
        if (isFullscreen.value == true) {
            isFullscreen.value = false
            _mainState.value = ScreenState.Render(ExpandImageMediaState.FullScreen(true))
        }
    }

    fun disableFullScreen() {
        if (isFullscreen.value == false) {
            isFullscreen.value = true
            _mainState.value = ScreenState.Render(ExpandImageMediaState.FullScreen(false))
        }
    }

    /**
     * Any value other than false, including null, goes to goToFullScreen, which only acts when the
     * value is true.
     */
    fun switchFullscreen() {
        if (isFullscreen.value == false) {
            disableFullScreen()
        } else {
            goToFullScreen()
        }
    }
}
