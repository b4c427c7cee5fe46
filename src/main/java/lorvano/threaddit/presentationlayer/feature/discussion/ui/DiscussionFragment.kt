/*
 * Shows one discussion thread as a header list and a comment list, each in its own RecyclerView
 * with an adapter built by the same factory. The view model drives the screen through ScreenState:
 * Loading turns on the pull-to-refresh spinner, and each DiscussionState render state becomes a
 * list submission, a navigation step, a dialog or a toast. Taps inside either list come back as
 * ThreadActionView values and are passed on to the view model or to navigation. Fragment results
 * carry composed replies back from the compose screen and send successful actions to the previous
 * screen. Setup order matters: the adapters are attached and the observers registered before
 * setLoan starts loading.
 */
package lorvano.threaddit.presentationlayer.feature.discussion.ui

import lorvano.threaddit.domainlayer.domain.ThreadBo
import lorvano.threaddit.domainlayer.domain.ThreadDiscussionParamsBo
import lorvano.threaddit.domainlayer.feature.discussion.DiscussionDomainLayerBridge
import lorvano.threaddit.presentationlayer.R
import lorvano.threaddit.presentationlayer.base.BaseMvvmView
import lorvano.threaddit.presentationlayer.base.ScreenState
import lorvano.threaddit.presentationlayer.base.adapter.BaseViewTypeItem
import lorvano.threaddit.presentationlayer.databinding.FragmentDiscussionBinding
import lorvano.threaddit.presentationlayer.domain.ActionViewHolderVo
import lorvano.threaddit.presentationlayer.domain.CommentAllAwardingVo
import lorvano.threaddit.presentationlayer.domain.ChildrenVo
import lorvano.threaddit.presentationlayer.domain.DataDiscussionThreadDataVo
import lorvano.threaddit.presentationlayer.domain.FailureVo
import lorvano.threaddit.presentationlayer.domain.ReplyDiscussionVo
import lorvano.threaddit.presentationlayer.domain.SortDetailVo
import lorvano.threaddit.presentationlayer.domain.SortThreadCommentsVo
import lorvano.threaddit.presentationlayer.domain.TypeFirstDiscussion
import lorvano.threaddit.presentationlayer.domain.TypeSortList
import lorvano.threaddit.presentationlayer.feature.awards.AwardsListDialogFragment
import lorvano.threaddit.presentationlayer.feature.base.adapter.ThreadActionView
import lorvano.threaddit.presentationlayer.feature.base.adapter.ThreadAdapter
import lorvano.threaddit.presentationlayer.feature.compose.response.ui.ResponseCommentFragmentDirections
import lorvano.threaddit.presentationlayer.feature.discussion.state.DiscussionState
import lorvano.threaddit.presentationlayer.feature.discussion.viewmodel.DiscussionViewModel
import lorvano.threaddit.presentationlayer.feature.main.ui.state.ComposeToMainShareState
import lorvano.threaddit.presentationlayer.feature.main.ui.state.StateFromFragment
import lorvano.threaddit.presentationlayer.feature.main.viewmodel.MainActivitySharedViewModel
import lorvano.threaddit.presentationlayer.feature.sort.ui.view.ItemSortListDialogFragment
import lorvano.threaddit.presentationlayer.util.DialogState
import lorvano.threaddit.presentationlayer.util.pauseStopVideo
import lorvano.threaddit.presentationlayer.util.reportMotivesDialog
import lorvano.threaddit.presentationlayer.util.sizeDisplay
import lorvano.threaddit.presentationlayer.util.toDiscussion

import android.content.res.Configuration
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.Toast

import androidx.core.os.bundleOf
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentManager
import androidx.fragment.app.activityViewModels
import androidx.fragment.app.setFragmentResult
import androidx.fragment.app.setFragmentResultListener
import androidx.navigation.fragment.findNavController
import androidx.navigation.fragment.navArgs
import androidx.transition.Slide

import com.google.android.material.transition.MaterialElevationScale

import org.koin.androidx.viewmodel.ext.android.viewModel

/**
 * These keys are written again as string literals in resultSendMessage and actionSuccess, so
 * renaming a constant does not change those bundle reads and writes; both sides must stay equal.
 */
const val LINK_ID = "linkId"
const val ACTION_REQUEST = "actionRequest"
const val UPDATE_COMMENT = "updateComment"
const val RESPONSE_COMMENT = "responseComment"

class DiscussionFragment : Fragment(),
    BaseMvvmView<DiscussionViewModel, DiscussionDomainLayerBridge<ThreadDiscussionParamsBo, ThreadBo>, DiscussionState> {

    /**
     * Activity-scoped view model shared with the host: this screen sends it hide-loading, show-fab
     * and require-login signals and reads its actionFromMain events.
     */
    private val shareMainViewModel: MainActivitySharedViewModel by activityViewModels()
    override val viewModel: DiscussionViewModel by viewModel()
    private val args: DiscussionFragmentArgs by navArgs()

    /**
     * Both adapters come from adapterThread, so a tap is handled the same way whichever list it
     * comes from; SYNCHRONIZED makes only one thread build each instance.
     */
    private val adapterDiscussion: ThreadAdapter by lazy(LazyThreadSafetyMode.SYNCHRONIZED) {
        adapterThread()
    }

    private val adapterHeaderDiscussion: ThreadAdapter by lazy(LazyThreadSafetyMode.SYNCHRONIZED) {
        adapterThread()
    }

    /**
     * Assigned in onCreateView; any use before then throws UninitializedPropertyAccessException.
     */
    private lateinit var viewBinding: FragmentDiscussionBinding

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Enter and return slides take their durations from integer resources so they match the
        // other reply motion timings.
        enterTransition = Slide().apply {
            duration = resources.getInteger(R.integer.reply_motion_duration_large).toLong()
        }
        returnTransition = Slide().apply {
            duration = resources.getInteger(R.integer.reply_motion_duration_medium).toLong()
        }
    }

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?,
        savedInstanceState: Bundle?,
    ): View {
        viewBinding = FragmentDiscussionBinding.inflate(layoutInflater)
        return viewBinding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        // The adapters must be attached before setViewModel, because the first render state may
        // submit lists straight away.
        setView()
        setViewModel()
    }

    private fun setView() {
        viewBinding.discussionRv.adapter = adapterDiscussion
        // The binding property is nullable because the header list is absent in some layout
        // variants; the header adapter is then never shown.
        viewBinding.headerDiscussionRv?.adapter = adapterHeaderDiscussion

        // Pull-to-refresh only asks for a reload; the spinner is turned off later by StopLoading,
        // a list load or a failure.
        viewBinding.swipeRefreshHomeFragment.setOnRefreshListener {
            viewModel.refreshData()
        }
    }

    private fun setViewModel() {
        viewModel.apply {
            // flushState runs before the observer is attached, so any state it sets is what the
            // observer receives first.
            flushState()
            screenState.observe(viewLifecycleOwner) { screenState ->
                when (screenState) {
                    // Only Loading and Render have an effect here; every other ScreenState is
                    // ignored.
                    ScreenState.Loading -> visibleSwipeRefresh(true)
                    is ScreenState.Render -> processRenderState(screenState.renderState)
                    else -> {}
                }
            }
        }

        // A FetchDataVo event from the host activity starts a reply through the view model; other
        // host events are ignored.
        shareMainViewModel.actionFromMain.observe(viewLifecycleOwner) {
            when (it) {
                ComposeToMainShareState.FetchDataVo -> viewModel.goToReply()
                else -> {}
            }
        }

        // Runs last, so every state produced by loading reaches the observers above; the current
        // orientation and display size go with the nav args.
        viewModel.setLoan(
            args,
            resources.configuration.orientation,
            requireContext().sizeDisplay()
        )
    }

    private fun adapterThread(): ThreadAdapter =
        ThreadAdapter {
            // The same dispatch serves both adapters, so a vote always reaches the view model with
            // fromHeader set to true.
            when (it) {
                // Closing pops this destination and returns to the previous screen.
                ThreadActionView.CloseDiscussion -> findNavController().navigateUp()
                is ThreadActionView.SubscribeProfileReddit -> TODO()
                is ThreadActionView.ThreadSaveRequest -> {
                    // A save request is sent with true as the second argument.
                    viewModel.discussionFavorite(it.viewHolderVoSaveRequestVo, true)
                }
                is ThreadActionView.UserProfileItemTapped -> TODO()
                is ThreadActionView.Vote -> voteDiscussion(it.requestActionVo, true)
                is ThreadActionView.RemoveThread -> viewModel.removeThread(it.name)
                is ThreadActionView.MoreReplies -> moreReplies(it)
                is ThreadActionView.OpenSort -> openDiscussionSort()
                is ThreadActionView.FollowThread -> followThread(it)
                is ThreadActionView.Reply -> viewModel.checkLoginReplyMessage(it.dataThread)
                is ThreadActionView.RemoveReply -> viewModel.removeReply(it.name)
                is ThreadActionView.EditReply -> viewModel.editReply(it.editReplyDiscussionVo)
                is ThreadActionView.ShowAwards -> openDetailShowAwards(it.commentAllAwardingsVo)
                // The sort row's "go to full discussion" sends no name; an author tap sends one.
                is ThreadActionView.ProfileItemTapped -> if (it.username == null) viewModel.showFullDiscussion()
                is ThreadActionView.ReportThread -> viewModel.fetchReportMotives(it.name, it.redditName)
                else -> {}
            }
        }

    /**
     * Both transitions are set before navigate so they apply to the move to the compose screen and
     * to the way back.
     */
    private fun goToReply(replyDiscussionVo: ReplyDiscussionVo) {
        exitTransition = MaterialElevationScale(false).apply {
            duration = resources.getInteger(R.integer.reply_motion_duration_large).toLong()
        }
        reenterTransition = MaterialElevationScale(true).apply {
            duration = resources.getInteger(R.integer.reply_motion_duration_large).toLong()
        }

        val action =
            ResponseCommentFragmentDirections.actionGlobalComposeFragment(replyDiscussionVo)
        // The result listener is registered before navigating, so the reply posted by the compose
        // screen is delivered when it returns.
        resultSendMessage()
        findNavController().navigate(action)
    }

    private fun resultSendMessage() {
        // Anything under the reply key that is not a List becomes an empty list (the element type
        // is not checked); a missing parent id becomes "" and a missing update flag becomes false.
        setFragmentResultListener(
            "responseComment"
        ) { _, bundle ->
            viewModel.addMessageReply(
                listNewCommentsVo = (bundle.get("responseComment") as? List<ChildrenVo>)
                    ?: emptyList(),
                parentId = bundle.getString("linkId") ?: "",
                isUpdate = bundle.getBoolean("updateComment")
            )
        }
    }

    /**
     * The awards dialog goes on the activity's fragment manager under a fixed tag.
     */
    private fun openDetailShowAwards(commentAllAwardingsVo: List<CommentAllAwardingVo?>?) {
        AwardsListDialogFragment.newInstance(commentAllAwardingsVo)
            .show(requireActivity().supportFragmentManager, "AwardsListDialogFragment")
    }

    private fun voteDiscussion(actionView: ActionViewHolderVo, fromHeader: Boolean) {
        viewModel.updateVote(actionView, fromHeader)
    }

    /**
     * sortCallback registers the result listener first and then returns the manager that hosts the
     * dialog, so the choice comes back to this screen.
     */
    private fun openDiscussionSort() {
        ItemSortListDialogFragment.newInstance(TypeSortList.DISCUSSION)
            .show(sortCallback(), "ItemSortListDialogFragment")
    }

    /**
     * The listener is on the activity's fragment manager but tied to viewLifecycleOwner, so it is
     * removed when this view is destroyed.
     */
    private fun sortCallback(): FragmentManager {
        requireActivity().supportFragmentManager.setFragmentResultListener(
            "requestKey",
            viewLifecycleOwner
        ) { key, bundle ->
            if (key == "requestKey") {
                // The value is read with getSerializable under "discussonSortKey", which is the
                // exact spelling used here.
                val result = bundle.getSerializable("discussonSortKey")
                if (result is SortThreadCommentsVo)
                    // The if covers only this call; the spinner below turns on for any result sent
                    // with "requestKey".
                    viewModel.updateSort()
                viewBinding.swipeRefreshHomeFragment.isRefreshing = true
            }
        }

        return requireActivity().supportFragmentManager
    }

    /**
     * A thread with no parent id does nothing; otherwise this destination opens again on top of
     * itself in FOLLOW_THREAD mode.
     */
    private fun followThread(discussionActionView: ThreadActionView.FollowThread) {
        val parentId = discussionActionView.threadGoToThread.threadDataVo.parentId
        if (parentId != null) {
            // The "t1_" prefix is removed from the parent id, so "t1_abc" becomes "abc"; the
            // discussion id and data are copied from the current args.
            val vo = DataDiscussionThreadDataVo(
                typeFirstDiscussion = TypeFirstDiscussion.FOLLOW_THREAD,
                discussionId = args.dataDiscussion.discussionId,
                dataVo = args.dataDiscussion.dataVo,
                followRedditId = parentId.replace("t1_", ""),
                linkId = discussionActionView.threadGoToThread.threadDataVo.linkId
            )
            val action = DiscussionFragmentDirections.actionDiscussionFragmentSelf(vo)
            findNavController().navigate(action)
        }
    }

    /**
     * Holds the same lock as addElements and addHeader, so a more-replies request never overlaps a
     * list submission.
     */
    private fun moreReplies(discussionActionView: ThreadActionView.MoreReplies) {
        synchronized(adapterDiscussion) {
            viewModel.moreReplies(discussionActionView.threadDiscussionMoreChildVo)
        }
    }

    /**
     * Each submission first tells the host to hide its loading indicator; toMutableList submits a
     * new list instance, and a null list is passed on as null.
     */
    private fun addElements(itemList: List<BaseViewTypeItem>?, showFab: Boolean) {
        synchronized(adapterDiscussion) {
            shareMainViewModel.callbackFromFragment(StateFromFragment.HideLoading)
            adapterDiscussion.submitList(itemList?.toMutableList())

            // The host is asked to show the fab only when showFab is true; the spinner is cleared
            // either way.
            if (showFab) showFabReplyAll()

            visibleSwipeRefresh(false)
        }
    }

    private fun addHeader(itemList: List<BaseViewTypeItem>?) {
        synchronized(adapterDiscussion) {
            adapterHeaderDiscussion.submitList(itemList?.toMutableList())
        }
    }

    private fun showFabReplyAll() {
        shareMainViewModel.callbackFromFragment(StateFromFragment.ShowFab)
    }

    /**
     * Decides which list gets the reverted holder: comments, and every item in portrait, live in
     * the main list, while a thread item in landscape sits in the header list.
     */
    private fun changeActionRevert(actionRequestVo: DiscussionState.ChangeActionFail) {
        if (actionRequestVo.actionViewHolderVo.isComment || actionRequestVo.orientation == Configuration.ORIENTATION_PORTRAIT) {
            // findViewHolderForLayoutPosition returns null when the row is not laid out, and that
            // null is passed on to actionViewHolder as it is.
            adapterDiscussion.actionViewHolder(
                viewBinding.discussionRv.findViewHolderForLayoutPosition(
                    actionRequestVo.actionViewHolderVo.adapterPosition
                ),
                actionRequestVo.actionViewHolderVo
            )
        } else {
            adapterHeaderDiscussion.actionViewHolder(
                viewBinding.headerDiscussionRv?.findViewHolderForLayoutPosition(
                    actionRequestVo.actionViewHolderVo.adapterPosition
                ),
                actionRequestVo.actionViewHolderVo
            )
        }
    }

    private fun actionSuccess(voteSuccess: ActionViewHolderVo) {
        // Sends the successful action to the previous screen under the "actionRequest" key, with
        // the same value as its only entry.
        setFragmentResult("actionRequest", bundleOf("actionRequest" to voteSuccess))
    }

    /**
     * ChangeAccount asks the host for a login and ManyRequest shows its message in a toast; every
     * failure, including null, turns the spinner off.
     */
    private fun failure(failureVo: FailureVo?) {
        if (failureVo == FailureVo.ChangeAccount) {
            messageRequireLogin()
        } else if (failureVo == FailureVo.ManyRequest) {
            Toast.makeText(requireContext(), failureVo.errorMessage, Toast.LENGTH_LONG).show()
        }
        visibleSwipeRefresh(false)
    }

    private fun messageRequireLogin() {
        shareMainViewModel.callbackFromFragment(StateFromFragment.RequireChangeLogin)
    }

    /**
     * post puts the change on the view's message queue, so it applies after the current frame
     * work, even when called during layout.
     */
    private fun visibleSwipeRefresh(isVisible: Boolean) {
        viewBinding.swipeRefreshHomeFragment.apply {
            post { isRefreshing = isVisible }
        }
    }

    /**
     * Both LoadThreadDiscussion and AddThreadDiscussion replace the main list, but only a load
     * respects the showFab flag; an add always asks for the fab.
     */
    override fun processRenderState(renderState: DiscussionState?) {
        when (renderState) {
            is DiscussionState.HeaderThreadDiscussion -> addHeader(renderState.listThreadComment)
            is DiscussionState.LoadThreadDiscussion -> addElements(
                renderState.listThreadComment,
                renderState.showFab
            )
            is DiscussionState.AddThreadDiscussion -> addElements(
                renderState.listThreadComment,
                true
            )
            is DiscussionState.Failure -> failure(renderState.boToVoFailure)
            is DiscussionState.ChangeActionFail -> changeActionRevert(renderState)
            is DiscussionState.ActionThreadSuccess -> actionSuccess(renderState.actionViewHolderVo)
            is DiscussionState.NavigateToReply -> goToReply(renderState.replyDiscussionVo)
            is DiscussionState.MoveToLastPosition ->
                viewBinding.discussionRv.smoothScrollToPosition(renderState.lastPosition)
            is DiscussionState.ReplyDiscussion -> goToReply(renderState.toReplyDiscussion)
            is DiscussionState.UpdateSort -> updateSort(renderState.sort)
            is DiscussionState.UpdateList ->
                adapterDiscussion.notifyItemChanged(renderState.position)
            DiscussionState.StopLoading -> visibleSwipeRefresh(false)
            DiscussionState.RequireLogin -> messageRequireLogin()
            DiscussionState.ShowFabReplyAll -> showFabReplyAll()
            // Once the thread is removed, the screen closes.
            DiscussionState.RemoveThread -> findNavController().navigateUp()
            is DiscussionState.ReportMotives ->
                reportMotivesDialog(layoutInflater, renderState.listRulesVo, renderState.nameId) {
                    if (it is DialogState.SendReport) viewModel.putReport(it.reportVo)
                }
            is DiscussionState.ToastMessage ->
                Toast.makeText(requireContext(), getString(renderState.message), Toast.LENGTH_LONG).show()
            null -> TODO()
        }
    }

    /**
     * Rebuilds the current destination so the layout matches the new configuration
     */
    private fun refreshCurrentFragment() {
        // Throws when there is no current destination; otherwise it is popped inclusively and
        // toDiscussion opens it again with the same discussion data.
        val id = findNavController().currentDestination?.id
        findNavController().popBackStack(id!!, true)
        toDiscussion(
            false,
            args.dataDiscussion
        )
    }

    /**
     * Android calls this only when the activity handles the change itself rather than being
     * recreated; rebuilding the screen makes the layout and the orientation passed to setLoan
     * match.
     */
    override fun onConfigurationChanged(newConfig: Configuration) {
        super.onConfigurationChanged(newConfig)
        refreshCurrentFragment()
    }

    override fun onPause() {
        // Videos in the header list get pauseStopVideo(true) on pause and pauseStopVideo(false)
        // when the view is destroyed, each before the super call.
        viewBinding.headerDiscussionRv?.pauseStopVideo(true)
        super.onPause()
    }

    override fun onDestroyView() {
        viewBinding.headerDiscussionRv?.pauseStopVideo(false)
        super.onDestroyView()
    }

    private fun updateSort(sort: SortDetailVo?) {}
}
