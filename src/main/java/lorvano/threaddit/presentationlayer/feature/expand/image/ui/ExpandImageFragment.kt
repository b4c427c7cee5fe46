/*
 * Shows one image thread full screen with pinch zoom, a toolbar, and vote, save, share and
 * discussion options, and passes each vote or save result back to the previous screen. The thread
 * arrives in the navigation args and is bound into the layout. Taps go to the view model, whose
 * screenState LiveData sends Render states to processRenderState, which calls changeAction,
 * failure or fullScreenCall. Fullscreen slides the toolbar and options off screen and hides the
 * system bars. Zooming away from about 1x turns fullscreen on, and zooming back turns it off.
 */
package lorvano.threaddit.presentationlayer.feature.expand.image.ui

import lorvano.threaddit.domainlayer.domain.ThreadBo
import lorvano.threaddit.domainlayer.domain.ThreadDiscussionParamsBo
import lorvano.threaddit.domainlayer.feature.discussion.DiscussionDomainLayerBridge
import lorvano.threaddit.presentationlayer.R
import lorvano.threaddit.presentationlayer.base.BaseMvvmView
import lorvano.threaddit.presentationlayer.base.ScreenState
import lorvano.threaddit.presentationlayer.databinding.FragmentExpandMediaBinding
import lorvano.threaddit.presentationlayer.domain.ActionViewHolderVo
import lorvano.threaddit.presentationlayer.domain.DataDiscussionThreadDataVo
import lorvano.threaddit.presentationlayer.domain.FailureVo
import lorvano.threaddit.presentationlayer.domain.OptionAction
import lorvano.threaddit.presentationlayer.domain.TypeColorState
import lorvano.threaddit.presentationlayer.domain.TypeFirstDiscussion
import lorvano.threaddit.presentationlayer.domain.toOptionThreadViewHolderVo
import lorvano.threaddit.presentationlayer.feature.base.viewHolder.CallbackOptionsMenu
import lorvano.threaddit.presentationlayer.feature.expand.image.state.ExpandImageMediaState
import lorvano.threaddit.presentationlayer.feature.expand.image.viewmodel.ExpandMediaFragmentViewModel
import lorvano.threaddit.presentationlayer.util.setDrawableColor
import lorvano.threaddit.presentationlayer.util.toDiscussion
import lorvano.threaddit.presentationlayer.util.openInBrowser

import android.graphics.Color
import android.util.Log
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.animation.AccelerateInterpolator
import android.view.animation.DecelerateInterpolator
import android.widget.Toast

import androidx.core.os.bundleOf
import androidx.core.view.WindowCompat
import androidx.core.view.WindowInsetsCompat
import androidx.core.view.WindowInsetsControllerCompat
import androidx.fragment.app.Fragment
import androidx.fragment.app.setFragmentResult
import androidx.navigation.fragment.findNavController
import androidx.navigation.fragment.navArgs

import com.google.android.material.transition.MaterialSharedAxis
import com.ortiz.touchview.TouchImageView

/**
 * Also acts as the zoom listener of the image view, so every pan or zoom reaches onMove.
 */
class ExpandImageFragment : Fragment(),
    BaseMvvmView<ExpandMediaFragmentViewModel, DiscussionDomainLayerBridge<in ThreadDiscussionParamsBo, out ThreadBo>, ExpandImageMediaState> ,
    TouchImageView.OnTouchImageViewListener {

    private lateinit var viewBinding: FragmentExpandMediaBinding
    /**
     * Starts at 1f, the unzoomed scale, so onMove only acts when the zoom differs from the last
     * value it saw.
     */
    private var lastZoomPosition = 1f
    /**
     * Built directly as a field, so each fragment instance gets its own view model.
     */
    override val viewModel: ExpandMediaFragmentViewModel = ExpandMediaFragmentViewModel()
    /**
     * The thread held in args.dataVo is also written to: setLike stores the latest vote in its
     * likes field.
     */
    private val args: ExpandImageFragmentArgs by navArgs()

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        // Enter and return use the Z shared axis in opposite directions with the same duration
        // resource, so opening and closing mirror each other.
        enterTransition = MaterialSharedAxis(MaterialSharedAxis.Z, true).apply { duration = resources.getInteger(R.integer.reply_motion_duration_large).toLong() }
        returnTransition = MaterialSharedAxis(MaterialSharedAxis.Z, false).apply { duration = resources.getInteger(R.integer.reply_motion_duration_large).toLong() }
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        viewBinding = FragmentExpandMediaBinding.inflate(layoutInflater)
        return viewBinding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        viewBinding.threadImage = args.dataVo
        viewBinding.optionsHolder = args.dataVo.toOptionThreadViewHolderVo()
        viewBinding.callbackOptions = optionCallback()
        // Lets binding expressions observe LiveData only while the view lifecycle is active.
        viewBinding.lifecycleOwner = viewLifecycleOwner

        setView()
        setViewModel()
    }

    private fun setViewModel() {

        // Bound to viewLifecycleOwner, so updates stop once the view is destroyed. Only Render
        // states are handled.
        viewModel.screenState.observe(viewLifecycleOwner) {
            when (it) {
                ScreenState.Loading -> TODO()
                is ScreenState.Render -> processRenderState(it.renderState)
                is ScreenState.Failure -> TODO()
            }
        }

        // Hands the thread to the view model before any vote or save request can reach it.
        viewModel.setLoan(args.dataVo)
    }

    private fun setView() {

        viewBinding.toolbarExpandImage.apply {
            // Falls back to an empty title when the subreddit detail or its prefixed name is null.
            title = args.dataVo.srDetailVo?.displayNamePrefixed.orEmpty()
            subtitle = args.dataVo.author.orEmpty()
            // Toolbar title margins are given in pixels.
            titleMarginStart = 15

            setNavigationOnClickListener {
                findNavController().navigateUp()
            }

            // Safe call, so nothing happens if the toolbar has no navigation icon.
            navigationIcon?.setTint(Color.WHITE)
        }

        viewBinding.includeOptions.apply {
            // forceWhite is true, so these icons are drawn white whatever their state.
            toolbarOptionsComment.setDrawableColor(null, null, forceWhite = true)
            toolbarOptionsShare.setDrawableColor(null, null, forceWhite = true)
            elementFavorite.setDrawableColor(args.dataVo.saved, TypeColorState.SAVED, true)

            root.setOnClickListener {
                viewModel.goToFullScreen()
            }
        }

        viewBinding.expandMediaImage.setOnTouchImageViewListener(this)
        viewBinding.expandMediaImage.setOnClickListener {
            viewModel.switchFullscreen()
        }

        // Colors the vote arrows from the thread's current vote before any action happens.
        setLike(args.dataVo.likes)
    }

    /**
     * An explicit vote wins over actionViewHolderVo.original. If both are null, both arrows get a
     * null state and likes is cleared. For example, setLike(true) passes true to the up and down
     * arrows, each with its own color type, and stores true in args.dataVo.likes.
     */
    private fun setLike(vote: Boolean? = null, actionViewHolderVo: ActionViewHolderVo? = null) {

        viewBinding.includeOptions.apply {
            toolbarOptionsUpArrow.setDrawableColor(vote ?: actionViewHolderVo?.original, TypeColorState.VOTE_UP, true)
            toolbarOptionsDownArrow.setDrawableColor(vote ?: actionViewHolderVo?.original, TypeColorState.VOTE_DOWN, true)
        }
        this.args.dataVo.likes = vote ?: actionViewHolderVo?.original
    }

    /**
     * A null action falls into the else branch and clears the vote colors. The result is still
     * sent under "actionRequest", even when it holds null.
     */
    private fun changeAction(actionViewHolderVo: ActionViewHolderVo?) {
        if (actionViewHolderVo?.actionThreadVo == OptionAction.SAVED) {
            applyFavorite(actionViewHolderVo.isSave)
        } else {
            setLike(actionViewHolderVo?.isLike)
        }

        // Manda de retorno los datos con la informacion de la accion
        setFragmentResult("actionRequest", bundleOf("actionRequest" to actionViewHolderVo))
    }

    private fun applyFavorite(favorite: Boolean? = null) {
        viewBinding.includeOptions.elementFavorite.setDrawableColor(favorite, TypeColorState.SAVED, true)
    }

    /**
     * Only asks the view model. The new color comes back later as a ChangeSuccess state, through
     * changeAction.
     */
    private fun requestVote(newVote: Boolean) {
        viewModel.updateVote(newVote)
    }

    private fun hideSystemUI() {
        // Not fitting system windows lets the content draw behind the bars. The bars then come
        // back briefly on a swipe, and the padding is zeroed to match.
        WindowCompat.setDecorFitsSystemWindows(requireActivity().window, false)
        WindowInsetsControllerCompat(
            requireActivity().window,
            viewBinding.menuItemConstraintLayout
        ).let {
            it.hide(WindowInsetsCompat.Type.systemBars())
            it.systemBarsBehavior = WindowInsetsControllerCompat.BEHAVIOR_SHOW_TRANSIENT_BARS_BY_SWIPE
        }
        viewBinding.root.setPadding(0,0,0,0)
    }

    private fun showSystemUI() {

            // Restores window fitting and shows the bars. It does not restore the padding that
            // hideSystemUI cleared.
            WindowCompat.setDecorFitsSystemWindows(requireActivity().window, true)
            WindowInsetsControllerCompat(
                requireActivity().window,
                viewBinding.menuItemConstraintLayout
            ).show(WindowInsetsCompat.Type.systemBars())
    }

    private fun failure(failureVo: FailureVo?) {

        when (failureVo) {
            is FailureVo.AccountAlreadyExists -> {
                TODO()
            }
            // Only ChangeAccount gives feedback, a long toast asking for login. Null and other
            // failures are ignored.
            FailureVo.ChangeAccount -> Toast.makeText(requireContext(), getString(R.string.requiLogin), Toast.LENGTH_LONG).show()
            is FailureVo.NotImplemented -> TODO()
            else -> {}
        }
    }

    override fun processRenderState(renderState: ExpandImageMediaState?) {
        when (renderState) {
            is ExpandImageMediaState.Failure -> failure(renderState.boToVoFailure)
            is ExpandImageMediaState.ChangeSuccess -> changeAction(renderState.actionViewHolderVo)
            is ExpandImageMediaState.FullScreen -> fullScreenCall(renderState.isFullScreen)
            null -> TODO()
        }
    }

    private fun fullScreenCall(isFullscreen: Boolean) {
        if (isFullscreen) {
            viewBinding.apply {

                // Moves each bar by its own height, for example a 56 px toolbar to -56, so it
                // leaves the screen upward and the options leave downward. Accelerate is used on
                // the way out and decelerate on the way back.
                toolbarExpandImage.animate().translationY(-viewBinding.toolbarExpandImage.height.toFloat()).setInterpolator(
                    AccelerateInterpolator(2f)
                ).start()
                optionsContainer.animate().translationY(viewBinding.optionsContainer.height.toFloat()).setInterpolator(
                    AccelerateInterpolator(2f)
                ).start()
            }
            hideSystemUI()
        } else {
            viewBinding.apply {

                // Translation 0 puts the bars back at their laid-out positions.
                toolbarExpandImage.animate().translationY(0f).setInterpolator(
                    DecelerateInterpolator(2f)
                ).start()
                optionsContainer.animate().translationY(0f).setInterpolator(
                    DecelerateInterpolator(2f)
                ).start()
            }

            showSystemUI()
        }
    }

    /**
     * Builds a new callback on each call. Only openDiscussion, share, favorite, voteUp and
     * voteDown do anything.
     */
    private fun optionCallback() = object : CallbackOptionsMenu {

        override fun openDiscussion() {
            // Opens the discussion as NORMAL, keyed by the thread id and carrying the whole
            // thread.
            val vo = DataDiscussionThreadDataVo(TypeFirstDiscussion.NORMAL, args.dataVo.id, args.dataVo)

            this@ExpandImageFragment.toDiscussion(true, vo)
        }

        override fun closeDiscussion() = Unit
        override fun openAction() = Unit
        override fun openAwards() = Unit
        override fun openRedditProfile() = Unit
        override fun openUserProfile() = Unit
        override fun share() {
            // Share opens the thread URL in a browser instead of a share sheet.
            openInBrowser(args.dataVo.url, requireContext())
        }
        override fun favorite() {
            viewModel.updateSave()
        }
        override fun visibleOptions(view: View, selfOptions: Boolean) = Unit
        override fun voteUp() {
            requestVote(true)
        }
        override fun voteDown() {
            requestVote(false)
        }
    }

    override fun onResume() {
        super.onResume()

        // Leaves fullscreen whenever the screen resumes, so the bars and toolbar are visible
        // again.
        viewModel.disableFullScreen()
    }

    /**
     * A zoom strictly between 0.9 and 1.1 counts as unzoomed. Pinching from 1.0 to 2.0 calls
     * goToFullScreen, and returning to 1.0 calls disableFullScreen. A pan at the same zoom calls
     * neither, but lastZoomPosition is updated after every move.
     */
    override fun onMove() {
        Log.d(this::class.simpleName, "onMove: ${viewBinding.expandMediaImage.currentZoom}")
        if (lastZoomPosition != viewBinding.expandMediaImage.currentZoom) {
            if (viewBinding.expandMediaImage.currentZoom > 0.9f && viewBinding.expandMediaImage.currentZoom < 1.1f) {
                viewModel.disableFullScreen()
            } else {
                viewModel.goToFullScreen()
            }
        }

        lastZoomPosition = viewBinding.expandMediaImage.currentZoom
    }

    override fun onPause() {
        super.onPause()

        // Leaving the screen always asks for fullscreen off, so the system bars are not left
        // hidden for the next screen.
        viewModel.disableFullScreen()
    }

    override fun onDestroy() {
        // Called before super, while the fragment can still reach its view model.
        viewModel.disableFullScreen()
        super.onDestroy()
    }
}
