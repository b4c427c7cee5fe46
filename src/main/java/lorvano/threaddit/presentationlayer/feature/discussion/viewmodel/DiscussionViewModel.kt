/*
 * Loads one discussion thread (the post and its comment tree) through the injected domain bridges,
 * keeps it in two mutable lists and publishes each change as a DiscussionState render on
 * screenState. setLoan must run first because it sets the lateinit fields; it then picks a fetch
 * path by discussion type. The success handlers run on Dispatchers.Default to build the header,
 * the optional sort item and the comments, and switch to Main before posting a render. Later calls
 * such as more replies, new or edited replies, removal, votes, saves and sort changes edit
 * _listData in place and resubmit it through checkAndSubmitList.
 */
package lorvano.threaddit.presentationlayer.feature.discussion.viewmodel

import lorvano.threaddit.domainlayer.domain.AccountBo
import lorvano.threaddit.domainlayer.domain.DataBo
import lorvano.threaddit.domainlayer.domain.DataMoreThreadBo
import lorvano.threaddit.domainlayer.domain.FailureBo
import lorvano.threaddit.domainlayer.domain.GUEST_ID
import lorvano.threaddit.domainlayer.domain.LoginData
import lorvano.threaddit.domainlayer.domain.ReplyCommentRequestBo
import lorvano.threaddit.domainlayer.domain.RequestThreadParamsBo
import lorvano.threaddit.domainlayer.domain.SettingsBo
import lorvano.threaddit.domainlayer.domain.SettingsRequestBo
import lorvano.threaddit.domainlayer.domain.ThreadBo
import lorvano.threaddit.domainlayer.domain.ThreadDiscussionParamsBo
import lorvano.threaddit.domainlayer.domain.ThreadParamsBo
import lorvano.threaddit.domainlayer.feature.discussion.DiscussionDomainLayerBridge
import lorvano.threaddit.domainlayer.feature.main.MainDomainLayerBridge
import lorvano.threaddit.domainlayer.feature.settings.AppSettingsDomainLayerBridge
import lorvano.threaddit.domainlayer.feature.userpreferences.UserPreferencesDomainLayerBridge
import lorvano.threaddit.presentationlayer.R
import lorvano.threaddit.presentationlayer.base.BaseMvvmViewModel
import lorvano.threaddit.presentationlayer.base.ScreenState
import lorvano.threaddit.presentationlayer.domain.ActionViewHolderVo
import lorvano.threaddit.presentationlayer.domain.ChildrenVo
import lorvano.threaddit.presentationlayer.domain.DataVo
import lorvano.threaddit.presentationlayer.domain.DisplayConfig
import lorvano.threaddit.presentationlayer.domain.EditReplyDiscussionVo
import lorvano.threaddit.presentationlayer.domain.OptionAction
import lorvano.threaddit.presentationlayer.domain.ReplyDiscussionVo
import lorvano.threaddit.presentationlayer.domain.ReportVo
import lorvano.threaddit.presentationlayer.domain.SortDetailVo
import lorvano.threaddit.presentationlayer.domain.SortThreadVo
import lorvano.threaddit.presentationlayer.domain.ThreadDiscussionCommentVo
import lorvano.threaddit.presentationlayer.domain.ThreadDiscussionMoreChildVo
import lorvano.threaddit.presentationlayer.domain.ThreadDiscussionMoreCommentVo
import lorvano.threaddit.presentationlayer.domain.ThreadDiscussionNoInternet
import lorvano.threaddit.presentationlayer.domain.ThreadDiscussionNotFound
import lorvano.threaddit.presentationlayer.domain.TypeFirstDiscussion
import lorvano.threaddit.presentationlayer.domain.boToRuleVoList
import lorvano.threaddit.presentationlayer.domain.boToThreadViewType
import lorvano.threaddit.presentationlayer.domain.boToVo
import lorvano.threaddit.presentationlayer.domain.boToVoFailure
import lorvano.threaddit.presentationlayer.domain.onlyThreadChildrenList
import lorvano.threaddit.presentationlayer.domain.parseThreadCommentList
import lorvano.threaddit.presentationlayer.domain.parseToList
import lorvano.threaddit.presentationlayer.domain.partThreadChildList
import lorvano.threaddit.presentationlayer.domain.toReplyDiscussion
import lorvano.threaddit.presentationlayer.domain.toSortDetail
import lorvano.threaddit.presentationlayer.domain.voToBo
import lorvano.threaddit.presentationlayer.feature.base.adapter.ThreadViewType
import lorvano.threaddit.presentationlayer.feature.discussion.state.DiscussionState
import lorvano.threaddit.presentationlayer.feature.discussion.ui.DiscussionFragmentArgs
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import arrow.core.Either
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import org.koin.core.component.inject
import org.koin.core.qualifier.named

/**
 * Value 1 is the slot right after the single header item at index 0, which is where the sort item
 * lands; updateSort writes to that slot with the literal 1.
 */
const val POSITION_SORT = 1

/**
 * Base class binds the bridge type used for discussion requests and DiscussionState as the render
 * payload.
 */
class DiscussionViewModel :
    BaseMvvmViewModel<DiscussionDomainLayerBridge<ThreadDiscussionParamsBo, ThreadBo>, DiscussionState>() {

    /**
     * Used as the Koin qualifier name when resolving bridge below.
     */
    override val domainLayerBridgeId: String
        get() = "DiscussionDomainLayerBridge"

    /**
     * Resolved lazily by Koin on first use, so the first request made through bridge triggers the
     * lookup.
     */
    override val bridge: DiscussionDomainLayerBridge<ThreadDiscussionParamsBo, ThreadBo> by inject(
        named(domainLayerBridgeId)
    )

    /**
     * Gives the active account synchronously; checkLoginReplyMessage uses it to tell a guest from
     * a logged-in user.
     */
    private val loginPreferences:
            UserPreferencesDomainLayerBridge<LoginData, Boolean> by inject(named("user_domain_bridge_tag"))

    /**
     * Source of the stored discussion sort setting read by getConfigSort.
     */
    private val settingsBridge: AppSettingsDomainLayerBridge<SettingsRequestBo, SettingsBo> by inject(named("AppSettingsDomainLayerBridge"))
    /**
     * Handles thread-level work: removing the thread, subreddit rules and reports.
     */
    private val threadBridge: MainDomainLayerBridge<RequestThreadParamsBo, ThreadBo> by inject(
        named("MainDomainLayerBridge")
    )

    /**
     * Comment items for the list; in simple-list mode it also holds the header at index 0 and the
     * sort item at index 1.
     */
    private val _listData: MutableList<ThreadViewType> = mutableListOf()
    /**
     * Set by setLoan and by showFullDiscussion; it chooses between the full and the follow fetch
     * and feeds the context and visibleGoTo values.
     */
    private lateinit var typeDiscussion: TypeFirstDiscussion
    /**
     * Shared request parameters; moreReplies overwrites dataThreadBo, and the later handlers read
     * linkId and parentId back from it.
     */
    private lateinit var threadDiscussionBo: ThreadDiscussionParamsBo
    private var isNoConnection = false
    private lateinit var displayConfig: DisplayConfig
    /**
     * Header and sort items used when the display is not a simple list.
     */
    private val _listHeaderData: MutableList<ThreadViewType> = mutableListOf()
    /**
     * Post data kept for goToReply and editReply; it stays null until a header has loaded.
     */
    private var headerVo: DataVo? = null
    /**
     * Vote and save state of the post, rebuilt on each header load and patched by header actions.
     */
    private lateinit var actionViewHolderVo: ActionViewHolderVo

    /**
     * A var so flushState can swap in a fresh LiveData.
     */
    private var _mainState: MutableLiveData<ScreenState<DiscussionState>> = MutableLiveData()
    override var screenState: LiveData<ScreenState<DiscussionState>> = _mainState

    /**
     * Observers still attached to the old screenState receive nothing after this call, so the
     * screen must observe screenState again to get later renders.
     */
    fun flushState() {
        _mainState = MutableLiveData()
        screenState = _mainState
    }

    /**
     * Two empty lists mean a first load: build the parameters and fetch with a sort item.
     * Otherwise the cached lists are replayed in order (comments, header, stop loading, reply
     * button) with no request. Loading is emitted first in both cases.
     */
    fun setLoan(typeFirstDiscussion: DiscussionFragmentArgs, orientation: Int, sizeDisplay: Int) {
        displayConfig = DisplayConfig(orientation, sizeDisplay)
        _mainState.value = ScreenState.Loading
        if (_listData.isEmpty() && _listHeaderData.isEmpty()) {
            typeDiscussion = typeFirstDiscussion.dataDiscussion.typeFirstDiscussion
            threadDiscussionBo = ThreadDiscussionParamsBo(
                ThreadParamsBo(
                    idElement = typeFirstDiscussion.dataDiscussion.discussionId
                ),
                DataMoreThreadBo(null, typeFirstDiscussion.dataDiscussion.linkId),
                followRedditId = typeFirstDiscussion.dataDiscussion.followRedditId
            )
            loadDataFromTypeDiscussion(addThreadSort = true)
        } else {
            _mainState.value = ScreenState.Render(DiscussionState.LoadThreadDiscussion(_listData))
            _mainState.value =
                ScreenState.Render(DiscussionState.HeaderThreadDiscussion(_listHeaderData))
            _mainState.value = ScreenState.Render(DiscussionState.StopLoading)
            _mainState.value = ScreenState.Render(DiscussionState.ShowFabReplyAll)
        }
    }

    /**
     * Any other type starts no request, so the screen stays in Loading.
     */
    private fun loadDataFromTypeDiscussion(addThreadSort: Boolean) {
        when (typeDiscussion) {
            TypeFirstDiscussion.NORMAL -> fetchDiscussion(addThreadSort)
            TypeFirstDiscussion.FOLLOW_COMMENT_THREAD,
            TypeFirstDiscussion.FOLLOW_THREAD -> fetchFollowDiscussion(addThreadSort)
            else -> {
            }
        }
    }

    /**
     * Only threadParamsBo is sent here; the link id and follow id in threadDiscussionBo are left
     * out of this request.
     */
    private fun fetchDiscussion(addThreadSort: Boolean) {
        bridge.fetchThreadDiscussion(
            this,
            ThreadDiscussionParamsBo(threadDiscussionBo.threadParamsBo)
        ) { response ->
            when (response) {
                is Either.Right -> {
                    handleDiscussionSuccess(
                        response.value,
                        addThreadSort = addThreadSort,
                        isOnlyChildren = false
                    )
                }
                is Either.Left -> handleRequestProfileError(response.value)
            }
        }
    }

    /**
     * Follow mode sends the follow id and the type's context, and the result is filtered down to
     * the children of the followed link.
     */
    private fun fetchFollowDiscussion(addThreadSort: Boolean) {
        bridge.fetchFollowThreadDiscussion(
            this,
            ThreadDiscussionParamsBo(
                threadParamsBo = threadDiscussionBo.threadParamsBo,
                followRedditId = threadDiscussionBo.followRedditId,
                context = typeDiscussion.context
            )
        ) { response ->
            when (response) {
                is Either.Right -> handleDiscussionSuccess(
                    response.value,
                    addThreadSort = addThreadSort,
                    isOnlyChildren = true
                )
                is Either.Left -> handleRequestProfileError(response.value)
            }
        }
    }

    /**
     * The response list holds the post in element 0 and the comments in element 1, so a response
     * with fewer than two elements cannot reach the comment step.
     */
    private fun handleDiscussionSuccess(
        threadBo: List<ThreadBo>,
        addThreadSort: Boolean,
        isOnlyChildren: Boolean
    ) {
        // All list building runs off the main thread; only the render posts switch back to Main.
        launch(Dispatchers.Default) {
            //add header and, if needed, the sort vo
            if (!displayConfig.isSimpleList()) {
                // Outside simple-list mode the header goes to _listHeaderData and is posted again
                // after the sort item is added; in simple-list mode both go into _listData and
                // appear with the next comment submit.
                addHeader(threadBo, _listHeaderData)
                if (addThreadSort) {
                    getConfigSort()?.let {
                        _listHeaderData.add(SortThreadVo(it))
                        withContext(Dispatchers.Main) {
                            _mainState.value = ScreenState.Render(
                                DiscussionState.HeaderThreadDiscussion(_listHeaderData)
                            )
                        }
                    }
                }
            } else {
                addHeader(threadBo, _listData)
                if (addThreadSort) {
                    getConfigSort()?.let {
                        _listData.add(SortThreadVo(it))
                    }
                }
            }
            //add comments
            handleDiscussionSuccess(threadBo[1], isOnlyChildren = isOnlyChildren)
        }
    }

    /**
     * Takes the first child of the post element as the header. The header is added only to an
     * empty list, so a refresh that kept the header does not duplicate it. The render posts
     * whichever list was passed, which is _listData in simple-list mode.
     */
    private suspend fun addHeader(
        threadBo: List<ThreadBo>,
        listData: MutableList<ThreadViewType>
    ) {
        setActionViewHolderVo(
            threadBo.first().dataBo?.children?.first()?.dataBo
        )
        val vo = threadBo.first().dataBo?.children.parseToList(isDiscussion = true).first()
        if (listData.isEmpty()) listData.add(vo)
        withContext(Dispatchers.Main) {
            _mainState.value = ScreenState.Render(
                DiscussionState.HeaderThreadDiscussion(listData)
            )
        }
    }

    /**
     * Starts the header action state with a count of 0 and SAVED as the action; the likes value
     * fills two slots. A null dataBo leaves headerVo null.
     */
    private fun setActionViewHolderVo(dataBo: DataBo?) {
        actionViewHolderVo = ActionViewHolderVo(
            dataBo?.name,
            dataBo?.saved,
            dataBo?.likes,
            dataBo?.likes,
            0,
            OptionAction.SAVED
        )
        headerVo = dataBo?.let { it.boToVo() }
    }

    /**
     * Null children give an empty list in follow mode and null in normal mode; either way nothing
     * is added, but the list is still submitted.
     */
    private suspend fun handleDiscussionSuccess(threadBo: ThreadBo, isOnlyChildren: Boolean) {
        val threadDiscussionCommentVo = if (isOnlyChildren) {
            threadBo.dataBo?.children?.let { dataBo ->
                dataBo.onlyThreadChildrenList(threadDiscussionBo.dataThreadBo?.linkId)
            } ?: listOf()
        } else {
            threadBo.dataBo?.children?.parseThreadCommentList()
        }
        addElementsInLisData(threadDiscussionCommentVo)
        withContext(Dispatchers.Main) {
            checkAndSubmitList()
            // Example: outside simple-list mode a single comment gives size 1, checkAndSubmitList
            // appends the not-found item to make size 2, and StopLoading is posted; an empty list
            // stays at 0 and posts no StopLoading.
            if (_listData.size > 1) _mainState.value = ScreenState.Render(DiscussionState.StopLoading)
        }
    }

    private fun addElementsInLisData(threadDiscussionCommentVo: List<ThreadViewType>?) {
        threadDiscussionCommentVo?.forEach {
            _listData.add(it)
        }
    }

    /**
     * A no-internet failure first swaps the list for the offline item, then the failure itself is
     * rendered.
     */
    private fun handleRequestProfileError(failureBo: FailureBo?) {
        checkFail(failureBo)
        _mainState.value = ScreenState.Render(
            DiscussionState.Failure(failureBo?.boToVoFailure())
        )
    }

    /**
     * Stores the more-children request in the shared parameters before calling the bridge; the
     * success handler reads parentId and linkId back from that field instead of from its
     * arguments.
     */
    fun moreReplies(discussionMoreChildVo: ThreadDiscussionMoreChildVo) = synchronized(
        threadDiscussionBo
    ) {
        threadDiscussionBo.dataThreadBo = DataMoreThreadBo(
            discussionMoreChildVo.voToBo(),
            linkId = discussionMoreChildVo.linkId
        )
        bridge.fetchThreadDiscussionMoreReplies(this, threadDiscussionBo) { response ->
            when (response) {
                is Either.Right -> handleRequestRedditProfileMoreRepliesSuccess(
                    response.value,
                    discussionMoreChildVo.id
                )
                is Either.Left -> handleRequestProfileError(response.value)
            }
        }
    }

    /**
     * The lock is held only while the coroutine is launched, not while the list is edited; the
     * edit runs later on Main.
     */
    private fun handleRequestRedditProfileMoreRepliesSuccess(
        threadBo: ThreadBo,
        moreChildrenId: String?
    ) {
        synchronized(_listData) {
            launch(Dispatchers.Default) {
                val threadDiscussionCommentVo = threadBo.dataBo?.children?.let { dataBo ->
                    dataBo.partThreadChildList(threadDiscussionBo.dataThreadBo?.linkId)
                } ?: listOf()
                //Add more reply follow parentId
                withContext(Dispatchers.Main) {
                    addMoreRepliesInListData(
                        listMoreReplies = threadDiscussionCommentVo,
                        parentId = threadDiscussionBo.dataThreadBo?.moreChildrenList?.parentId,
                        moreChildrenId = moreChildrenId
                    )
                    checkAndSubmitList()
                }
            }
        }
    }

    /**
     * With findMoreReplies true, replies go in at the index of the "load more" item whose parentId
     * matches, pushing it down, and that item is then removed by moreChildrenId. Example: [c1,
     * more] with two replies gives [c1, r1, r2, more], then [c1, r1, r2]. With false, replies go
     * right after the comment whose name equals parentId.
     */
    private fun addMoreRepliesInListData(
        listMoreReplies: List<ThreadViewType>,
        parentId: String?,
        moreChildrenId: String?,
        findMoreReplies: Boolean = true
    ) {
        //Find Position
        val position = _listData.indexOfFirst {
            if (findMoreReplies) {
                (it as? ThreadDiscussionMoreCommentVo)?.threadDataVo?.parentId == parentId
            } else {
                (it as? ThreadDiscussionCommentVo)?.threadDataVo?.name == parentId
            }
        }
        if (position != -1) {
            //Add list in position + 1 if is comment
            _listData.addAll(if (findMoreReplies) position else position + 1, listMoreReplies)
        } else if (!findMoreReplies) {
            // With no matching parent, new replies are added only if the first one is top-level
            // (depth 0); they are appended and the screen is told to scroll to the end.
            val threadDiscussionVo =
                listMoreReplies.first() as? ThreadDiscussionCommentVo
            if (threadDiscussionVo?.threadDataVo?.depth == 0) {
                _listData.addAll(listMoreReplies)
                _mainState.value =
                    ScreenState.Render(DiscussionState.MoveToLastPosition(_listData.size))
            }
        }
        //find remove position
        val removePosition = _listData.indexOfFirst {
            // addMessageReply passes "-1", so only a "load more" item with that exact id would be
            // removed on that path.
            if ((it is ThreadDiscussionMoreCommentVo)) {
                it.threadDataVo.id == moreChildrenId
            } else {
                false
            }
        }
        if (removePosition != -1) _listData.removeAt(removePosition)
    }

    /**
     * Both paths clear the offline flag and trim the lists. reloadAll also drops the header and
     * sort so they are rebuilt; the plain path keeps them and fetches without a new sort item.
     */
    fun refreshData(reloadAll: Boolean = false) {
        isNoConnection = false
        resetListData()
        if (reloadAll) {
            _listData.clear()
            _listHeaderData.clear()
            loadDataFromTypeDiscussion(addThreadSort = true)
        } else {
            loadDataFromTypeDiscussion(addThreadSort = false)
        }
    }

    /**
     * Everything after the first sort item is cut, so the header and sort survive. If no sort item
     * exists, nothing is cut in simple-list mode, while outside it _listData is always emptied.
     * Example: [header, sort, c1, c2] becomes [header, sort].
     */
    private fun resetListData() {
        if (displayConfig.isSimpleList()) {
            val findPosition = _listData.indexOfFirst { it is SortThreadVo }
            if (findPosition != -1) _listData.subList(findPosition + 1, _listData.size).clear()
        } else {
            _listHeaderData.apply {
                val findPosition = indexOfFirst { it is SortThreadVo }
                if (findPosition != -1) subList(findPosition + 1, size).clear()
            }
            _listData.clear()
        }
    }

    fun addMessageReply(
        listNewCommentsVo: List<ChildrenVo>,
        parentId: String?,
        isUpdate: Boolean
    ) {
        // An edit changes only the body (text and html) of the comment whose name matches the first new item.
        // Nothing is emitted if that comment is no longer in the list.
        if (isUpdate) {
            listNewCommentsVo.first().dataVo.let { dataVo ->
                val position =
                    _listData.indexOfFirst {
                        (it is ThreadDiscussionCommentVo) && (it.threadDataVo.name == dataVo?.name)
                    }
                if (position != -1) {
                    val data = (_listData[position] as ThreadDiscussionCommentVo)
                    _listData[position] =
                        data.copy(
                            threadDataVo = data.threadDataVo.copy(body = dataVo?.body, bodyHtml = dataVo?.bodyHtml)
                        )
                    checkAndSubmitList()
                }
            }
        } else {
            // New replies are converted back to business objects and parsed again as comment items
            // before being placed after their parent.
            addMoreRepliesInListData(
                listNewCommentsVo.voToBo().parseThreadCommentList(),
                parentId,
                moreChildrenId = "-1",
                findMoreReplies = false
            )
            checkAndSubmitList()
        }
    }

    /**
     * The account read is synchronous; a Left result follows the common failure path, including
     * the no-internet list swap.
     */
    fun checkLoginReplyMessage(discussionFatherVo: ThreadDiscussionCommentVo) {
        discussionFatherVo.toReplyDiscussion()
        when (val accountActive = loginPreferences.fetchAccountActive()) {
            is Either.Right -> handleRequestRedditProfileSuccess(
                accountActive.value,
                discussionFatherVo.toReplyDiscussion()
            )
            is Either.Left -> handleRequestProfileError(accountActive.value)
        }
    }

    /**
     * GUEST_ID marks a session with no logged-in user, which cannot reply and gets a login prompt
     * instead.
     */
    private fun handleRequestRedditProfileSuccess(
        accountBo: AccountBo,
        replyDiscussionVo: ReplyDiscussionVo
    ) {
        if (accountBo.id == GUEST_ID) {
            _mainState.value = ScreenState.Render(DiscussionState.RequireLogin)
        } else {
            _mainState.value = ScreenState.Render(DiscussionState.NavigateToReply(replyDiscussionVo))
        }
    }

    /**
     * On success only the first comment whose name matches is removed; items after it stay in
     * place.
     */
    fun removeReply(nameId: String?) {
        bridge.removeCommentDiscussion(
            this,
            params = ThreadDiscussionParamsBo(replyCommentRequestBo = ReplyCommentRequestBo(nameId, null)),
        ) { response ->
            when (response) {
                is Either.Right -> handleRequestRemoveReplySuccess(nameId)
                is Either.Left -> handleRequestProfileError(response.value)
            }
        }
    }

    /**
     * The returned thread is not used; success only signals the screen to leave.
     */
    fun removeThread(nameId: String?) {
        threadBridge.removeThread(
            this,
            params = RequestThreadParamsBo(redditName = nameId)
        ) { response ->
            when (response) {
                is Either.Right -> handleRequestRemoveThreadSuccess(response.value)
                is Either.Left -> handleRequestProfileError(response.value)
            }
        }
    }

    /**
     * The rules come from the subreddit named by redditName; name is passed through so the screen
     * knows which item is being reported.
     */
    fun fetchReportMotives(name: String?, redditName: String?) {
        threadBridge.fetchSubRedditRules(this, RequestThreadParamsBo(null, null, redditName)) {
            when (it) {
                is Either.Right -> _mainState.value =
                    ScreenState.Render(DiscussionState.ReportMotives(it.value.listRulesVo.boToRuleVoList(), name))
                is Either.Left -> handleRequestProfileError(it.value)
            }
        }
    }

    /**
     * Success only shows the report-sent toast; nothing in the lists changes.
     */
    fun putReport(reportVo: ReportVo) {
        threadBridge.putReport(this, RequestThreadParamsBo(reportVo = reportVo.voToBo())) {
            when (it) {
                is Either.Right -> _mainState.value = ScreenState.Render(DiscussionState.ToastMessage(R.string.report_send))
                is Either.Left -> handleRequestProfileError(it.value)
            }
        }
    }

    /**
     * Resubmits even when no comment matched.
     */
    private fun handleRequestRemoveReplySuccess(idName: String?) {
        removeElementInListData(idName)
        checkAndSubmitList()
    }

    private fun handleRequestRemoveThreadSuccess(threadBo: ThreadBo) {
        _mainState.value = ScreenState.Render(DiscussionState.RemoveThread)
    }

    private fun removeElementInListData(idName: String?) {
        val position = _listData.indexOfFirst {
            (it is ThreadDiscussionCommentVo) && (it.threadDataVo.name == idName)
        }
        if (position != -1) _listData.removeAt(position)
    }

    /**
     * Header votes also patch the cached header state so the ActionThreadSuccess render carries
     * the new vote.
     */
    fun updateVote(actionRequestVo: ActionViewHolderVo, fromHeader: Boolean) {
        bridge.vote(
            this@DiscussionViewModel,
            params = ThreadDiscussionParamsBo(
                actionRequestBo = actionRequestVo.voToBo()
            )
        ) {
            when (it) {
                is Either.Right -> {
                    if (fromHeader) {
                        actionViewHolderVo =
                            actionViewHolderVo.copy(isLike = actionRequestVo.isLike)
                    }
                    changeSuccess(actionRequestVo)
                }
                is Either.Left -> changeRequestFail(it.value, actionRequestVo)
            }
        }
    }

    /**
     * For a header save, the cached header state is replaced by a copy of the request.
     */
    fun discussionFavorite(actionRequestVo: ActionViewHolderVo, fromHeader: Boolean) {
        bridge.setSaveDiscussionThread(
            this@DiscussionViewModel,
            params = ThreadDiscussionParamsBo(
                actionRequestBo = actionRequestVo.voToBo()
            )
        ) {
            when (it) {
                is Either.Right -> {
                    if (fromHeader) {
                        actionViewHolderVo =
                            actionRequestVo.copy(isSave = actionRequestVo.isSave)
                    }
                    changeSuccess(actionRequestVo)
                }
                is Either.Left -> changeRequestFail(it.value, actionRequestVo)
            }
        }
    }

    /**
     * Thread-level actions also post the cached header state; every success posts the request as
     * sent, together with the current orientation, through the ChangeActionFail render.
     */
    private fun changeSuccess(
        actionRequestVo: ActionViewHolderVo
    ) {
        if (!actionRequestVo.isComment) {
            _mainState.value =
                ScreenState.Render(DiscussionState.ActionThreadSuccess(actionViewHolderVo))
        }
        _mainState.value =
            ScreenState.Render(
                DiscussionState.ChangeActionFail(
                    actionRequestVo,
                    displayConfig.orientation
                )
            )
    }

    /**
     * The screen receives the rolled-back item, and for thread-level actions also the failure
     * message.
     */
    private fun changeRequestFail(failureBo: FailureBo?, actionRequestVo: ActionViewHolderVo) {
        // On failure, isLike is reset to the original value and isSave is flipped back, so the
        // emitted item reverts to its state before the action.
        val dataAux = when (actionRequestVo.actionThreadVo) {
            OptionAction.VOTE -> {
                actionRequestVo.copy(isLike = actionRequestVo.original)
            }
            OptionAction.SAVED -> {
                actionRequestVo.copy(isSave = actionRequestVo.isSave?.not())
            }
        }
        checkFail(failureBo)
        _mainState.value =
            ScreenState.Render(
                DiscussionState.ChangeActionFail(
                    dataAux,
                    displayConfig.orientation
                )
            )
        if (!actionRequestVo.isComment) {
            _mainState.value =
                ScreenState.Render(DiscussionState.Failure(failureBo?.boToVoFailure()))
        }
    }

    /**
     * Only NoInternet changes the list: it is replaced by a single offline item and posted with
     * false as the second argument.
     */
    private fun checkFail(failureBo: FailureBo?) {
        if (failureBo is FailureBo.NoInternet) {
            _listData.clear()
            _listData.add(ThreadDiscussionNoInternet)
            _mainState.value = ScreenState.Render(DiscussionState.LoadThreadDiscussion(_listData, false))
            isNoConnection = true
        }
    }

    /**
     * Size 1 means one item and nothing after it, so a not-found item is appended. The same
     * mutable list instance is posted each time, not a copy.
     */
    private fun checkAndSubmitList() {
        if (_listData.size == 1) {
            _listData.add(ThreadDiscussionNotFound)
        }
        _mainState.value = ScreenState.Render(
            DiscussionState.AddThreadDiscussion(_listData)
        )
    }

    /**
     * Without loaded post data there is nothing to reply to, so an Unknown failure is reported
     * instead.
     */
    fun goToReply() {
        headerVo?.let {
            _mainState.value =
                ScreenState.Render(DiscussionState.ReplyDiscussion(it.toReplyDiscussion()))
        } ?: handleRequestProfileError(FailureBo.Unknown)
    }

    /**
     * Reads the stored sort, rewrites the sort item at slot 1 of whichever list holds it,
     * announces the new sort and reloads through the plain refresh, which keeps the header and
     * that sort item.
     */
    fun updateSort() {
        val paramSort = getConfigSort()
        if (displayConfig.isSimpleList()) {
            _listData[1] = (_listData[1] as? SortThreadVo)?.copy(paramSort) as ThreadViewType
        } else {
            _listHeaderData[1] = (_listHeaderData[1] as? SortThreadVo)?.copy(paramSort) as ThreadViewType
        }
        _mainState.value = ScreenState.Render(DiscussionState.UpdateSort(paramSort))
        refreshData()
    }

    /**
     * Switching to NORMAL makes the reload in updateSort use the full fetch instead of the follow
     * fetch.
     */
    fun showFullDiscussion() {
        _mainState.value = ScreenState.Loading
        typeDiscussion = TypeFirstDiscussion.NORMAL
        updateSort()
    }

    /**
     * Like goToReply, but passes the edit data so the reply screen opens on the existing comment.
     */
    fun editReply(replyDiscussionVo: EditReplyDiscussionVo) {
        headerVo?.let {
            _mainState.value =
                ScreenState.Render(DiscussionState.ReplyDiscussion(it.toReplyDiscussion(replyDiscussionVo)))
        }
            ?: handleRequestProfileError(FailureBo.Unknown)
    }

    /**
     * Returns null when the setting cannot be read or holds no sort; callers then add no sort
     * item. visibleGoTo comes from the discussion type and is forced to true on the result when
     * the type sets it.
     */
    private fun getConfigSort(): SortDetailVo? {
        return when (val configSort = settingsBridge.fetchThreadDiscussionSort()) {
            is Either.Right -> {
                configSort.value.sortThreadDiscussion?.boToThreadViewType()
                    ?.toSortDetail(false, typeDiscussion.visibleGoTo, false)?.let {
                        if (typeDiscussion.visibleGoTo) it.copy(visibleGoTo = true) else it
                    }
            }
            is Either.Left -> null
        }
    }
}
