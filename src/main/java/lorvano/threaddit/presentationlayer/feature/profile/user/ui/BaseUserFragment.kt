/*
 * Shows one section of a user's profile in a RecyclerView; newInstance stores the section number
 * and the user name in the fragment arguments. onViewCreated first builds the list: its layout
 * manager, a scroll listener that handles paging and video playback, and a ThreadAdapter. Only
 * then does it observe the view model's screenState, which feeds processRenderState and
 * processFailureState. Taps in the adapter first record the first visible position and then go to
 * the view model, a dialog or a navigation helper. Results come back as BaseUserState values: new
 * lists, updates to one view holder, a discussion to open, or a new column layout.
 */
package lorvano.threaddit.presentationlayer.feature.profile.user.ui

import lorvano.threaddit.domainlayer.domain.RequestUserDetailBo
import lorvano.threaddit.domainlayer.domain.ResponseUserDetailBo
import lorvano.threaddit.domainlayer.feature.profile.userDetailData.UserDetailDomainLayerBridge
import lorvano.threaddit.presentationlayer.base.BaseMvvmView
import lorvano.threaddit.presentationlayer.base.ScreenState
import lorvano.threaddit.presentationlayer.databinding.FragmentBaseUserBinding
import lorvano.threaddit.presentationlayer.domain.ActionViewHolderVo
import lorvano.threaddit.presentationlayer.domain.ColumnTypeView
import lorvano.threaddit.presentationlayer.domain.DataDiscussionThreadDataVo
import lorvano.threaddit.presentationlayer.domain.FailureVo
import lorvano.threaddit.presentationlayer.domain.TypeFirstDiscussion
import lorvano.threaddit.presentationlayer.domain.TypeProfileFragment
import lorvano.threaddit.presentationlayer.feature.awards.AwardsListDialogFragment
import lorvano.threaddit.presentationlayer.feature.base.adapter.ThreadActionView
import lorvano.threaddit.presentationlayer.feature.base.adapter.ThreadAdapter
import lorvano.threaddit.presentationlayer.feature.main.ui.state.MainState
import lorvano.threaddit.presentationlayer.feature.main.viewmodel.MainActivityViewModel
import lorvano.threaddit.presentationlayer.feature.profile.user.state.BaseUserState
import lorvano.threaddit.presentationlayer.feature.profile.user.viewmodel.BaseUserFragmentViewModel
import lorvano.threaddit.presentationlayer.util.ExoPlayerScrollListener
import lorvano.threaddit.presentationlayer.util.UtilCallback
import lorvano.threaddit.presentationlayer.util.configScroll
import lorvano.threaddit.presentationlayer.util.firstViewHolderVisible
import lorvano.threaddit.presentationlayer.util.getLayoutManager
import lorvano.threaddit.presentationlayer.util.getMetrics
import lorvano.threaddit.presentationlayer.util.goToProfileReddit
import lorvano.threaddit.presentationlayer.util.openDiscussion
import lorvano.threaddit.presentationlayer.util.sizeDisplay
import lorvano.threaddit.presentationlayer.util.toExpandMedia

import android.content.res.Configuration
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import androidx.fragment.app.Fragment
import androidx.fragment.app.activityViewModels
import androidx.recyclerview.widget.DividerItemDecoration
import androidx.recyclerview.widget.RecyclerView

import org.koin.androidx.viewmodel.ext.android.viewModel

private const val PROFILE_TYPE_USER_FRAGMENT = "typeUserFragment"

private const val PROFILE_USER_NAME = "profileUserName"

class BaseUserFragment :
    Fragment(),
    BaseMvvmView<BaseUserFragmentViewModel, UserDetailDomainLayerBridge<in RequestUserDetailBo, out ResponseUserDetailBo>, BaseUserState> {

    private lateinit var viewBinding: FragmentBaseUserBinding
    /**
     * This view model is scoped to this fragment through Koin, while shareMainViewModel is shared
     * by the whole host activity.
     */
    override val viewModel: BaseUserFragmentViewModel by viewModel()
    private val shareMainViewModel by activityViewModels<MainActivityViewModel>()

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?,
    ): View {
        viewBinding = FragmentBaseUserBinding.inflate(layoutInflater)
        return viewBinding.root
    }

    /**
     * setView must run before setViewModel, because the rendered states reach the adapter through
     * the adapter getter, and that getter needs the adapter already set on the RecyclerView.
     */
    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        setView()
        setViewModel()
    }

    private fun setViewModel() {
        // The observer is bound to viewLifecycleOwner, so it stops when the view is destroyed.
        // Every Render payload is cast to BaseUserState, and a payload of any other type throws a
        // ClassCastException.
        viewModel.screenState.observe(viewLifecycleOwner) { state ->
            when (state) {
                ScreenState.Loading -> showLoading(true)
                is ScreenState.Render<*> -> processRenderState(state.renderState as BaseUserState)
                is ScreenState.Failure -> processFailureState(state.boToVoFailure)
            }
        }
        // These argument keys must match the ones written in newInstance. A missing or null user
        // name becomes an empty string.
        val profileUserName = arguments?.getString("profileUserName") ?: ""
        // The fallback applies only when arguments is null. A Bundle that lacks the key returns 0
        // from getInt.
        val page = arguments?.getInt("typeUserFragment") ?: TypeProfileFragment.COMMENTS.section
        // loan receives the user name, the section and the display size. It starts the flow whose
        // states arrive through screenState.
        viewModel.loan(profileUserName, page, requireContext().sizeDisplay())
        // A pull to refresh calls the view model. The spinner is turned off again by a DataToList
        // state or by any failure.
        viewBinding.swipeRefreshProfile.setOnRefreshListener {
            viewModel.refresh()
        }
    }

    /**
     * Only ChangeAccount leads to an action here, which asks the host activity to change the
     * login. Unlisted failures are ignored. In every handled case the refresh spinner is cleared
     * afterwards.
     */
    private fun processFailureState(boToVoFailure: FailureVo) {
        when (boToVoFailure) {
            FailureVo.NoInternet -> TODO()
            FailureVo.NotFound -> TODO()
            FailureVo.AccountAlreadyExists -> TODO()
            FailureVo.NotImplemented -> TODO()
            FailureVo.ManyRequest -> TODO()
            FailureVo.ChangeAccount -> messageRequireLogin()
            else -> {}
        }
        showLoading(false)
    }

    private fun messageRequireLogin() {
        // The render state goes through the activity-scoped view model, so the host activity
        // handles it rather than this fragment.
        shareMainViewModel.callback(
            ScreenState.Render(
                MainState.RequireChangeLogin
            )
        )
    }

    private fun showLoading(loading: Boolean) {
        viewBinding.swipeRefreshProfile.isRefreshing = loading
    }

    private fun setView() {
        // The layout is applied only when the view model returns a column type. The scroll
        // listener built there reads the adapter getter on each call, so it does not capture the
        // adapter at that point.
        viewModel.setColumnViewType()?.let { setViewTypeRv(it) }
        viewBinding.fragmentBasicUserRv.adapter =
            ThreadAdapter(
                callback = { threadActionView ->
                    viewModel.fistPositionVisible(viewBinding.fragmentBasicUserRv.firstViewHolderVisible())
                    when (threadActionView) {
                        is ThreadActionView.DiscussionItemTapped -> viewModel.openDiscussion(
                            threadActionView.dataVo
                        )
                        is ThreadActionView.ExpandImageItemTapped -> this.toExpandMedia(threadActionView.threadImageVo)
                        ThreadActionView.OpenReddit -> TODO()
                        is ThreadActionView.UserProfileItemTapped -> this.goToProfileReddit(threadActionView.threadHeaderVo?.displayName)
                        is ThreadActionView.ShowAwards -> AwardsListDialogFragment.newInstance(
                            threadActionView.commentAllAwardingsVo
                        )
                            .show(
                                requireActivity().supportFragmentManager,
                                "AwardsListDialogFragment"
                            )
                        is ThreadActionView.SubscribeProfileReddit -> TODO()
                        is ThreadActionView.ThreadSaveRequest -> viewModel.saveThread(
                            threadActionView.viewHolderVoSaveRequestVo
                        )
                        is ThreadActionView.Vote -> viewModel.changeVote(threadActionView.requestActionVo)
                        else -> {}
                    }
                }
            )
        // This uses the same key and fallback as setViewModel. Only the comments section gets
        // horizontal divider lines between its rows.
        val typeUserFragment =
            arguments?.getInt("typeUserFragment") ?: TypeProfileFragment.COMMENTS.section
        if (typeUserFragment == TypeProfileFragment.COMMENTS.section)
            viewBinding.fragmentBasicUserRv.addItemDecoration(
                DividerItemDecoration(
                    requireContext(),
                    DividerItemDecoration.VERTICAL
                )
            )
    }

    /**
     * Builds a new listener on each layout change. Its player callbacks act on the view holder at
     * a layout position, and its paging callbacks read the view model's isLoading and
     * hasMoreElements flags. isLastPage is fixed at false.
     */
    private fun paginationExoplayerView(
        layoutManager: RecyclerView.LayoutManager,
        widthPixels: Int,
        heightPixels: Int,
    ) = object : ExoPlayerScrollListener(layoutManager, widthPixels, heightPixels) {
        override fun stopPlayerInViewHolder(targetPosition: Int) {
            // getViewHolder returns null for a position that is not laid out. That null is passed
            // to the adapter unchanged.
            adapter.pausePlayerPosition(getViewHolder(targetPosition))
        }

        override fun addPlayerInViewHolder(targetPosition: Int) {
            adapter.checkExoplayerVideo(getViewHolder(targetPosition))
        }

        override fun visiblePopUp() = Unit

        override fun isLoading(): Boolean {
            return viewModel.isLoading
        }

        override fun hashMoreItems(): Boolean {
            return viewModel.hasMoreElements
        }

        override fun loadMoreItems() {
            // Loading more items asks the view model for the next data. That data then arrives as
            // a DataToList state.
            viewModel.getData()
        }

        override fun isLastPage(): Boolean {
            return false
        }
    }

    private fun getViewHolder(targetPosition: Int): RecyclerView.ViewHolder? {
        return viewBinding.fragmentBasicUserRv.findViewHolderForLayoutPosition(targetPosition)
    }

    // Results coming back from the discussion screen need no handling here
    private fun callbackToFragment(): (UtilCallback) -> Unit = {
        when (it) {
            is UtilCallback.ChangeVote -> Unit
            is UtilCallback.SortCallback -> Unit
        }
    }

    /**
     * DataToList copies the list with toList() before submitList. The adapter therefore never
     * receives the same list instance it already holds, even when the view model reuses its list
     * object.
     */
    override fun processRenderState(renderState: BaseUserState?) {
        when (renderState) {
            is BaseUserState.DataToList -> {
                showLoading(false)
                adapter.submitList(renderState.data.toList())
            }
            is BaseUserState.ActionThread -> {
                // Changes one visible view holder in place instead of submitting the whole list
                // again.
                updateVoteFromViewHolder(renderState.actionViewHolder)
            }
            is BaseUserState.GoToDiscussion -> {
                goToDiscussion(renderState)
            }
            is BaseUserState.ColumnViewTypeRow -> {
                // Rebuilds the layout manager and the scroll listener, then scrolls to the stored
                // position unless that position is -1.
                setViewTypeRv(
                    renderState.columnTypeView,
                    renderState.firstViewHolderVisible
                )
            }
            null -> TODO()
        }
    }

    /**
     * The layout manager comes from the column type. The listener is given the screen's width and
     * height in pixels. The value -1 skips the scroll, while goToPosition 12 would scroll the list
     * to item 12.
     */
    private fun setViewTypeRv(columnTypeView: ColumnTypeView, goToPosition: Int = -1) {
        val layoutManager:
            RecyclerView.LayoutManager = columnTypeView.getLayoutManager(
            requireContext(),
            columnTypeView
        )
        val metrics = requireActivity().getMetrics()
        viewBinding.fragmentBasicUserRv.configScroll(
            layoutManager,
            paginationExoplayerView(
                layoutManager,
                metrics.widthPixels,
                metrics.heightPixels,
            )
        )
        if (goToPosition != -1)
            viewBinding.fragmentBasicUserRv.scrollToPosition(goToPosition)
    }

    /**
     * A followed comment opens its parent thread. That thread's id comes from linkId, linkId and
     * the comment's id are passed as well, and the item data is left out. Any other item opens
     * with its own id and passes its data. If dataVo is null, every id is null.
     */
    private fun goToDiscussion(renderState: BaseUserState.GoToDiscussion) {
        if (renderState.isFollowThread)
            DataDiscussionThreadDataVo(
                typeFirstDiscussion = TypeFirstDiscussion.FOLLOW_COMMENT_THREAD,
                discussionId = renderState.dataVo?.linkId?.let {
                    // Keeps the text after the first underscore, so "ab_cd" becomes "cd". With no
                    // underscore, indexOf gives -1 and the whole id is kept.
                    it.substring(
                        startIndex = it.indexOf("_") + 1,
                        endIndex = it.length
                    )
                },
                dataVo = null,
                linkId = renderState.dataVo?.linkId,
                followRedditId = renderState.dataVo?.id
            ).run {
                // callbackToFragment ignores every result that comes back from the discussion.
                openDiscussion(dataDiscussionThreadDataVo = this, utilCallback = callbackToFragment())
            }
        else
            DataDiscussionThreadDataVo(
                typeFirstDiscussion = TypeFirstDiscussion.NORMAL,
                discussionId = renderState.dataVo?.id,
                dataVo = renderState.dataVo
            ).run {
                openDiscussion(dataDiscussionThreadDataVo = this, utilCallback = callbackToFragment())
            }
    }

    /**
     * The view holder is found by the adapterPosition carried in the action. It is null when that
     * row is not laid out, and the adapter gets it together with the full action data.
     */
    private fun updateVoteFromViewHolder(actionRequestVo: ActionViewHolderVo) {
        adapter.actionViewHolder(
            viewBinding.fragmentBasicUserRv.findViewHolderForLayoutPosition(
                actionRequestVo.adapterPosition
            ),
            actionViewHolderVo = actionRequestVo
        )
    }

    /**
     * The adapter is cast again on each access. It fails if read before setView assigns a
     * ThreadAdapter.
     */
    private val adapter: ThreadAdapter
        get() =
            viewBinding.fragmentBasicUserRv.adapter as ThreadAdapter

    companion object {
        @JvmStatic
        fun newInstance(typeBaseUserFragment: Int, username: String?) =
            BaseUserFragment().apply {
                // The keys "typeUserFragment" and "profileUserName" here are the ones read back in
                // setViewModel and setView. A null username is stored as null.
                arguments = Bundle().apply {
                    putInt(
                        "typeUserFragment",
                        typeBaseUserFragment
                    )
                    putString("profileUserName", username)
                }
            }
    }

    override fun onConfigurationChanged(newConfig: Configuration) {
        super.onConfigurationChanged(newConfig)
        val newOrientation = newConfig.orientation
        // The first visible position is read before the view model acts on the new orientation. It
        // is passed on with the current display size, so the list position can be restored after
        // the change.
        val currentFirstPositionVisible =
            viewBinding.fragmentBasicUserRv.firstViewHolderVisible()
        viewModel.newChangeOrientation(
            orientation = newOrientation,
            firstViewHolderVisible = currentFirstPositionVisible,
            sizeDisplay = requireContext().sizeDisplay()
        )
    }
}
