package lorvano.threaddit.presentationlayer.feature.expand.video.viewmodel

import lorvano.threaddit.domainlayer.domain.FailureBo
import lorvano.threaddit.domainlayer.domain.ThreadBo
import lorvano.threaddit.domainlayer.domain.ThreadDiscussionParamsBo
import lorvano.threaddit.domainlayer.feature.discussion.DiscussionDomainLayerBridge
import lorvano.threaddit.presentationlayer.base.BaseMvvmViewModel
import lorvano.threaddit.presentationlayer.base.ScreenState
import lorvano.threaddit.presentationlayer.domain.ActionRequestVo
import lorvano.threaddit.presentationlayer.domain.boToVoFailure
import lorvano.threaddit.presentationlayer.domain.voToBo
import lorvano.threaddit.presentationlayer.feature.expand.video.state.ExpandVideoState

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData

import org.koin.core.component.inject
import org.koin.core.qualifier.named

class ExpandVideoFragmentViewModel() :
    BaseMvvmViewModel<DiscussionDomainLayerBridge<in ThreadDiscussionParamsBo, out ThreadBo>, ExpandVideoState>() {

    /**
     * Used as the Koin qualifier name, so it must match the name the bridge is registered under.
     */
    override val domainLayerBridgeId get() = "DiscussionDomainLayerBridge"

    override val bridge: DiscussionDomainLayerBridge<ThreadDiscussionParamsBo, ThreadBo> by inject(named(domainLayerBridgeId))

    /**
     * Created only by the screenState getter; the vote callbacks write it directly, so screenState
     * must be read before a vote result arrives or lateinit access throws.
     */
    private lateinit var _mainState: MutableLiveData<ScreenState<ExpandVideoState>>

    override val screenState: LiveData<ScreenState<ExpandVideoState>>
        get() {
            if (!this::_mainState.isInitialized)
                _mainState = MutableLiveData()
            return _mainState
        }

    /**
     * Success reports the new change; failure reports the original change so the UI can revert,
     * then the failure itself.
     */
    fun updateVote(actionRequestVo: ActionRequestVo) {
        val actionRequest = actionRequestVo.voToBo()

        val params = ThreadDiscussionParamsBo(
            action = actionRequest
        )

        bridge.vote(this, params) { either ->
            either.fold(ifRight = {
                voteSuccess(actionRequestVo)
            }, ifLeft = { failure ->
                voteFail(failure, actionRequestVo)
            })
        }
    }

    private fun voteSuccess(actionSuccess: ActionRequestVo) {
        _mainState.value = ScreenState.Render(ExpandVideoState.VoteSuccess(actionSuccess.change))
    }

    private fun voteFail(failureBo: FailureBo, actionRequestVo: ActionRequestVo) {
        // Order matters: the revert is posted first, then the failure; setValue dispatches each to
        // active observers, while an inactive one sees only the last.
        _mainState.value = ScreenState.Render(ExpandVideoState.VoteFail(actionRequestVo.originalChange))
        _mainState.value = ScreenState.Render(ExpandVideoState.Failure(failureBo.boToVoFailure()))
    }
}
