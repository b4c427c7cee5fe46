package lorvano.threaddit.presentationlayer.feature.search.ui

import lorvano.threaddit.domainlayer.domain.RequestThreadParamsBo
import lorvano.threaddit.domainlayer.domain.ThreadBo
import lorvano.threaddit.domainlayer.feature.main.MainDomainLayerBridge
import lorvano.threaddit.presentationlayer.base.BaseMvvmView
import lorvano.threaddit.presentationlayer.base.ScreenState
import lorvano.threaddit.presentationlayer.databinding.FragmentBaseUserBinding
import lorvano.threaddit.presentationlayer.di.ProgressAppGlideModule
import lorvano.threaddit.presentationlayer.domain.ActionViewHolderVo
import lorvano.threaddit.presentationlayer.domain.DataDiscussionThreadDataVo
import lorvano.threaddit.presentationlayer.domain.FailureVo
import lorvano.threaddit.presentationlayer.domain.TypeFirstDiscussion
import lorvano.threaddit.presentationlayer.domain.TypeProfileFragment
import lorvano.threaddit.presentationlayer.feature.awards.AwardsListDialogFragment
import lorvano.threaddit.presentationlayer.feature.base.adapter.ThreadActionView
import lorvano.threaddit.presentationlayer.feature.base.adapter.ThreadAdapter
import lorvano.threaddit.presentationlayer.feature.main.viewmodel.MainActivityViewModel
import lorvano.threaddit.presentationlayer.feature.profile.user.state.BaseUserState
import lorvano.threaddit.presentationlayer.feature.search.viewmodel.SearchPostFragmentViewModel
import lorvano.threaddit.presentationlayer.util.ExoPlayerScrollListener
import lorvano.threaddit.presentationlayer.util.UtilCallback
import lorvano.threaddit.presentationlayer.util.goToProfileReddit
import lorvano.threaddit.presentationlayer.util.getMetrics
import lorvano.threaddit.presentationlayer.util.openDiscussion
import lorvano.threaddit.presentationlayer.util.pauseStopVideo
import lorvano.threaddit.presentationlayer.util.toExpandMedia

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.Toast

import androidx.fragment.app.Fragment
import androidx.fragment.app.activityViewModels
import androidx.recyclerview.widget.DividerItemDecoration
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView

import org.koin.androidx.viewmodel.ext.android.viewModel

/**
 * Bundle key strings; the writer and reader must use identical text.
 */
private const val PROFILE_USER_NAME = "profileUserName"

private const val PROFILE_TYPE_USER_FRAGMENT = "typeUserFragment"

@Suppress("TooManyFunctions", "LateinitUsage")
class SearchPostFragment : Fragment(),
    BaseMvvmView<SearchPostFragmentViewModel, MainDomainLayerBridge<RequestThreadParamsBo, ThreadBo>, BaseUserState> {

    private lateinit var viewBinding: FragmentBaseUserBinding

    override val viewModel by viewModel<SearchPostFragmentViewModel>()

    private val shareMainViewModel by activityViewModels<MainActivityViewModel>()

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?,
    ): View {
        // A new binding is created on every onCreateView, so any view state is rebuilt from the
        // view model.
        viewBinding = FragmentBaseUserBinding.inflate(layoutInflater)
        return viewBinding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        setView()
        setViewModel()
    }

    private fun setViewModel() {
        viewModel.screenState.observe(
            viewLifecycleOwner,
        ) {
            when (it) {
                ScreenState.Loading -> {
                    showLoading(true)
                }

                is ScreenState.Render -> {
                    processRenderState(it.renderState)
                }

                is ScreenState.Failure -> {
                    processFailureState(it.boToVoFailure)
                }
            }
        }
        // Loading starts only after the observer is attached. A missing user name is sent as an
        // empty string rather than skipping the load.
        viewModel.loan(arguments?.getString(PROFILE_USER_NAME) ?: "")
    }

    /**
     * A failure must also clear the spinner, or it keeps spinning after the toast.
     */
    private fun processFailureState(boToVoFailure: FailureVo) {
        Toast.makeText(requireContext(), boToVoFailure.errorMessage, Toast.LENGTH_SHORT).show()
        showLoading(false)
    }

    /**
     * The swipe-to-refresh spinner doubles as the loading indicator, so every end state must clear
     * it.
     */
    private fun showLoading(isVisible: Boolean) {
        viewBinding.swipeRefreshProfile.isRefreshing = isVisible
    }

    private fun setView() {
        // The adapter must be set before the scroll listener is added, because the listener's
        // callbacks reach it through the casting adapter getter.
        viewBinding.fragmentBasicUserRv.adapter = ThreadAdapter { actionView ->
            itemSearchPostFragmentAdapterCallback(actionView)
        }
        setRecyclerViewWithPagingData()
        // Bundle.getInt returns 0 for a missing key, so the fallback applies only when arguments
        // is null. newInstance stores only the user name, so a fragment built by it reads 0 here.
        val typeFragment = arguments?.getInt(TYPE_FRAGMENT) ?: TypeProfileFragment.COMMENTS.section
        if (typeFragment == TypeProfileFragment.COMMENTS.section) {
            viewBinding.fragmentBasicUserRv.addItemDecoration(
                DividerItemDecoration(
                    requireContext(),
                    DividerItemDecoration.VERTICAL,
                ),
            )
        }
        viewBinding.swipeRefreshProfile.setOnRefreshListener {
            viewModel.refresh()
        }
    }

    /**
     * The cast assumes the RecyclerView's layout manager is a LinearLayoutManager and throws
     * otherwise. The listener is built once, with the screen size read at this moment.
     */
    private fun setRecyclerViewWithPagingData() {
        val metrics = requireActivity().getMetrics()
        viewBinding.fragmentBasicUserRv.addOnScrollListener(
            paginationExoplayerView(
                viewBinding.fragmentBasicUserRv.layoutManager as LinearLayoutManager,
                metrics.widthPixels,
                metrics.heightPixels,
            ),
        )
    }

    private fun paginationExoplayerView(
        linearLayoutManager: LinearLayoutManager,
        widthPixels: Int,
        heightPixels: Int,
    ): ExoPlayerScrollListener {
        return object : ExoPlayerScrollListener(linearLayoutManager, widthPixels, heightPixels) {
            override fun stopPlayerInViewHolder(targetPosition: Int) {
                adapter.pausePlayerPosition(getViewHolder(targetPosition))
            }

            override fun addPlayerInViewHolder(targetPosition: Int) {
                adapter.checkExoplayerVideo(getViewHolder(targetPosition))
            }

            override fun visiblePopUp() {
                // No pop-up is shown on this screen
            }

            /**
             * While a page is loading, the listener must not request another one, or the same page
             * could be fetched twice.
             */
            override fun isLoading(): Boolean {
                return viewModel.isLoading
            }

            /**
             * Never reports a last page; whether more pages are requested depends only on
             * hashMoreItems and isLoading.
             */
            override fun isLastPage(): Boolean {
                return false
            }

            override fun hashMoreItems(): Boolean {
                return viewModel.hasMoreElements
            }

            override fun loadMoreItems() {
                viewModel.getData()
            }
        }
    }

    /**
     * Returns null when the position has no laid-out view holder, so callers must accept null.
     */
    private fun getViewHolder(targetPosition: Int): RecyclerView.ViewHolder? {
        return viewBinding.fragmentBasicUserRv.findViewHolderForLayoutPosition(targetPosition)
    }

    private fun itemSearchPostFragmentAdapterCallback(actionView: ThreadActionView) {
        when (actionView) {
            is ThreadActionView.DiscussionItemTapped -> viewModel.openDiscussion(actionView.dataVo)
            is ThreadActionView.ExpandImageItemTapped -> toExpandMedia(actionView.threadImageVo)
            ThreadActionView.OpenReddit -> TODO()
            is ThreadActionView.UserProfileItemTapped -> goToProfileReddit(actionView.threadHeaderVo?.displayName)
            is ThreadActionView.ShowAwards -> {
                AwardsListDialogFragment
                    .newInstance(actionView.commentAllAwardingsVo)
                    .show(requireActivity().supportFragmentManager, "AwardsListDialogFragment")
            }

            is ThreadActionView.SubscribeProfileReddit -> {
                TODO()
            }

            is ThreadActionView.ThreadSaveRequest -> viewModel.saveThread(actionView.viewHolderVoSaveRequestVo)
            is ThreadActionView.Vote -> viewModel.changeVote(actionView.requestActionVo)
            else -> {}
        }
    }

    // Results coming back from the discussion screen are not handled here
    private fun callbackToFragment(): (utilCallback: UtilCallback) -> Unit = { utilCallback ->
        when (utilCallback) {
            is UtilCallback.SortCallback -> {
            }
            is UtilCallback.ChangeVote -> {
            }
        }
    }

    override fun processRenderState(renderState: BaseUserState?) {
        when (renderState) {
            is BaseUserState.DataToList -> {
                showLoading(false)
                // Passes a new list instead of renderState.data itself, since a ListAdapter
                // ignores a second submit of the same instance.
                adapter.submitList(renderState.data.toList())
            }
            is BaseUserState.ActionThread -> updateVoteFromViewHolder(renderState.actionViewHolder)
            is BaseUserState.GoToDiscussion -> goToDiscussion(renderState)
            null -> TODO()
            else -> {}
        }
    }

    /**
     * The follow-thread branch is chosen by renderState.isFollowThread. discussionId is the part
     * of linkTitle after its first "_": "x_abc" gives "abc". With no "_", indexOf is -1, so the
     * whole title is kept. A null linkTitle yields a null id before either !! is reached.
     * followRedditId drops every "t1_" from subredditId.
     */
    private fun goToDiscussion(renderState: BaseUserState.GoToDiscussion) {
        if (renderState.isFollowThread) {
            openDiscussion(
                dataDiscussionThreadDataVo = DataDiscussionThreadDataVo(
                    typeFirstDiscussion = TypeFirstDiscussion.FOLLOW_COMMENT_THREAD,
                    discussionId = renderState.dataVo?.linkTitle?.substring(
                        renderState.dataVo?.linkTitle!!.indexOf("_") + 1,
                        renderState.dataVo?.linkTitle!!.length,
                    ),
                    dataVo = null,
                    linkId = renderState.dataVo?.id,
                    followRedditId = renderState.dataVo?.subredditId?.replace("t1_", ""),
                ),
                utilCallback = callbackToFragment(),
            )
        } else {
            openDiscussion(
                dataDiscussionThreadDataVo = DataDiscussionThreadDataVo(
                    typeFirstDiscussion = TypeFirstDiscussion.NORMAL,
                    discussionId = renderState.dataVo?.id,
                    dataVo = renderState.dataVo,
                ),
                utilCallback = callbackToFragment(),
            )
        }
    }

    /**
     * Throws if actionRequestVo or its adapterPosition is null. If that position is not laid out,
     * the lookup gives a null view holder, which is passed on as is.
     */
    private fun updateVoteFromViewHolder(actionRequestVo: ActionViewHolderVo?) {
        adapter.actionViewHolder(
            viewBinding.fragmentBasicUserRv.findViewHolderForLayoutPosition(actionRequestVo?.adapterPosition!!),
            actionRequestVo,
        )
    }

    /**
     * Re-casts on every access, so it is valid only after setView has installed a ThreadAdapter.
     */
    private val adapter: ThreadAdapter
        get() = viewBinding.fragmentBasicUserRv.adapter as ThreadAdapter

    /**
     * Image loads are cleared and playback is paused while the view is still attached, before the
     * base class stops.
     */
    override fun onStop() {
        ProgressAppGlideModule.clearAll()
        // Stop the video playing in the list before the fragment stops
        viewBinding.fragmentBasicUserRv.pauseStopVideo(false)
        super.onStop()
    }

    companion object {
        private const val PROFILE_USER_NAME: String = "profileUserName"
        private const val TYPE_FRAGMENT: String = "typeUserFragment"

        /**
         * Only the user name is stored; TYPE_FRAGMENT is never set here.
         */
        @JvmStatic
        fun newInstance(username: String) =
            SearchPostFragment().apply {
                arguments =
                    Bundle().apply {
                        putString(PROFILE_USER_NAME, username)
                    }
            }
    }
}
