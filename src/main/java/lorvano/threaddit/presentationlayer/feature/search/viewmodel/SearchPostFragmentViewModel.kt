/*
 * Drives a paged list of search results for a user name. loan sets the query, getData asks the
 * main bridge for a page, and the success handler appends the rows, stores the next-page cursor
 * and pushes the whole list as a render state. Vote and save actions go through their bridges and
 * emit an ActionThread state for the tapped item whatever the outcome. All output goes through one
 * LiveData that is created on the first read of screenState, so that read must come before any
 * load or action. Failures reach one handler, which shows a no-internet row or emits a failure
 * state.
 */
package lorvano.threaddit.presentationlayer.feature.search.viewmodel

import lorvano.threaddit.domainlayer.domain.FailureBo
import lorvano.threaddit.domainlayer.domain.RequestThreadParamsBo
import lorvano.threaddit.domainlayer.domain.ThreadBo
import lorvano.threaddit.domainlayer.domain.ThreadDiscussionParamsBo
import lorvano.threaddit.domainlayer.domain.ThreadParamsBo
import lorvano.threaddit.domainlayer.domain.ThreadSaveRequestBo
import lorvano.threaddit.domainlayer.feature.discussion.DiscussionDomainLayerBridge
import lorvano.threaddit.domainlayer.feature.main.MainDomainLayerBridge
import lorvano.threaddit.presentationlayer.base.BaseMvvmViewModel
import lorvano.threaddit.presentationlayer.base.ScreenState
import lorvano.threaddit.presentationlayer.domain.ActionViewHolderVo
import lorvano.threaddit.presentationlayer.domain.DataVo
import lorvano.threaddit.presentationlayer.domain.FailureVo
import lorvano.threaddit.presentationlayer.domain.ThreadDiscussionNoInternet
import lorvano.threaddit.presentationlayer.domain.ThreadDiscussionNotFound
import lorvano.threaddit.presentationlayer.domain.TypeProfileFragment
import lorvano.threaddit.presentationlayer.domain.boToVoFailure
import lorvano.threaddit.presentationlayer.domain.parseToList
import lorvano.threaddit.presentationlayer.domain.voToBo
import lorvano.threaddit.presentationlayer.feature.base.adapter.ThreadViewType
import lorvano.threaddit.presentationlayer.feature.profile.user.state.BaseUserState
import lorvano.threaddit.presentationlayer.util.changeSaveLikeValues

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData

import arrow.core.Either

import java.util.ArrayList

import org.koin.core.component.inject
import org.koin.core.qualifier.named

class SearchPostFragmentViewModel : BaseMvvmViewModel<MainDomainLayerBridge<RequestThreadParamsBo, ThreadBo>, BaseUserState>() {
    /**
     * Created lazily in the screenState getter and written by every loader and action, so it must
     * exist before isLoading is set or any callback fires.
     */
    private lateinit var _mainState: MutableLiveData<ScreenState<BaseUserState>>
    override val domainLayerBridgeId: String
        get() = "UserDetailDomainLayerBridge"

    override val screenState: LiveData<ScreenState<BaseUserState>> get() {
        if(!::_mainState.isInitialized) {
            _mainState = MutableLiveData()
        }
        return _mainState
    }

    /**
     * Only setting true emits a state (Loading). After setting false, the handlers emit their own
     * render or failure state.
     */
    var isLoading: Boolean = false
        set(value) {
            field = value
            if(value) {
                _mainState.value = ScreenState.Loading
            }
        }

    private lateinit var threadParamsBo: ThreadParamsBo

    /**
     * Never reassigned in this class, so it stays POST and openDiscussion passes false.
     */
    private var typeProfileFragment: Int = TypeProfileFragment.POST.section

    private var _hasMoreElements: Boolean = true
    val hasMoreElements: Boolean
        get() = _hasMoreElements

    override val bridge: MainDomainLayerBridge<RequestThreadParamsBo, ThreadBo> by inject(named("MainDomainLayerBridge"))

    /**
     * Holds every loaded page plus any placeholder rows; the same instance is passed in each
     * DataToList render.
     */
    private val _listData = ArrayList<ThreadViewType>()

    /**
     * threadParamsBo is lateinit, so this must run before getData or refresh. A fetch starts only
     * when the list is empty; with rows already loaded, the call just replaces the query params.
     */
    fun loan(userName: String) {
        this.threadParamsBo = ThreadParamsBo(userName)
        if(_listData.isEmpty()) getData()
    }


    fun getData() {
        isLoading = true
        // The request wraps the current params, and their after cursor selects the page; it is
        // null at first and again after refresh.
        bridge.fetchSearchRedditThread(this, RequestThreadParamsBo(threadParamsBo)) { reponse ->
            when (reponse) {
                is Either.Right -> {
                    handleRequestRedditProfileSuccess(reponse.value)
                }
                is Either.Left -> {
                    handleLoginError(reponse.value)
                }
            }
        }

    }

    private fun handleRequestRedditProfileSuccess(responseUserDetailBo: ThreadBo) {
        // A null dataBo does not count as an empty result here.
        val isEmptyDist = responseUserDetailBo.dataBo != null && responseUserDetailBo.dataBo?.dist == 0
        // A first page with dist 0 and an empty list adds one not-found row and stops paging. With
        // dist 15 paging stops, and with dist 25 it stays on. A null dataBo goes to the else
        // branch as dist 0, so paging stops but no placeholder is added.
        if (isEmptyDist && _listData.size == 0) {
            _listData.add(ThreadDiscussionNotFound)
            _hasMoreElements = false
        } else {
            (responseUserDetailBo.dataBo?.dist ?: 0).let { dist ->
                if(dist < 20) {
                    _hasMoreElements = false
                }
            }
        }
        // Stores the response's cursor for the next getData call.
        threadParamsBo = threadParamsBo.copy(after = responseUserDetailBo.dataBo?.after)
        isLoading = false
        // New rows go after any existing ones, including a not-found row added just above.
        _listData.addAll(responseUserDetailBo.dataBo?.children.parseToList())
        _mainState.value = ScreenState.Render(
            BaseUserState.DataToList(_listData)
        )
    }

    fun changeVote(actionRequestVoVo: ActionViewHolderVo) {
        val bo = ThreadDiscussionParamsBo(
            actionRequestBo = actionRequestVoVo.voToBo()
        )

        // Injected through a local delegate on each call of this method.
        val discussionBridge: DiscussionDomainLayerBridge<ThreadDiscussionParamsBo, ThreadBo> by inject(named("DiscussionDomainLayerBridge"))

        discussionBridge.vote(this, bo ) {
            var like = actionRequestVoVo
            // On success, the row at adapterPosition is replaced with its updated copy, so that
            // position must be a valid index into _listData.
            when(it) {
                is Either.Right -> _listData[actionRequestVoVo.adapterPosition] = _listData[actionRequestVoVo.adapterPosition].changeSaveLikeValues(actionRequestVoVo)
                is Either.Left -> {
                    handleLoginError(it.value)
                    // On failure the emitted action carries the vote from before the tap. The list
                    // changes only on success.
                    like = like.copy(isLike = like.original)
                }
            }
            // Emitted on both outcomes, after any state that handleLoginError already pushed.
            _mainState.value = ScreenState.Render(BaseUserState.ActionThread(like))
        }
    }

    fun saveThread(actionViewHolderVo: ActionViewHolderVo) {
        // The item's name is sent as the id, and its current isSave as the requested new value.
        val bo = RequestThreadParamsBo(
            requestFavoriteBo = ThreadSaveRequestBo(
                id = actionViewHolderVo.name,
                newSave = actionViewHolderVo.isSave
            )
        )
        bridge.favoriteThread(this , bo) {
            var publish = actionViewHolderVo
            // On success, the row at adapterPosition is replaced with its updated copy, so the
            // index must be valid.
            when(it) {
                is Either.Right -> _listData[actionViewHolderVo.adapterPosition] = _listData[actionViewHolderVo.adapterPosition].changeSaveLikeValues(actionViewHolderVo)
                is Either.Left -> {
                    handleLoginError(it.value)
                    // A failed save emits the flipped isSave and leaves the list untouched.
                    publish = publish.copy(isSave = publish.isSave?.not())
                }
            }
            _mainState.value = ScreenState.Render(BaseUserState.ActionThread(publish))
        }
    }

    /**
     * Handles every failure in this view model, not only login ones. It stops loading, then either
     * swaps the whole list, loaded pages included, for a single no-internet row or emits the
     * mapped failure.
     */
    private fun handleLoginError(failureBo: FailureBo) {
        isLoading = false
        if(failureBo.boToVoFailure() is FailureVo.NoInternet) {
            _listData.clear()
            _listData.add(ThreadDiscussionNoInternet)
            _mainState.value = ScreenState.Render(BaseUserState.DataToList(_listData))
        } else {
            _mainState.value = ScreenState.Failure(failureBo.boToVoFailure())
        }
    }


    fun openDiscussion(dataVo: DataVo?) {
        _mainState.value = ScreenState.Render(BaseUserState.GoToDiscussion(typeProfileFragment == TypeProfileFragment.COMMENTS.section, dataVo))
    }


    /**
     * The cursor and the list are cleared first, so getData loads the first page and an empty
     * result can show the not-found row, which needs a list size of 0.
     */
    fun refresh() {
        threadParamsBo = threadParamsBo.copy(after = null)
        _listData.clear()
        getData()
    }

}
