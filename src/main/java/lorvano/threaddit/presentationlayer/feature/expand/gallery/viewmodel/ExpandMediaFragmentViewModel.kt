/*
 * Keeps the save and vote state of one thread for the expanded media screen and sends changes
 * through the injected discussion bridge. setLoan must run first to fill that state. updateVote
 * and updateSave then build a request copy, and each bridge result either merges the changed field
 * back and renders ChangeSuccess or renders Failure. A separate flag drives the FullScreen states
 * so that each one is emitted only when the mode changes. All writes go to _mainState, which
 * screenState creates on its first read, so screenState must be read before any result or
 * fullscreen call.
 */
package lorvano.threaddit.presentationlayer.feature.expand.gallery.viewmodel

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
import lorvano.threaddit.presentationlayer.feature.expand.gallery.state.ExpandGalleryMediaState
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import arrow.core.Either
import org.koin.core.component.inject
import org.koin.core.qualifier.named

class ExpandMediaFragmentViewModel : BaseMvvmViewModel<DiscussionDomainLayerBridge<ThreadDiscussionParamsBo, ThreadBo>, ExpandGalleryMediaState>() {



    private lateinit var actionViewHolderVo: ActionViewHolderVo
    /**
     * Resolved on first use, by the name that domainLayerBridgeId returns.
     */
    override val bridge: DiscussionDomainLayerBridge<ThreadDiscussionParamsBo, ThreadBo> by inject(named(domainLayerBridgeId))
    override val domainLayerBridgeId: String
        get() = "DiscussionDomainLayerBridge"
    private lateinit var _mainState: MutableLiveData<ScreenState<ExpandGalleryMediaState>>
    override val screenState: LiveData<ScreenState<ExpandGalleryMediaState>>
        get() {
            if (!this::_mainState.isInitialized) {
                _mainState = MutableLiveData()
            }
            return _mainState
        }
    private val isFullscreen = MutableLiveData(true)

    /**
     * isLike and original both start from dataVo.likes, and adapterPosition is fixed at 0.
     */
    fun setLoan(dataVo: DataVo) {
        actionViewHolderVo = ActionViewHolderVo(
            name = dataVo.name,
            isSave = dataVo.saved,
            isLike = dataVo.likes,
            original = dataVo.likes,
            adapterPosition = 0,
            actionThreadVo = OptionAction.SAVED,
        )
    }

    fun updateVote(vote: Boolean) {
        // Voting the same way as the current state clears the vote. With isLike true,
        // updateVote(true) sends null and updateVote(false) sends false.
        val res = if (vote == actionViewHolderVo.isLike) null else vote
        val action = actionViewHolderVo.copy(isLike = res, actionThreadVo = OptionAction.VOTE)

        bridge.vote(this, ThreadDiscussionParamsBo(actionRequestBo = action.voToBo())) { result ->
            when (result) {
                is Either.Right -> {
                    saveSuccess(action)
                }
                is Either.Left -> {
                    requestChangeFail(result.value)
                }
            }
        }
    }

    fun updateSave() {
        // Flips isSave, and a null isSave stays null.
        val action = actionViewHolderVo.copy(isSave = actionViewHolderVo.isSave?.let {
            !it
        }, actionThreadVo = OptionAction.SAVED)
        bridge.setSaveDiscussionThread(this, ThreadDiscussionParamsBo(actionRequestBo = action.voToBo())) { result ->
            when (result) {
                is Either.Right -> {
                    saveSuccess(action)
                }
                is Either.Left -> {
                    requestChangeFail(result.value)
                }
            }
        }
    }

    private fun saveSuccess(actionSuccess: ActionViewHolderVo) {
        // A save takes isSave and a vote takes isLike from the request that succeeded.
        actionViewHolderVo =  if (actionSuccess.actionThreadVo == OptionAction.SAVED) {
            actionViewHolderVo.copy(isSave = actionSuccess.isSave)
        } else {
            actionViewHolderVo.copy(
                isLike = actionSuccess.isLike,
                actionThreadVo = OptionAction.VOTE
            )
        }
        // ChangeSuccess carries the whole merged state, not only the request that succeeded.
        _mainState.value = ScreenState.Render(ExpandGalleryMediaState.ChangeSuccess(actionViewHolderVo))
    }

    private fun requestChangeFail(failureBo: FailureBo) {
        _mainState.value =  ScreenState.Render(ExpandGalleryMediaState.Failure(failureBo.boToVoFailure()))
    }

    fun goToFullScreen() {
        // isFullscreen starts true, so the first call here emits FullScreen(true). Later calls do
        // nothing until disableFullScreen sets the flag back.
        if (isFullscreen.value == true) {
            isFullscreen.value = false
            _mainState.value = ScreenState.Render(ExpandGalleryMediaState.FullScreen(true))
        }
    }

    fun disableFullScreen() {
        if (isFullscreen.value == false) {
            isFullscreen.value = true
            _mainState.value = ScreenState.Render(ExpandGalleryMediaState.FullScreen(false))
        }
    }

    fun switchFullscreen() {
        // A null flag counts as true and leads to goToFullScreen.
        if (isFullscreen.value != false) {
            goToFullScreen()
        } else {
            disableFullScreen()
        }
    }
}
