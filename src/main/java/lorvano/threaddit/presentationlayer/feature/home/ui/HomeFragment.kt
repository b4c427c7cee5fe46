/*
 * Shows a feed of threads in a RecyclerView and routes each adapter action either to
 * HomeFragmentViewModel or to navigation and dialog helpers. The view model pushes ScreenState
 * values through screenState; Render states are dispatched by processRenderState into adapter
 * updates, layout switches, toasts or events for the activity. Two activity-scoped view models
 * carry commands in from other screens (HomeSharedViewModel) and carry StateFromFragment events
 * out (MainActivitySharedViewModel). Each column-type change rebuilds the layout manager and the
 * scroll listener, and that listener drives both paging and video playback. initView must run
 * before initObserver so the adapter exists before any render state reaches it.
 */
package lorvano.threaddit.presentationlayer.feature.home.ui

import lorvano.threaddit.domainlayer.domain.RequestThreadParamsBo
import lorvano.threaddit.domainlayer.domain.ThreadBo
import lorvano.threaddit.domainlayer.feature.main.MainDomainLayerBridge
import lorvano.threaddit.presentationlayer.R
import lorvano.threaddit.presentationlayer.base.BaseMvvmView
import lorvano.threaddit.presentationlayer.base.ScreenState
import lorvano.threaddit.presentationlayer.databinding.FragmentHomeBinding
import lorvano.threaddit.presentationlayer.di.ProgressAppGlideModule
import lorvano.threaddit.presentationlayer.domain.ActionViewHolderVo
import lorvano.threaddit.presentationlayer.domain.ColumnTypeView
import lorvano.threaddit.presentationlayer.domain.DataDiscussionThreadDataVo
import lorvano.threaddit.presentationlayer.domain.DataVo
import lorvano.threaddit.presentationlayer.domain.FailureVo
import lorvano.threaddit.presentationlayer.domain.HomeAction
import lorvano.threaddit.presentationlayer.domain.RuleVo
import lorvano.threaddit.presentationlayer.domain.SortDetailVo
import lorvano.threaddit.presentationlayer.domain.SrDetailVo
import lorvano.threaddit.presentationlayer.domain.TypeFirstDiscussion
import lorvano.threaddit.presentationlayer.feature.awards.AwardsListDialogFragment
import lorvano.threaddit.presentationlayer.feature.base.adapter.ThreadActionView
import lorvano.threaddit.presentationlayer.feature.base.adapter.ThreadAdapter
import lorvano.threaddit.presentationlayer.feature.home.ui.state.HomeFragmentState
import lorvano.threaddit.presentationlayer.feature.home.ui.state.HomeShareViewModel
import lorvano.threaddit.presentationlayer.feature.home.viewmodel.HomeFragmentViewModel
import lorvano.threaddit.presentationlayer.feature.home.viewmodel.HomeSharedViewModel
import lorvano.threaddit.presentationlayer.feature.main.ui.state.ComposeToMainShareState
import lorvano.threaddit.presentationlayer.feature.main.ui.state.StateFromFragment
import lorvano.threaddit.presentationlayer.feature.main.viewmodel.MainActivitySharedViewModel
import lorvano.threaddit.presentationlayer.feature.sort.ui.view.ItemSortListDialogFragment
import lorvano.threaddit.presentationlayer.util.DialogState
import lorvano.threaddit.presentationlayer.util.ExoPlayerScrollListener
import lorvano.threaddit.presentationlayer.util.UtilCallback
import lorvano.threaddit.presentationlayer.util.betterSmoothScrollToPosition
import lorvano.threaddit.presentationlayer.util.configScroll
import lorvano.threaddit.presentationlayer.util.firstViewHolderVisible
import lorvano.threaddit.presentationlayer.util.getLayoutManager
import lorvano.threaddit.presentationlayer.util.getMetrics
import lorvano.threaddit.presentationlayer.util.goToProfileReddit
import lorvano.threaddit.presentationlayer.util.goToUser
import lorvano.threaddit.presentationlayer.util.openDiscussion
import lorvano.threaddit.presentationlayer.util.openExpandMedia
import lorvano.threaddit.presentationlayer.util.pauseStopVideo
import lorvano.threaddit.presentationlayer.util.reportMotivesDialog
import lorvano.threaddit.presentationlayer.util.sizeDisplay

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.Toast

import androidx.core.view.doOnPreDraw
import androidx.fragment.app.Fragment
import androidx.fragment.app.activityViewModels
import androidx.navigation.fragment.findNavController
import androidx.navigation.fragment.navArgs
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import androidx.recyclerview.widget.StaggeredGridLayoutManager
import androidx.transition.Slide

import com.google.android.material.transition.MaterialFadeThrough

import org.koin.androidx.viewmodel.ext.android.viewModel

/**
 * Implements BaseMvvmView, so the view model type, bridge type and render state type are fixed
 * here; render states arrive through processRenderState.
 */
internal class HomeFragment :
    Fragment(),
    BaseMvvmView<HomeFragmentViewModel, MainDomainLayerBridge<RequestThreadParamsBo, ThreadBo>, HomeFragmentState> {

    /**
     * Assigned in onCreateView; any access before that, such as from the adapter getter, throws
     * UninitializedPropertyAccessException.
     */
    private lateinit var viewBinding: FragmentHomeBinding
    override val viewModel: HomeFragmentViewModel by viewModel()
    /**
     * Scoped to the activity, so this instance is shared with the activity and other fragments and
     * outlives this fragment's view.
     */
    internal val shareMainViewModel: MainActivitySharedViewModel by activityViewModels()
    private val homeShareViewModel: HomeSharedViewModel by activityViewModels()

    /**
     * When actionHome is null the screen acts as the main feed; the OpenReddit branch relies on
     * this to choose between opening the menu and navigating back.
     */
    private val args: HomeFragmentArgs by navArgs()

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        enterTransition = MaterialFadeThrough().apply {
            duration = resources.getInteger(R.integer.reply_motion_duration_large).toLong()
        }

        returnTransition = Slide().apply {
            duration = resources.getInteger(R.integer.reply_motion_duration_medium).toLong()
        }
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        viewBinding = FragmentHomeBinding.inflate(layoutInflater)
        return viewBinding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        // The enter transition waits for the first draw, so the fade-through starts only once the
        // list has been laid out.
        postponeEnterTransition()
        view.doOnPreDraw { startPostponedEnterTransition() }

        initView()
        initObserver()
        // setColumnViewType may return null, and in that case no layout manager or scroll listener
        // is configured here.
        viewModel.setColumnViewType()?.let { setViewTypeRv(it) }
    }

    private fun initView() {
        val threadRv = viewBinding.threadRv
        // The label lets the profile check return from this callback only, not from initView.
        threadRv.adapter = ThreadAdapter threadAdapter@{
            // Every action first records the first visible position; a tapped discussion then
            // overwrites it with the tapped item's own position.
            viewModel.fistPositionVisible(threadRv.firstViewHolderVisible())
            when (it) {
                is ThreadActionView.DiscussionItemTapped -> {
                    viewModel.fistPositionVisible(it.bindingAdapterPosition)
                    discussionItemTapped(it.dataVo)
                }
                is ThreadActionView.UserProfileItemTapped -> {
                    // Tapping the header of the profile or reddit this screen already shows does
                    // nothing, which avoids pushing the same page again.
                    if (args.actionHome?.homeAction == HomeAction.REDDIT_PROFILE &&
                        args.actionHome?.homeAction == HomeAction.REDDIT_PROFILE &&
                        it.threadHeaderVo?.displayName == args.actionHome?.name
                    ) return@threadAdapter
                    goToProfileOrReddit(it.threadHeaderVo, it.nameReddit)
                }
                is ThreadActionView.ProfileItemTapped ->
                    goToUser(it.username)
                is ThreadActionView.ExpandImageItemTapped ->
                    goToExpand(it.threadImageVo)

                is ThreadActionView.ShowAwards ->
                    requireActivity().supportFragmentManager.run {
                        val bottomFragment = AwardsListDialogFragment.newInstance(it.commentAllAwardingsVo)
                        bottomFragment.show(this, "AwardsListDialogFragment")
                    }
                is ThreadActionView.OpenSort ->
                    ItemSortListDialogFragment.newInstance(it.typeSortList).show(sortCallback(), "ItemSortListDialogFragment")
                // OpenReddit is matched as an object, so no is-check is needed; on the main feed
                // it opens the menu, and on any other screen it pops back.
                ThreadActionView.OpenReddit ->
                    args.actionHome?.homeAction.let { homeAction ->
                        if (homeAction == null) {
                            shareMainViewModel.callbackFromFragment(StateFromFragment.OpenMenu)
                        } else {
                            findNavController().navigateUp()
                        }
                    }

                is ThreadActionView.Vote -> voteThread(it)
                is ThreadActionView.ThreadSaveRequest ->
                    viewModel.threadSaveRequest(it.viewHolderVoSaveRequestVo)
                is ThreadActionView.SubscribeProfileReddit ->
                    viewModel.subscribeProfile(it.redditVo)

                is ThreadActionView.RemoveThread ->
                    viewModel.removeSelfThread(it.name, it.position)

                is ThreadActionView.ReportThread ->
                    viewModel.fetchReportMotives(it.name, it.redditName)

                is ThreadActionView.RetryConnection ->
                    viewModel.resetList(true)

                else -> { }
            }
        }

        // Pull-to-refresh resets the list with false, whereas RetryConnection passes true.
        viewBinding.swipeRefreshHomeFragment.setOnRefreshListener { viewModel.resetList(false) }
    }

    private fun goToProfileOrReddit(profileActionView: SrDetailVo?, nameReddit: String?) {
        // The reddit name is preferred and the header display name is the fallback; the view model
        // decides whether navigating is worthwhile before the helper is called.
        if (viewModel.goToRedditIsEffective(nameReddit ?: profileActionView?.displayName)) {
            goToProfileReddit(profileActionView?.displayName)
        }
    }

    private fun discussionItemTapped(dataVo: DataVo?) {
        // The discussion id is taken from dataVo, so it is null whenever dataVo is null.
        openDiscussion(
            dataDiscussionThreadDataVo = DataDiscussionThreadDataVo(
                typeFirstDiscussion = TypeFirstDiscussion.NORMAL,
                discussionId = dataVo?.id,
                dataVo = dataVo
            ),
            utilCallback = callbackToFragment()
        )
    }

    private fun goToExpand(dataVo: DataVo?) {
        openExpandMedia(dataVo, utilCallback = callbackToFragment())
    }

    /**
     * The returned lambda is handed to the discussion and media screens, so a vote changed there
     * is written back through changeVoteAndSave.
     */
    private fun callbackToFragment(): (UtilCallback) -> Unit {
        return {
            when (it) {
                is UtilCallback.ChangeVote -> viewModel.changeVoteAndSave(it.actionViewHolderVo)
                is UtilCallback.SortCallback -> TODO()
            }
        }
    }

    /**
     * Builds the listener that pages the feed and starts or pauses videos as holders scroll into
     * or out of view.
     */
    private fun paginationExoplayerView(
        layoutManager: RecyclerView.LayoutManager,
        widthPixels: Int,
        screenHeight: Int,
        visibleView: Boolean? = false
    ) = object : ExoPlayerScrollListener(layoutManager, widthPixels, screenHeight, visibleView) {
        // Returns false, so whether to stop paging rests only on hashMoreItems and isLoading.
        override fun isLastPage(): Boolean = false

        // getViewHolder returns null for positions that are not laid out, so the adapter receives
        // a possibly null holder.
        override fun stopPlayerInViewHolder(targetPosition: Int) {
            adapter.pausePlayerPosition(viewHolder = getViewHolder(targetPosition))
        }

        override fun addPlayerInViewHolder(targetPosition: Int) {
            adapter.checkExoplayerVideo(viewHolder = getViewHolder(targetPosition))
        }

        override fun isLoading(): Boolean {
            return viewModel.isLoading
        }

        override fun hashMoreItems(): Boolean {
            return viewModel.hasMoreElements
        }

        // Asks the view model for the next page; the listener's loading and more-items checks run
        // before this.
        override fun loadMoreItems() {
            viewModel.getThreads()
        }

        // Passes the pop-up request to the activity instead of showing it here.
        override fun visiblePopUp() {
            shareMainViewModel.callbackFromFragment(StateFromFragment.ShowPopUpRv)
        }
    }

    /**
     * Looks a holder up by layout position, which can differ from the adapter position while
     * updates are pending.
     */
    internal fun getViewHolder(targetPosition: Int): RecyclerView.ViewHolder? =
        viewBinding.threadRv.findViewHolderForLayoutPosition(targetPosition)

    private fun voteThread(voteActionView: ThreadActionView.Vote) {
        viewModel.vote(voteActionView.requestActionVo)
    }

    private fun initObserver() {
        // Bound to viewLifecycleOwner, so no state is delivered after onDestroyView, when
        // viewBinding would refer to a dead view.
        viewModel.screenState.observe(viewLifecycleOwner) {
            when (it) {
                is ScreenState.Render ->
                    processRenderState(it.renderState as HomeFragmentState)
                is ScreenState.Loading ->
                    visibleLoadingProgress()

                is ScreenState.Failure ->
                    processFailureState(it.boToVoFailure)
            }
        }

        homeShareViewModel.sharedViewModel.observe(viewLifecycleOwner) { homeSharedViewModel ->
            when (homeSharedViewModel) {
                is HomeShareViewModel.GoToProfile -> viewModel.goToProfileFromNav(homeSharedViewModel.redditVo)
                is HomeShareViewModel.UpdateViewType -> viewModel.setViewTypeRv(homeSharedViewModel.columnTypeView, firstViewHolderVisible())
                HomeShareViewModel.ChangeFeed -> viewModel.changeFeedFromNav()
                HomeShareViewModel.Refresh -> viewModel.resetList(false)

                HomeShareViewModel.GetOptionAction -> with(viewModel) {
                    // Inside with(viewModel), homeAction resolves to the view model's property,
                    // and its action is sent to the activity to set up the FAB.
                    shareMainViewModel.callbackFromFragment(StateFromFragment.FabAction(homeAction.homeAction))
                }

                HomeShareViewModel.GoUpRv -> viewBinding.threadRv.betterSmoothScrollToPosition(0)
                else -> {}
            }
        }

        shareMainViewModel.actionFromMain.observe(viewLifecycleOwner) { state ->
            when (state) {
                // The grid is recomputed from the current display size on the activity's request.
                ComposeToMainShareState.ChangeGridRV -> viewModel.refreshTypeColumn(requireContext().sizeDisplay())

                ComposeToMainShareState.FetchDataVo -> TODO()
                // The activity dismissing the go-to-top pop-up is remembered by the view model.
                ComposeToMainShareState.DismissPopUpGoToUp -> viewModel.saveNoMessagePopUp()
                else -> {}
            }
        }

        // Runs after all three observers are attached, so states emitted during initialisation
        // reach an active observer.
        viewModel.initViewModel(args.actionHome, requireContext().sizeDisplay())
    }

    /**
     * A goToPosition of -1 means no position is restored; for example, switching with first
     * visible item 12 calls changeSetViewTypeRv(type, 12) and then scrolls to 12.
     */
    private fun setViewTypeRv(columnTypeView: ColumnTypeView, goToPosition: Int = -1) {
        val layoutManager = columnTypeView.getLayoutManager(requireContext(), columnTypeView)
        val metrics = requireActivity().getMetrics()

        // A new listener is built on every call, tied to the new layout manager and to the screen
        // size in pixels.
        val exoPlayerScroll = paginationExoplayerView(
            layoutManager,
            metrics.widthPixels,
            metrics.heightPixels,
            viewModel.requirePopUpRv
        )

        val threadRv = viewBinding.threadRv
        threadRv.configScroll(layoutManager, exoPlayerScroll)

        if (goToPosition != -1) {
            viewModel.changeSetViewTypeRv(columnTypeView, goToPosition)
            viewBinding.threadRv.scrollToPosition(goToPosition)
        }
    }

    private fun firstViewHolderVisible(): Int {
        // The result matches setViewTypeRv's sentinel, because RecyclerView.NO_POSITION is -1, so
        // an unknown layout manager leads to no scroll.
        return when (val layoutManager = viewBinding.threadRv.layoutManager) {
            is LinearLayoutManager -> layoutManager.findFirstVisibleItemPosition()
            is StaggeredGridLayoutManager -> {
                val spanCount = layoutManager.spanCount
                val positionsFirst = IntArray(spanCount)

                // With a staggered grid of spanCount 2 and first positions [4, 5], the first
                // span's entry, 4, is returned.
                layoutManager.findFirstVisibleItemPositions(positionsFirst)
                positionsFirst[0]
            }
            else -> RecyclerView.NO_POSITION
        }
    }

    /**
     * A ChangeAccount failure asks the activity for a login change, any other failure shows its
     * message, and in every case the refresh spinner is hidden afterwards.
     */
    private fun processFailureState(boToVoFailure: FailureVo) = when (boToVoFailure) {
        FailureVo.ChangeAccount -> showSnackBarRequireLogin()
        else -> {
            Toast.makeText(requireContext(), boToVoFailure.errorMessage, Toast.LENGTH_LONG).show()
        }
    }.also { visibleLoading(false) }

    private fun visibleLoadingProgress() {
        visibleLoading(true)
    }

    /**
     * Registers the sort result listener on the activity's fragment manager and returns that same
     * manager, so the dialog is shown with the listener in place; registering again for the same
     * key replaces the earlier listener.
     */
    private fun sortCallback() = requireActivity().supportFragmentManager.apply {
        setFragmentResultListener("requestKey", viewLifecycleOwner) { key, bundle ->
            if (key == "requestKey" && bundle.getParcelable<SortDetailVo>("discussonSortKey") != null) {
                updateSort()
                viewBinding.swipeRefreshHomeFragment.isRefreshing = true
            }
        }
    }

    /**
     * Each render state maps to one UI effect; EnablePopUpRv produces none here.
     */
    override fun processRenderState(renderState: HomeFragmentState?) = when (renderState) {
        is HomeFragmentState.LoadThread -> loadThread(renderState)
        is HomeFragmentState.RequireLogin -> showSnackBarRequireLogin()
        is HomeFragmentState.ActionThread -> updateVoteFromViewHolder(renderState.actionRequestVoVo)
        is HomeFragmentState.UpdatePosition -> adapter.notifyItemRangeChanged(renderState.position, renderState.lastPosition)
        is HomeFragmentState.ToastMessage -> toastMessage(renderState.message)
        HomeFragmentState.UpdateSubscribers -> updateNavigationSubscribers()
        is HomeFragmentState.ColumnViewTypeRow -> setViewTypeRv(renderState.columnTypeView, renderState.firstViewHolderVisible)
        is HomeFragmentState.ReportMotives -> showReportMotives(renderState.listRulesVo, renderState.nameId)
        HomeFragmentState.EnablePopUpRv -> Unit
        null -> TODO()
    }

    private fun updateNavigationSubscribers() {
        shareMainViewModel.callbackFromFragment(StateFromFragment.UpdateNavigationSubscribers)
    }

    /**
     * The message is a string resource id resolved with getString.
     */
    private fun toastMessage(errorMessage: Int) {
        Toast.makeText(requireContext(), getString(errorMessage), Toast.LENGTH_LONG).show()
    }

    private fun updateVoteFromViewHolder(actionRequestVo: ActionViewHolderVo) {
        // The holder is looked up by the position stored in the action, so the update is lost if
        // that item is off screen.
        adapter
            .actionViewHolder(
                viewHolder = viewBinding.threadRv.findViewHolderForLayoutPosition(actionRequestVo.adapterPosition),
                actionViewHolderVo = actionRequestVo
            )
    }

    private fun loadThread(renderState: HomeFragmentState.LoadThread) {
        // When ignoreLoading is true the spinner is left in its current state.
        if (renderState.ignoreLoading.not()) visibleLoading(false)

        // Tells the activity to hide its own loading indicator as well.
        shareMainViewModel.callbackFromFragment(StateFromFragment.HideLoading)

        // toList gives the adapter a new list rather than the state's own instance.
        adapter.submitList(renderState.threadList?.toList())
        // The scroll to the top is delayed 150 ms so it runs after the submitted list has been
        // applied.
        if (renderState.forceToTop) viewBinding.threadRv.postDelayed({ viewBinding.threadRv.scrollToPosition(0) }, 150)
    }

    private fun showSnackBarRequireLogin() {
        shareMainViewModel.callbackFromFragment(StateFromFragment.RequireChangeLogin)
    }

    private fun updateSort() {
        // The spinner is shown before the view model reloads with the new sort.
        visibleLoading(true)
        viewModel.updateSort()
    }

    private fun showReportMotives(listRulesVo: List<RuleVo>?, nameId: String?) {
        reportMotivesDialog(layoutInflater, listRulesVo, nameId) {
            when (it) {
                is DialogState.SendReport -> viewModel.putReport(it.reportVo)
            }
        }
    }

    private fun visibleLoading(isVisible: Boolean) {
        // Posting defers the spinner change to the next UI message instead of changing it during
        // the current callback.
        viewBinding.swipeRefreshHomeFragment.run { post { isRefreshing = isVisible } }
    }

    /**
     * Valid only while the view exists, because it reads the adapter from viewBinding's
     * RecyclerView.
     */
    internal val adapter: ThreadAdapter
        get() = viewBinding.threadRv.adapter as ThreadAdapter

    override fun onPause() {
        // Clears the image loader's progress tracking, and the list's videos are paused whenever
        // the fragment leaves the foreground.
        ProgressAppGlideModule.clearAll()
        viewBinding.threadRv.pauseStopVideo(true)
        super.onPause()
    }

    override fun onDestroyView() {
        // Playback is stopped with false before the view is torn down, unlike onPause, which
        // passes true.
        viewBinding.threadRv.pauseStopVideo(false)
        super.onDestroyView()
    }
}
