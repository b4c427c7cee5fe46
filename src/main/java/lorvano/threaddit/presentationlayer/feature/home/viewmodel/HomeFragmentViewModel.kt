package lorvano.threaddit.presentationlayer.feature.home.viewmodel

import lorvano.threaddit.domainlayer.domain.AboutBo
import lorvano.threaddit.domainlayer.domain.FailureBo
import lorvano.threaddit.domainlayer.domain.RedditDataBo
import lorvano.threaddit.domainlayer.domain.RedditProfileParamsBo
import lorvano.threaddit.domainlayer.domain.RequestThreadParamsBo
import lorvano.threaddit.domainlayer.domain.RequestUserDetailBo
import lorvano.threaddit.domainlayer.domain.ResponseUserDetailBo
import lorvano.threaddit.domainlayer.domain.SettingsBo
import lorvano.threaddit.domainlayer.domain.SettingsRequestBo
import lorvano.threaddit.domainlayer.domain.ThreadBo
import lorvano.threaddit.domainlayer.domain.ThreadDiscussionParamsBo
import lorvano.threaddit.domainlayer.domain.ThreadParamsBo
import lorvano.threaddit.domainlayer.domain.ThreadSaveRequestBo
import lorvano.threaddit.domainlayer.domain.TypeSubscription
import lorvano.threaddit.domainlayer.feature.discussion.DiscussionDomainLayerBridge
import lorvano.threaddit.domainlayer.feature.main.MainDomainLayerBridge
import lorvano.threaddit.domainlayer.feature.profile.reddit.ProfileRedditDomainBridge
import lorvano.threaddit.domainlayer.feature.profile.userDetailData.UserDetailDomainLayerBridge
import lorvano.threaddit.domainlayer.feature.settings.AppSettingsDomainLayerBridge
import lorvano.threaddit.presentationlayer.R
import lorvano.threaddit.presentationlayer.base.BaseMvvmViewModel
import lorvano.threaddit.presentationlayer.base.ScreenState
import lorvano.threaddit.presentationlayer.domain.ActionViewHolderVo
import lorvano.threaddit.presentationlayer.domain.ColumnTypeView
import lorvano.threaddit.presentationlayer.domain.FailureVo
import lorvano.threaddit.presentationlayer.domain.HomeAction
import lorvano.threaddit.presentationlayer.domain.HomeActionVo
import lorvano.threaddit.presentationlayer.domain.RedditProfileVo
import lorvano.threaddit.presentationlayer.domain.RedditVo
import lorvano.threaddit.presentationlayer.domain.ReportVo
import lorvano.threaddit.presentationlayer.domain.SortThreadVo
import lorvano.threaddit.presentationlayer.domain.ThreadDiscussionAds
import lorvano.threaddit.presentationlayer.domain.ThreadDiscussionNoInternet
import lorvano.threaddit.presentationlayer.domain.ThreadDiscussionNotFound
import lorvano.threaddit.presentationlayer.domain.boToHeaderReddit
import lorvano.threaddit.presentationlayer.domain.boToRuleVoList
import lorvano.threaddit.presentationlayer.domain.boToThreadViewType
import lorvano.threaddit.presentationlayer.domain.boToVoFailure
import lorvano.threaddit.presentationlayer.domain.parseToList
import lorvano.threaddit.presentationlayer.domain.toRequestUserDetailBo
import lorvano.threaddit.presentationlayer.domain.voToBo
import lorvano.threaddit.presentationlayer.feature.base.adapter.ThreadViewType
import lorvano.threaddit.presentationlayer.feature.home.ui.state.HomeFragmentState
import lorvano.threaddit.presentationlayer.util.changeSaveLikeValues
import lorvano.threaddit.presentationlayer.util.changeStatusHolder
import lorvano.threaddit.presentationlayer.util.changeTypeValues

import android.content.res.Configuration

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData

import arrow.core.Either

import org.koin.core.component.inject
import org.koin.core.qualifier.named

class HomeFragmentViewModel : BaseMvvmViewModel<MainDomainLayerBridge<RequestThreadParamsBo, ThreadBo>, HomeFragmentState>() {

    lateinit var homeAction: HomeActionVo
    var isLoading: Boolean = false // isLoading is initialized as false by default.
        set(value) {
            field = value
            // Only true emits a state. Setting false leaves the current state as it is.
            if (value) _mainState.value = ScreenState.Loading // When setting isLoading to true, this line is executed.
            // It sets the UI state to loading to inform the user that data is being loaded
        }
    private lateinit var viewType: ColumnTypeView // Declare a lateinit variable for the view type.
    private var redditVo: RedditVo? = null
    private lateinit var settingsBo: SettingsBo
    private var _hasMoreElements = true
    /**
     * Index of the leading header or sort row in _listData. Every insert and replace of those rows
     * uses it.
     */
    var SORT_POSITION = 0
    /**
     * -1 means no visible row has been recorded yet.
     */
    private var firstViewHolderVisible = -1
    private var forceFindProfile = false // Flag to force finding a profile.

    private var paramsBo: RequestThreadParamsBo = RequestThreadParamsBo()
    private val mainBridge: MainDomainLayerBridge<RequestThreadParamsBo, ThreadBo> by inject(named(domainLayerBridgeId))
    private val bridgeUser: UserDetailDomainLayerBridge<RequestUserDetailBo, ResponseUserDetailBo> by inject(named("UserDetailDomainLayerBridge"))
    private val settingsBridge: AppSettingsDomainLayerBridge<SettingsRequestBo, SettingsBo> by inject(named("AppSettingsDomainLayerBridge"))
    private val profileBridge: ProfileRedditDomainBridge<RedditProfileParamsBo, RedditDataBo> by inject(named("ProfileDomainLayerBridge"))

    override val bridge: MainDomainLayerBridge<RequestThreadParamsBo, ThreadBo>
        get() = mainBridge

    private var _mainState = MutableLiveData<ScreenState<HomeFragmentState>>()
    override val screenState: LiveData<ScreenState<HomeFragmentState>> // Define a new LiveData named screenState.
        get() { // This getter is called whenever screenState is accessed.
            _mainState = MutableLiveData<ScreenState<HomeFragmentState>>() // Re-initialize the MutableLiveData.
            // Every access replaces _mainState with a new instance, which is the one returned.
            return _mainState
        }
    private var _listData: MutableList<ThreadViewType> = mutableListOf()

    /**
     * Reading this before settingsBo is set throws.
     */
    val requirePopUpRv: Boolean?
        get() = settingsBo.showPopUpRv

    val hasMoreElements: Boolean
        get() = _hasMoreElements

    fun setColumnViewType(): ColumnTypeView {
        return viewType
    }

    fun initViewModel(actionVo: HomeActionVo?, screenSize: Int) {
        // An empty list marks the first start. When the list already holds rows, they are rendered
        // again and nothing is refetched.
        if (_listData.isEmpty()) { // initialize paramsBo if its list is empty
            // A null action falls back to NORMAL with no name, and the thread params get a null
            // name as well.
            homeAction = actionVo ?: HomeActionVo(null, HomeAction.NORMAL)
            val bo = ThreadParamsBo(actionVo?.name)
            paramsBo = paramsBo.copy(threadParamsBo = bo)
            refreshTypeColumn(screenSize)
            getThreads(true)
        } else { // if not empty then render listData
            _mainState.value = ScreenState.Render(HomeFragmentState.LoadThread(_listData, forceToTop = false))
        }
    }

    fun refreshTypeColumn(screenSize: Int) {
        val either = settingsBridge.fetchConfig()
        when (either) {
            is Either.Right -> { // if there is no error
                val value = either.value
                // valueOf throws for any stored name that is not a ColumnTypeView constant.
                var view = ColumnTypeView.valueOf(value.typeRowColumn ?: ColumnTypeView.CARDVIEW.name) // get typeRowColumn value and convert to ColumnTypeView
                // Large screens default to the double card only when no layout has been saved. A
                // saved choice always wins.
                if (screenSize == Configuration.SCREENLAYOUT_SIZE_LARGE && value.typeRowColumn.isNullOrEmpty()) { // if screen size is large and typeRowColumn is empty change view to DOUBLE_CARD
                    view = ColumnTypeView.DOUBLE_CARD
                }
                viewType = view
                _mainState.value = ScreenState.Render(HomeFragmentState.ColumnViewTypeRow(view, firstViewHolderVisible)) // return value
            }

            is Either.Left -> {
                // On a config failure viewType is left untouched, and only the rendered layout
                // falls back to CARDVIEW.
                _mainState.value = ScreenState.Render(HomeFragmentState.ColumnViewTypeRow(ColumnTypeView.CARDVIEW, firstViewHolderVisible)) // return value as CARDVIEW if there are error
            }
        }
    }

    //fetch threads
    fun getThreads(addSort: Boolean = false) {
        // The setter also emits Loading. hasMoreElements is reset here so that only the coming
        // response can clear it.
        isLoading = true
        _hasMoreElements = true
        if (addSort) { // if addsort is equals to true then call function addSortWithThreads
            addSortWithThreads()
        }
        // homeAction is lateinit, so calling this before initViewModel throws.
        when (homeAction.homeAction) {
            // Profile screens use the same fetch as the normal feed. Only a USER subscription is
            // routed to the user posts call.
            HomeAction.NORMAL, HomeAction.REDDIT_PROFILE -> fetchRedditThread()
            HomeAction.SEARCH -> fetchSearchRedditThread()
        }
    }

    private fun addSortWithThreads() { // get sort and type for showing threads
        when (val either = settingsBridge.fetchThreadSort()) {
            is Either.Right -> handleSuccessSort(either.value) // if there is no error call function handleSuccessSort and pass the sorted value
            is Either.Left -> handleLoginError(either.value) // if there is an error call function handleLoginError
        }
    }

    private fun handleSuccessSort(settingsBo: SettingsBo) {
        // While a profile chosen from the navigation is forced, the stored sort settings must not
        // overwrite the redditVo and settingsBo set by goToProfileFromNav.
        if (!forceFindProfile) { // Check if profile find isn't forced
            this.redditVo = settingsBo.sortThreadBo?.redditBo.boToThreadViewType()
            this.settingsBo = settingsBo
        }
        // settingsBo is lateinit. It is set either just above or by goToProfileFromNav; otherwise
        // this read throws.
        if (this.settingsBo.showPopUpRv == true) _mainState.value = ScreenState.Render(HomeFragmentState.EnablePopUpRv) // show popUp if this.settingsBo.showPopUpRv is equals to true
        // Fetch threads based on the retrieved sort settings
        fetchThreadFromSort(this.settingsBo) // call function to get threads
    }

    private fun fetchThreadFromSort(settingsBo: SettingsBo) {
        when (homeAction.homeAction) {
            HomeAction.NORMAL -> {
                val typeSubscription = settingsBo.sortThreadBo?.redditBo?.typeSubscription
                val s = settingsBo.sortThreadBo?.redditBo?.name
                getHeaderNormalHomeAction(typeSubscription, s, settingsBo)
            }
            HomeAction.SEARCH -> sortSearch(homeAction.name, settingsBo)
            HomeAction.REDDIT_PROFILE -> sortRedditProfile(homeAction.name, settingsBo, settingsBo.sortThreadBo?.redditBo?.typeSubscription)
            else -> {
            }
        }
    }

    private fun getHeaderNormalHomeAction(typeSubscription: TypeSubscription?, searchName: String?, settingsBo: SettingsBo) { // get reddit header and reddit link
        when (typeSubscription) { // check if typeSubscription is REDDIT or USER
            TypeSubscription.USER, TypeSubscription.REDDIT -> sortRedditProfile(searchName, settingsBo, typeSubscription) // if it is call sortRedditProfile
            else -> sortNormalFeed(settingsBo) // if it isn't call sortNormalFeed
        }
    }

    private fun sortSearch(searchName: String?, settingsBo: SettingsBo) {
        val vo = settingsBo.sortThreadBo.boToThreadViewType(searchName, false, true, false)
        // The sort row at SORT_POSITION is replaced in place. Otherwise a new one is inserted
        // there, pushing the existing rows down.
        if (_listData.size > 0 && _listData[SORT_POSITION] is ThreadViewType.ThreadSortThreadOverViewType) {
            _listData[SORT_POSITION] = vo
        } else _listData.add(SORT_POSITION, vo)
    }

    private fun sortNormalFeed(settingsBo: SettingsBo) {
        val vo = settingsBo.sortThreadBo.boToThreadViewType(homeAction.name)
        // The header row is removed before the sort position is looked up, because the removal
        // shifts the sort row down by one.
        localeRedditHeaderPosition().also { position: Int ->
            if (position != -1) { // if its diferent to -1
                _listData.removeAt(position) // removeAt
            }
        }
        localeSortPosition().also { position: Int ->
            if (position != -1) { // if its diferent to -1
                _listData[position] = vo
            } else _listData.add(SORT_POSITION, vo)
        }
    }

    private fun sortRedditProfile(searchName: String?, settingsBo: SettingsBo, typeSubscription: TypeSubscription?) {
        val bo = RedditProfileParamsBo(
            userName = searchName,
        )
        profileBridge.fetchRedditProfile(this, bo) {
            when (it) {
                is Either.Right -> {
                    val vo = it.value.profileRedditBo?.redditProfileDataBo?.let { dataBo ->
                        dataBo.boToHeaderReddit(typeSubscription == TypeSubscription.USER)
                    } as ThreadViewType
                    val vo1 = settingsBo.sortThreadBo.boToThreadViewType(
                        null,
                        homeAction.homeAction == HomeAction.NORMAL,
                        false,
                        typeSubscription == TypeSubscription.USER,
                        R.string.go_to_user,
                    )
                    // An existing profile header is replaced rather than duplicated, so a repeated
                    // sort or profile change keeps a single header.
                    if (_listData.isNotEmpty() && _listData[SORT_POSITION] is ThreadViewType.ThreadHeaderRedditProfileViewType) { // if listDara isn't empty and _listData position sort is ThreadHeaderRedditProfileViewType
                        _listData[SORT_POSITION] = vo
                    } else _listData.add(SORT_POSITION, vo)
                    // The size check guards the index SORT_POSITION + 1 only while SORT_POSITION
                    // is 0. The header row is placed first so the sort row lands directly after
                    // it.
                    if (_listData.size >= 2 && _listData[SORT_POSITION + 1] is ThreadViewType.ThreadSortThreadOverViewType) {
                        _listData[SORT_POSITION + 1] = vo1
                    } else _listData.add(SORT_POSITION + 1, vo1)
                    _mainState.value = ScreenState.Render(HomeFragmentState.LoadThread(_listData, true, forceToTop = true))
                }
                is Either.Left -> {
                    handleLoginError(it.value)
                }
            }
        }
    }

    // Function to fetch a Reddit thread based on the user's subscription type
    private fun fetchRedditThread() {
        // Check if the user's subscription type is USER
        val redditVo = redditVo
        // The local copy lets the null check smart-cast and keeps one value for the whole call.
        if (redditVo != null && redditVo.typeSubscription == TypeSubscription.USER) {
            // If the subscription type is USER, fetch the posts of that user
            bridgeUser.fetchUserPost(this, paramsBo.toRequestUserDetailBo(redditVo.name)) {
                when (it) {
                    is Either.Right -> {
                        responseThread(it.value.threadBo)
                    }

                    is Either.Left -> {
                        handleLoginError(it.value)
                    }
                }
            }
            return
        }
        // for another subscription type fetch generalRedditThread
        mainBridge.fetchRedditThread(this, paramsBo) {
            when (it) {
                is Either.Right -> {
                    responseThread(it.value)
                }

                is Either.Left -> {
                    handleLoginError(it.value)
                }
            }
        }
    }

    private fun fetchSearchRedditThread() {
        mainBridge.fetchSearchRedditThread(this, paramsBo.copy(redditName = homeAction.name)) {
            when (it) {
                is Either.Right -> {
                    responseThread(it.value)
                }

                is Either.Left -> {
                    handleLoginError(it.value)
                }
            }
        }
    }

    private fun responseThread(threadBo: ThreadBo?) {
        threadBo?.dataBo?.let { boData ->
            val listParse = boData.children.parseToList()
            // Check if the dist value is 0 and listData's size is 2
            if (boData.dist == 0 && _listData.size == 2) {
                // Add thread discussion not found message
                _listData.add(ThreadDiscussionNotFound)
                // Set _hasMoreElements to false
                _hasMoreElements = false
            } else {
                // A response with fewer than 20 children or with no after cursor is taken as the
                // last page, and a null dist counts as 0. No further page is requested after that.
                if ((boData.dist ?: 0) < 20 || boData.after == null) _hasMoreElements = false // Check if there are more elements to load if dist is less than 20 or after is null
            }
            // Ads are inserted only when more than 15 threads arrive, so index 15 is always in
            // range after the first two inserts. Each insert shifts the later rows. With 16
            // threads the result is 19 rows: 5 threads, ad, 4 threads, ad, 4 threads, ad, 3
            // threads.
            if (listParse.size > 15) {
                val list = listParse.toMutableList()
                // Add advertisement threads
                list.add(5, ThreadDiscussionAds)
                list.add(10, ThreadDiscussionAds)
                list.add(15, ThreadDiscussionAds)
                _listData.addAll(list)
            } else _listData.addAll(listParse)
            // forceToTop depends on the total rows held, ads and header rows included, not on this
            // page alone. With 22 rows it is true; with 40 it is false.
            val state = HomeFragmentState.LoadThread(_listData, forceToTop = _listData.size <= 25)
            _mainState.value = ScreenState.Render(state)
            isLoading = false
            // The cursor is stored only after the rows are appended, so the next getThreads
            // continues from this page. resetList clears it through reset().
            paramsBo.threadParamsBo?.after = boData.after
        }
    }

    fun resetList(changeAddSort: Boolean) {
        // The start index is the sort row position plus one, so the sort row and everything above
        // it survive. If there is no sort row, the start is 0 and the whole list is cleared.
        _listData.subList(localeSortPosition() + 1, _listData.size).clear() // clear the items after the sort header
        paramsBo.threadParamsBo?.reset() // reset paramsBo to be able to recall fetch
        getThreads(changeAddSort)
    }

    private fun localeSortPosition(): Int {
        _listData.forEachIndexed { index, type -> // return position of the first ThreadSortThreadOverViewType
            if (type is ThreadViewType.ThreadSortThreadOverViewType) return index
        }
        return -1 // if is notFound return -1
    }

    private fun localeRedditHeaderPosition(): Int {
        _listData.forEachIndexed { index, type -> // return position of the first ThreadHeaderRedditProfileViewType
            if (type is ThreadViewType.ThreadHeaderRedditProfileViewType) return index
        }
        return -1 // if is notFound return -1
    }

    fun vote(actionRequestVoVo: ActionViewHolderVo) {
        val bo = ThreadDiscussionParamsBo(actionRequestBo = actionRequestVoVo.voToBo())
        val discussionBridge: DiscussionDomainLayerBridge<ThreadDiscussionParamsBo, ThreadBo> by inject(named("DiscussionDomainLayerBridge"))
        discussionBridge.vote(this, bo) {
            val nowActionViewHolderVo = when (it) {
                is Either.Right -> { // if there is no error do changeSaveLikeValues
                    // adapterPosition indexes _listData directly, so it must still match the list
                    // when the callback runs.
                    _listData[actionRequestVoVo.adapterPosition] = _listData[actionRequestVoVo.adapterPosition].changeSaveLikeValues(actionRequestVoVo)
                    actionRequestVoVo
                }
                is Either.Left -> { // if there is an error restore the vote shown before the tap
                    handleLoginError(it.value)
                    actionRequestVoVo.copy(isLike = actionRequestVoVo.original)
                }
            }
            _mainState.value = ScreenState.Render(HomeFragmentState.ActionThread(nowActionViewHolderVo))
        }
    }

    fun changeVoteAndSave(actionViewHolderVo: ActionViewHolderVo?){
        _listData.changeStatusHolder(actionViewHolderVo) // call change status from helpers
        _mainState.value = ScreenState.Render(HomeFragmentState.LoadThread(_listData))
    }

    fun goToProfileFromNav(redditVo: RedditVo) {
        forceFindProfile = true // set force profile find
        this.redditVo = redditVo
        // settingsBo must carry the new reddit before resetList runs, because the forced path in
        // handleSuccessSort reuses it unchanged.
        settingsBo = settingsBo.copy(sortThreadBo = settingsBo.sortThreadBo?.copy(redditBo = redditVo.voToBo())) // set value reddit
        _mainState.value = ScreenState.Render(HomeFragmentState.LoadThread(_listData)) // render listData value
        // changeAddSort = true reloads the sort settings, which rebuilds the header for the chosen
        // profile.
        resetList(changeAddSort = true)
    }

    fun changeFeedFromNav() {
        forceFindProfile = false
        // Clearing the flag lets the next sort fetch restore redditVo and settingsBo from the
        // stored settings.
        resetList(changeAddSort = true)
    }

    fun updateSort() {
        // The sort is fetched here, so resetList is called with false to avoid fetching it a
        // second time.
        addSortWithThreads() // add sort with threads and render data
        _mainState.value = ScreenState.Render(HomeFragmentState.LoadThread(_listData))
        resetList(changeAddSort = false)
    }

    private fun handleLoginError(failureBo: FailureBo) {
        isLoading = false
        when (val failureVo = failureBo.boToVoFailure()) {
            is FailureVo.NoInternet -> { // if FailureVo is NoInternet clear list add ThreadDiscussionNoInternet and render list
                _listData.clear()
                _listData.add(ThreadDiscussionNoInternet)
                _mainState.value = ScreenState.Render(HomeFragmentState.LoadThread(_listData))
            }
            else -> _mainState.value = ScreenState.Failure(failureBo.boToVoFailure())
        }

    }

    // Function to make a request to save or remove a thread
    fun threadSaveRequest(actionViewHolderVo: ActionViewHolderVo) {
        val bo = RequestThreadParamsBo(
            requestFavoriteBo = ThreadSaveRequestBo(
                id = actionViewHolderVo.name,
                newSave = actionViewHolderVo.isSave,
            ),
        )
        bridge.favoriteThread(this, bo) {
            val vo = when (it) {
                is Either.Right -> { // if there is no error do changeSaveLikeValues
                    _listData[actionViewHolderVo.adapterPosition] = _listData[actionViewHolderVo.adapterPosition].changeSaveLikeValues(actionViewHolderVo)
                    actionViewHolderVo
                }
                is Either.Left -> {  // if is an error modify isSave value to the opposite
                    handleLoginError(it.value)
                    // On failure isSave is flipped back, and a null isSave stays null.
                    actionViewHolderVo.copy(isSave = actionViewHolderVo.isSave?.not())
                }
            }
            _mainState.value = ScreenState.Render(HomeFragmentState.ActionThread(vo))
        }
    }

    //checks if it's possible to navigate to a Reddit
    fun goToRedditIsEffective(nameReddit: String?): Boolean {
        // Without a sort row there is nothing to compare against, so navigation is refused.
        when (localeSortPosition()) {
            -1 -> {
                // If there is no sort header in the list, return false
                return false
            }

            else -> {
                // Check if the current home action is a Reddit profile or not
                return if (homeAction.homeAction == HomeAction.REDDIT_PROFILE) {
                    // If it's a Reddit profile, return true when the name differs from the passed Reddit name
                    homeAction.name?.lowercase() != nameReddit?.lowercase()
                } else {
                    // Otherwise, return true when the Reddit of the sort header differs from the passed Reddit name
                    nameReddit?.lowercase() != (_listData[localeSortPosition()] as SortThreadVo).sortDetailVo?.redditVo?.name?.lowercase()
                }
            }
        }
    }

    //subscribe to RedditProfile or to user
    fun subscribeProfile(redditVo: RedditVo) {
        // Create a new profile parameters object based on the provided RedditVo object
        val bo = RedditProfileParamsBo(
            userName = null,
            redditBo = redditVo.voToBo(), // Convert the RedditVo to an internal representation
        )
        // Check if the current type of subscription is USER
        if (this.redditVo?.typeSubscription == TypeSubscription.USER) {
            // If the subscription type is USER, handle it using the user subscription logic
            val bo1 = RequestUserDetailBo(
                aboutBo = AboutBo( // Create a new AboutBo object with the provided RedditVo details
                    username = redditVo.name, // Set the name
                    newFollow = redditVo.isSubscribe, // Set the subscription status
                ),
            )
            userBridgeFollow(bo1) // Call the function to handle the user follow action
            return
        }
        // If the subscription type is not USER, handle it using another subscription method
        profileBridge.patchSubscriptionReddit(this, bo) {
            when (it) {
                // Handle the successful case of the operation
                is Either.Right ->
                    handleSuccessSubscribe() // Call a function to handle successful subscription
                // Handle the error case of the operation
                is Either.Left ->
                    handleLoginError(it.value) // Call a function to handle the login error
            }
        }
    }

    // Function to handle the subscription of a user
    private fun userBridgeFollow(bo1: RequestUserDetailBo) {
        // Call the bridgeUser to follow using the provided bo1 object
        bridgeUser.patchFollow(this, bo1) {
            // Handle the result of the follow operation
            when (it) {
                // If the response is right, it means the operation was successful
                is Either.Right ->
                    // Handle the successful case of the operation
                    handleSuccessSubscribe() // Call a function to handle the successful case of the operation
                // If the response is left, it means there was an error during the operation
                is Either.Left ->
                    // Handle the error case of the operation
                    handleLoginError(it.value) // Call a function to handle the login error
            }
        }
    }

    private fun handleSuccessSubscribe() {
        // The flag is flipped locally only after the server call succeeded, and a null flag stays
        // null.
        redditVo = redditVo?.copy(isSubscribe = redditVo?.isSubscribe?.not())
        // Retrieve the header at the specified position from the list of data
        val vo = _listData[SORT_POSITION] as? RedditProfileVo
        if (vo != null) {
            _listData[SORT_POSITION] = vo.copy(isSubscribe = vo.isSubscribe?.not())
            // Notify the state to update the UI
            _mainState.value = ScreenState.Render(HomeFragmentState.LoadThread(_listData))
            // The list is rendered first and the subscriber update is sent afterwards, as two
            // separate states.
            _mainState.value = ScreenState.Render(HomeFragmentState.UpdateSubscribers)
        }
    }

    fun setViewTypeRv(columnTypeView: ColumnTypeView, firstViewHolderVisible: Int) {
        this.viewType = columnTypeView
        this.firstViewHolderVisible = firstViewHolderVisible
        // viewType and the visible position are stored before rendering, so later renders restore
        // both.
        _mainState.value = ScreenState.Render(HomeFragmentState.ColumnViewTypeRow(viewType, this.firstViewHolderVisible)) // render value
    }

    fun fistPositionVisible(firstViewHolderVisible: Int) {
        // Only stored for the next layout render, and no state is emitted.
        this.firstViewHolderVisible = firstViewHolderVisible
    }

    fun removeSelfThread(name: String?, position: Int) {
        RequestThreadParamsBo(
            redditName = name,
        ).also { bo ->
            bridge.removeThread(this, bo) {
                when (it) {
                    is Either.Right -> {
                        // position must still point at the same row when the removal succeeds,
                        // otherwise another row is dropped.
                        _listData.removeAt(position)
                        _mainState.value = ScreenState.Render(HomeFragmentState.LoadThread(_listData))
                    }
                    is Either.Left -> {
                        handleLoginError(it.value)
                    }
                }
            }
        }
    }

    fun fetchReportMotives(name: String?, redditName: String?) {
        // The reddit name goes in as the third positional argument, with the first two left null.
        RequestThreadParamsBo(null, null, redditName).also { bo ->
            bridge.fetchSubRedditRules(this, bo) {
                when(it) {
                    is Either.Right -> {
                        _mainState.value = ScreenState.Render(HomeFragmentState.ReportMotives(it.value.listRulesVo.boToRuleVoList(), name))
                    }

                    is Either.Left -> {
                        handleLoginError(it.value)
                    }
                }
            }
        }
    }

    fun putReport(reportVo: ReportVo) {
         bridge.putReport(this, RequestThreadParamsBo(reportVo = reportVo.voToBo())) {
             when(it) {
                 is Either.Right -> {
                     _mainState.value = ScreenState.Render(HomeFragmentState.ToastMessage(R.string.report_send))
                 }
                 is Either.Left -> {
                     handleLoginError(it.value)
                 }
             }
        }
    }

    fun changeSetViewTypeRv(columnTypeView: ColumnTypeView, goToPosition: Int) {
        // -1 means no target position, and nothing is changed or rendered.
        if (goToPosition != -1) {
            _listData.forEachIndexed { index, d ->
                // Update the item at the specified index in place
                _listData[index] = d.changeTypeValues(columnTypeView)
            }

            // Render a snapshot of the updated list
            _mainState.value = ScreenState.Render(HomeFragmentState.LoadThread(_listData.toList()))
        }
    }

    fun saveNoMessagePopUp() {
        // The in-memory flag is flipped, while the stored setting is always written as false.
        settingsBo = settingsBo.copy(showPopUpRv = settingsBo.showPopUpRv?.not()) // copy opposit of rv
        settingsBridge.setPopUpRv(SettingsRequestBo(popUpRv = false))
    }

    override val domainLayerBridgeId: String
        get() = "MainDomainLayerBridge"
}
