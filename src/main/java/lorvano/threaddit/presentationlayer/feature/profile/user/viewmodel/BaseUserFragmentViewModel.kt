/*
 * A view model that loads a user's posts or comments page by page through the user-detail bridge.
 * It keeps the accumulated rows in one list and pushes every change to the screen as a ScreenState
 * on a single LiveData. loan starts the first load by reading the row layout from settings and
 * fetching data, or re-renders the rows if they already exist. refresh and getData fetch further
 * pages using the stored after cursor. Vote and save actions go through other bridges and patch
 * the affected row in place. screenState must be read before any method writes _mainState, because
 * only that getter creates it.
 */
package lorvano.threaddit.presentationlayer.feature.profile.user.viewmodel

import lorvano.threaddit.domainlayer.domain.FailureBo
import lorvano.threaddit.domainlayer.domain.RequestThreadParamsBo
import lorvano.threaddit.domainlayer.domain.RequestUserDetailBo
import lorvano.threaddit.domainlayer.domain.ResponseUserDetailBo
import lorvano.threaddit.domainlayer.domain.SettingsBo
import lorvano.threaddit.domainlayer.domain.SettingsRequestBo
import lorvano.threaddit.domainlayer.domain.ThreadBo
import lorvano.threaddit.domainlayer.domain.ThreadDiscussionParamsBo
import lorvano.threaddit.domainlayer.domain.ThreadParamsBo
import lorvano.threaddit.domainlayer.domain.ThreadSaveRequestBo
import lorvano.threaddit.domainlayer.feature.discussion.DiscussionDomainLayerBridge
import lorvano.threaddit.domainlayer.feature.main.MainDomainLayerBridge
import lorvano.threaddit.domainlayer.feature.profile.userDetailData.UserDetailDomainLayerBridge
import lorvano.threaddit.domainlayer.feature.settings.AppSettingsDomainLayerBridge
import lorvano.threaddit.presentationlayer.base.BaseMvvmViewModel
import lorvano.threaddit.presentationlayer.base.ScreenState
import lorvano.threaddit.presentationlayer.domain.ActionViewHolderVo
import lorvano.threaddit.presentationlayer.domain.ColumnTypeView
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

import android.content.res.Configuration
import android.util.Log

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData

import arrow.core.Either

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

import org.koin.core.component.inject
import org.koin.core.qualifier.named

class BaseUserFragmentViewModel : BaseMvvmViewModel<UserDetailDomainLayerBridge<RequestUserDetailBo, ResponseUserDetailBo>, BaseUserState>() {

    /**
     * Created lazily by the screenState getter. Any write before that throws
     * UninitializedPropertyAccessException.
     */
    private lateinit var _mainState: MutableLiveData<ScreenState<BaseUserState>>
    /**
     * Setting true emits Loading. Setting false emits nothing, so callers render the outcome
     * themselves.
     */
    var isLoading = false
        set(value) {
            field = value
            if (value) _mainState.value = ScreenState.Loading
        }

    /**
     * Holds the user name as idElement and the after cursor that selects the next page.
     */
    private lateinit var threadParamsBo: ThreadParamsBo
    private lateinit var viewType: ColumnTypeView
    /**
     * Decides which fetch getData runs. It is compared against the TypeProfileFragment section
     * values.
     */
    private var typeProfileFragment = TypeProfileFragment.POST.section
    /**
     * Becomes false once a page returns fewer than 20 items or the first page is empty.
     */
    private var _hasMoreElements = true
    /**
     * Stays -1 until the fragment reports a position. It is sent with every ColumnViewTypeRow
     * render.
     */
    private var firstViewHolderVisible = -1

    /**
     * The Koin qualifier comes from domainLayerBridgeId and is resolved on first access.
     */
    private val userDetailBridge: UserDetailDomainLayerBridge<RequestUserDetailBo, ResponseUserDetailBo> by inject(named(
        domainLayerBridgeId
    ))
    private val settingsBridge: AppSettingsDomainLayerBridge<SettingsRequestBo, SettingsBo> by inject(named("AppSettingsDomainLayerBridge"))
    private val mainBridge: MainDomainLayerBridge<RequestThreadParamsBo, ThreadBo> by inject(named("MainDomainLayerBridge"))

    /**
     * Rows accumulate across pages. The same list instance is passed in every DataToList render.
     */
    private val _listData = mutableListOf<ThreadViewType>()

    val hasMoreElements: Boolean
        get() = _hasMoreElements

    override val bridge: UserDetailDomainLayerBridge<RequestUserDetailBo, ResponseUserDetailBo> get() {
        return userDetailBridge
    }

    override val screenState: LiveData<ScreenState<BaseUserState>> get() {
        if (!this::_mainState.isInitialized) {
            _mainState =  MutableLiveData()
        }
        return _mainState
    }

    override val domainLayerBridgeId: String get() {
        return "UserDetailDomainLayerBridge"
    }

    /**
     * An empty list means a first load. Otherwise the cached rows are rendered at once, and the
     * layout is posted from a coroutine, so observers receive it as a separate, later emission.
     */
    fun loan(
        userName: String,
        typeProfileFragment: Int,
        sizeDisplay: Int,
    ) {
        if (_listData.isEmpty()) {
            this.threadParamsBo = ThreadParamsBo(idElement = userName)
            this.typeProfileFragment = typeProfileFragment
            getRowType(sizeDisplay)
            getData()
        } else {
            _mainState.value = ScreenState.Render(BaseUserState.DataToList(_listData))
            launch(Dispatchers.IO) {
                withContext(Dispatchers.Main) {
                    _mainState.value = ScreenState.Render(BaseUserState.ColumnViewTypeRow(viewType,firstViewHolderVisible))
                }
            }
        }
    }

    /**
     * Resetting after to null makes the next request start again from the first page.
     */
    fun refresh(){
        _listData.clear()
        _hasMoreElements = true
        this.threadParamsBo = this.threadParamsBo.copy(after = null)
        getData()
    }

    /**
     * Each call sends the current threadParamsBo, so the after cursor stored by the previous
     * success fetches the following page. Both fetches share the same result handlers.
     */
    fun getData() {
        isLoading = true
        if (typeProfileFragment == TypeProfileFragment.POST.section) {
            bridge.fetchUserPost(this,RequestUserDetailBo(threadParamsBo = threadParamsBo)) {
                when (it) {
                    is Either.Right -> handleRequestRedditProfileSuccess(it.value)
                    is Either.Left -> handleRequestProfileError(it.value)
                }
            }
        } else if (typeProfileFragment == TypeProfileFragment.COMMENTS.section) {
            bridge.fetchUserComments(this,RequestUserDetailBo(threadParamsBo = threadParamsBo)) {
                when (it) {
                    is Either.Right -> handleRequestRedditProfileSuccess(it.value)
                    is Either.Left -> handleRequestProfileError(it.value)
                }
            }
        }
    }

    /**
     * The stored typeRowColumn names a ColumnTypeView constant, and null falls back to CARDVIEW.
     * For example, with nothing stored and screenSize 3, the value goes from CARDVIEW to
     * DOUBLE_CARD.
     */
    private fun getRowType(screenSize : Int){
        launch {
            when(val result = settingsBridge.fetchConfig()){
                is Either.Right ->{
                    var value = ColumnTypeView.valueOf(result.value.typeRowColumn?: ColumnTypeView.CARDVIEW.name)
                    if(screenSize == 3 && result.value.typeRowColumn.isNullOrEmpty()){
                        value = ColumnTypeView.DOUBLE_CARD
                    }
                    // LiveData.value may only be set on the main thread, so the result switches to
                    // Main before touching state.
                    withContext(Dispatchers.Main){
                        this@BaseUserFragmentViewModel.viewType = value
                        _mainState.value = ScreenState.Render(BaseUserState.ColumnViewTypeRow(viewType,firstViewHolderVisible))
                    }
                }
                is Either.Left ->{

                    // On failure, CARDVIEW is rendered but viewType stays unset, so
                    // setColumnViewType still returns null.
                    withContext(Dispatchers.Main) {
                        _mainState.value = ScreenState.Render(BaseUserState.ColumnViewTypeRow(
                            ColumnTypeView.CARDVIEW,
                            firstViewHolderVisible
                        ))
                    }
                }
            }
        }
    }

    private fun handleRequestProfileError(failureBo: FailureBo) {
        isLoading = false
        Log.d(this::class.simpleName, "handleRequestProfileError: $failureBo")
        // No connection replaces the loaded rows with one placeholder entry. Every failure renders
        // the list, so the refresh spinner stops.
        if (failureBo.boToVoFailure() is FailureVo.NoInternet) {
            _listData.clear()
            _listData.add(ThreadDiscussionNoInternet)
        }
        _mainState.value = ScreenState.Render(BaseUserState.DataToList(_listData))
    }

    /**
     * A missing dist counts as 0. With dist 0 and no rows yet, a NotFound placeholder is added and
     * paging stops. With dist 12, the rows are kept but paging stops. With dist 25, paging
     * continues.
     */
    private fun handleRequestRedditProfileSuccess(responseUserDetailBo: ResponseUserDetailBo) {
        if ((responseUserDetailBo.threadBo?.dataBo?.dist ?: 0) == 0 && _listData.isEmpty()) {
            _listData.add(ThreadDiscussionNotFound)
            _hasMoreElements = false
        } else if ((responseUserDetailBo.threadBo?.dataBo?.dist ?: 0) < 20 ) {
            _hasMoreElements = false
        }
        // Stores the response's after cursor for the next getData call, even when paging has
        // stopped.
        this.threadParamsBo = this.threadParamsBo.copy(
            after = responseUserDetailBo.threadBo?.dataBo?.after
        )
        isLoading = false
        // Children are appended after any placeholder. Existing rows from earlier pages stay in
        // place.
        _listData.addAll(responseUserDetailBo.threadBo?.dataBo?.children.parseToList())
        _mainState.value = ScreenState.Render(BaseUserState.DataToList(_listData))
    }

    /**
     * The discussion bridge is looked up from Koin on every call. On success, the stored row takes
     * the new vote; on failure only the emitted action is reverted and the list is left unchanged.
     */
    fun changeVote(actionRequestVoVo: ActionViewHolderVo){
        val params = ThreadDiscussionParamsBo(
            actionRequestBo = actionRequestVoVo.voToBo()
        )
        val discussionBridge : DiscussionDomainLayerBridge<ThreadDiscussionParamsBo,ThreadBo> by inject(named("DiscussionDomainLayerBridge"))
        discussionBridge.vote(this,params){
            var value  = actionRequestVoVo
            when(it){
                is Either.Right -> {
                    // adapterPosition is used directly as an index into _listData, so it must
                    // match the list's current order.
                    _listData[value.adapterPosition] = _listData[value.adapterPosition].changeSaveLikeValues(value)
                }
                is Either.Left -> {
                    handleLoginError(it.value)
                    // Restores the vote shown before the tap, so the row goes back to it.
                    value = value.copy(isLike = value.original)
                }
            }
            _mainState.value = ScreenState.Render(BaseUserState.ActionThread(value))
        }
    }

    /**
     * Sends the requested save flag for the thread name. On success the row is updated; on failure
     * the emitted action flips isSave back, and a null isSave stays null.
     */
    fun saveThread(actionViewHolderVo: ActionViewHolderVo){
        mainBridge.favoriteThread(this, RequestThreadParamsBo(
            requestFavoriteBo = ThreadSaveRequestBo(
                id = actionViewHolderVo.name,
                newSave = actionViewHolderVo.isSave
            )
        )){
            var value  = actionViewHolderVo
            when(it){
                is Either.Right -> {
                    _listData[value.adapterPosition] = _listData[value.adapterPosition].changeSaveLikeValues(value)
                }
                is Either.Left -> {
                    handleLoginError(it.value)
                    value = value.copy(isSave = value.isSave?.not())
                }
            }
            _mainState.value = ScreenState.Render(BaseUserState.ActionThread(value))
        }
    }

    /**
     * The flag is true when this view model shows the comments section, and the item is passed on
     * unchanged.
     */
    fun openDiscussion(dataVo: DataVo?) {
        _mainState.value = ScreenState.Render(
            BaseUserState.GoToDiscussion(typeProfileFragment == TypeProfileFragment.COMMENTS.section,dataVo)
        )
    }

    /**
     * Landscape only upgrades CARDVIEW to DOUBLE_CARD, and any other layout emits nothing.
     * Portrait re-reads settings, which restores the stored layout. Any other orientation value
     * only records the position.
     */
    fun newChangeOrientation(orientation: Int, firstViewHolderVisible: Int, sizeDisplay: Int) {
        this.firstViewHolderVisible = firstViewHolderVisible
        when (orientation) {
            Configuration.ORIENTATION_LANDSCAPE -> {
                if (this::viewType.isInitialized && viewType == ColumnTypeView.CARDVIEW){
                    viewType = ColumnTypeView.DOUBLE_CARD
                    launch(Dispatchers.IO) {
                        withContext(Dispatchers.Main) {
                            _mainState.value = ScreenState.Render(BaseUserState.ColumnViewTypeRow(viewType, firstViewHolderVisible))
                        }
                    }
                }
            }
            Configuration.ORIENTATION_PORTRAIT -> {
                getRowType(sizeDisplay)
            }
        }
    }

    /**
     * Records the scroll position without emitting, so the next layout render can restore it.
     */
    fun fistPositionVisible(firstViewHolderVisible :Int){
        this.firstViewHolderVisible = firstViewHolderVisible
    }

    /**
     * Returns null until a layout has been set by a settings read or by the landscape switch.
     */
    fun setColumnViewType(): ColumnTypeView? {
        return if (this::viewType.isInitialized) viewType else null
    }

    // Failures of vote and save requests are not reported to the user
    private fun handleLoginError(failureBo: FailureBo) {}

}
