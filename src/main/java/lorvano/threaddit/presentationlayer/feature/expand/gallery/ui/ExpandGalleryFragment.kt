/*
 * Shows a thread's image gallery full-screen as swipeable pages, with a toolbar and an options bar
 * for voting, saving, sharing and opening the discussion. The thread arrives through navigation
 * args. onViewCreated binds it to the layout, builds the pager and icon colours in setView, then
 * observes the view model and hands it the thread through setLoan. Option taps and pager callbacks
 * go to the view model, and its Render states come back through processRenderState to recolour the
 * vote or save icons, report the change to the caller, or toggle full-screen. onResume, onPause
 * and onDestroy all ask the view model to leave full-screen.
 */
package lorvano.threaddit.presentationlayer.feature.expand.gallery.ui

import lorvano.threaddit.domainlayer.domain.ThreadBo
import lorvano.threaddit.domainlayer.domain.ThreadDiscussionParamsBo
import lorvano.threaddit.domainlayer.feature.discussion.DiscussionDomainLayerBridge
import lorvano.threaddit.presentationlayer.R
import lorvano.threaddit.presentationlayer.base.BaseMvvmView
import lorvano.threaddit.presentationlayer.base.ScreenState
import lorvano.threaddit.presentationlayer.databinding.FragmentExpandGalleryBinding
import lorvano.threaddit.presentationlayer.domain.ActionViewHolderVo
import lorvano.threaddit.presentationlayer.domain.DataDiscussionThreadDataVo
import lorvano.threaddit.presentationlayer.domain.FailureVo
import lorvano.threaddit.presentationlayer.domain.OptionAction
import lorvano.threaddit.presentationlayer.domain.TypeColorState
import lorvano.threaddit.presentationlayer.domain.TypeFirstDiscussion
import lorvano.threaddit.presentationlayer.domain.toOptionThreadViewHolderVo
import lorvano.threaddit.presentationlayer.feature.base.viewHolder.CallbackOptionsMenu
import lorvano.threaddit.presentationlayer.feature.expand.gallery.adapter.ScreenSlidePagerAdapter
import lorvano.threaddit.presentationlayer.feature.expand.gallery.state.CallbackGalleryState
import lorvano.threaddit.presentationlayer.feature.expand.gallery.state.ExpandGalleryMediaState
import lorvano.threaddit.presentationlayer.feature.expand.gallery.viewmodel.ExpandMediaFragmentViewModel
import lorvano.threaddit.presentationlayer.util.HorizontalMarginItemDecoration
import lorvano.threaddit.presentationlayer.util.ZoomOutPageTransformer
import lorvano.threaddit.presentationlayer.util.applySystemWindowInsetsPadding
import lorvano.threaddit.presentationlayer.util.openInBrowser
import lorvano.threaddit.presentationlayer.util.setDrawableColor
import lorvano.threaddit.presentationlayer.util.toDiscussion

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

class ExpandGalleryFragment :
    Fragment(),
    BaseMvvmView<ExpandMediaFragmentViewModel, DiscussionDomainLayerBridge<ThreadDiscussionParamsBo, ThreadBo>, ExpandGalleryMediaState> {

    /**
     * Holds the thread being shown; setLike also writes its likes field back into it.
     */
    private val args: ExpandGalleryFragmentArgs by navArgs()

    /**
     * Assigned in onCreateView, so any use before that throws.
     */
    private lateinit var viewBinding: FragmentExpandGalleryBinding

    /**
     * Created directly with the fragment instance rather than obtained from a provider.
     */
    override val viewModel = ExpandMediaFragmentViewModel()

    /**
     * Records the root's bottom padding as it was when setView ran.
     */
    private var paddingBottom: Int = 0

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Forward Z-axis motion on enter and backward on return, both timed by the same duration
        // resource.
        enterTransition = MaterialSharedAxis(MaterialSharedAxis.Z, true).apply {
            duration = resources.getInteger(R.integer.reply_motion_duration_large).toLong()
        }
        returnTransition = MaterialSharedAxis(MaterialSharedAxis.Z, false).apply {
            duration = resources.getInteger(R.integer.reply_motion_duration_large).toLong()
        }
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ) = FragmentExpandGalleryBinding.inflate(layoutInflater).run {
        // Keeps the binding before returning its root so onViewCreated and later handlers can
        // reach the views.
        viewBinding = this
        root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // These are data-binding variables: the image data, options data derived from the same
        // thread, and the menu callback. The lifecycle owner lets bound observables update with
        // the view's lifecycle.
        with(viewBinding) {
            //config
            threadImage = args.dataVo
            optionsHolder = args.dataVo.toOptionThreadViewHolderVo()
            callbackOptions = (optionCallback())
            lifecycleOwner = viewLifecycleOwner
        }
        // setView runs before setViewModel so the pager and icons exist before any render state
        // arrives.
        setView()
        setViewModel()
    }

    private fun setViewModel() {
        // Only Render states reach processRenderState; the other branches handle the remaining
        // states.
        viewModel.screenState.observe(viewLifecycleOwner) { screenState ->
            when (screenState) {
                is ScreenState.Loading -> TODO()
                is ScreenState.Render -> processRenderState(screenState.renderState)
                is ScreenState.Failure -> TODO()
                else -> {
                    //empty
                }
            }
        }
        //get data
        viewModel.setLoan(args.dataVo)
    }

    private fun setView() {
        with(viewBinding) {

            toolbarExpandImage.apply {
                // A missing subreddit or author falls back to an empty string rather than null.
                title = args.dataVo.srDetailVo?.displayNamePrefixed.orEmpty()
                subtitle = args.dataVo.author.orEmpty()
                titleMarginStart = 15
                setNavigationOnClickListener {
                    findNavController().navigateUp()
                }
                navigationIcon?.setTint(-1)
            }

            galleryViewpager.apply {
                // Each gallery entry becomes one page URL. An entry without a variate or source
                // yields an empty string, so the page count always equals the entry count. The
                // lambda routes page events: show or hide the toolbar, enable or disable swiping,
                // or toggle full-screen.
                val adapter = ScreenSlidePagerAdapter(
                    requireActivity(),
                    args.dataVo.mediaGalleryMetadataVo.map { it.variateVo?.sourceVo?.url.orEmpty() }
                ) { gallery ->
                    when (gallery) {
                        is CallbackGalleryState.IsToolbarHide -> toolbarIsHideOrVisible(gallery.enable)
                        is CallbackGalleryState.RequestDisallowInterceptTouchEvent -> viewPagerInterceptor(
                            gallery.enable
                        )

                        CallbackGalleryState.SwitchToolbar -> viewModel.switchFullscreen()
                    }
                }
                //adapter
                this.adapter = adapter
                //config
                currentItem = 0
                // Keeps one page on each side of the current one alive.
                offscreenPageLimit = 1
                setPageTransformer(ZoomOutPageTransformer())
                addItemDecoration(
                    HorizontalMarginItemDecoration(
                        context,
                        R.dimen.viewpager_current_item_horizontal_margin
                    )
                )
            }

            includeOptions.apply {
                // Comment and share icons get no state. The favourite icon is coloured from the
                // thread's saved flag.
                toolbarOptionsComment.setDrawableColor(null, null, true)
                toolbarOptionsShare.setDrawableColor(null, null, true)
                elementFavorite.setDrawableColor(args.dataVo.saved, TypeColorState.SAVED, true)
                // Tapping the options bar background enters full-screen.
                root.setOnClickListener { viewModel.goToFullScreen() }
            }
            // Colours the vote arrows from the thread's current likes.
            setLike(args.dataVo.likes)
            paddingBottom = viewBinding.root.paddingBottom
        }
    }

    /**
     * true enters full-screen and false leaves it, both through the view model.
     */
    private fun toolbarIsHideOrVisible(isClose: Boolean) {
        if (isClose) viewModel.goToFullScreen() else {
            viewModel.disableFullScreen()
        }
    }


    /**
     * An explicit vote wins over voteChange.original. If both are null, both arrows are coloured
     * with null. Example: setLike(null, change with original = true) colours both arrows with
     * true.
     */
    private fun setLike(vote: Boolean? = null, voteChange: ActionViewHolderVo? = null) {

        with(viewBinding.includeOptions) {
            // Both arrows receive the same value and differ only in TypeColorState.
            toolbarOptionsUpArrow.setDrawableColor(
                vote ?: voteChange?.original,
                TypeColorState.VOTE_UP,
                true
            )
            toolbarOptionsDownArrow.setDrawableColor(
                vote ?: voteChange?.original,
                TypeColorState.VOTE_DOWN,
                true
            )
        }

        // Writing the result back into the args data means later reads of likes in this fragment
        // see the new vote.
        args.dataVo.likes = vote ?: voteChange?.original
    }

    private fun changeAction(dataVoChange: ActionViewHolderVo?) {
        //update data for favorite
        if (dataVoChange?.actionThreadVo === OptionAction.SAVED) {
            // A SAVED change updates only the favourite icon. Any other action, including a null
            // change, is treated as a vote.
            applyFavorite(dataVoChange?.isSave)
        } else {
            setLike(dataVoChange?.isLike)
        }
        //send the change back as a fragment result
        setFragmentResult(
            "actionRequest",
            bundleOf("actionRequest" to dataVoChange)
        )
    }

    private fun applyFavorite(
        vote: Boolean? = null
    ) {
        viewBinding.includeOptions.elementFavorite.setDrawableColor(
            vote,
            TypeColorState.SAVED,
            true
        )
    }

    private fun requestVote(newVote: Boolean) {
        // The UI does not change here; icons update only when a ChangeSuccess state comes back.
        viewModel.updateVote(newVote)
    }

    private fun fullScreenCall(isFullscreen: Boolean) {
        with(viewBinding) {
            if (isFullscreen) {
                // The toolbar slides up by its own height and the options bar slides down by its
                // own height, then the system bars hide. Heights are read at call time, so a view
                // that is not yet laid out (height 0) does not move.
                toolbarExpandImage.animate()
                    .translationY(-toolbarExpandImage.height.toFloat())
                    .setInterpolator(AccelerateInterpolator(2f)).start()
                optionsContainer.animate().translationY(optionsContainer.height.toFloat())
                    .setInterpolator(AccelerateInterpolator(2f)).start()
                hideSystemUI()
            } else {
                // Both bars decelerate back to their resting position before the system bars are
                // shown.
                toolbarExpandImage.animate().translationY(0f)
                    .setInterpolator(DecelerateInterpolator(2f)).start()
                optionsContainer.animate().translationY(0f)
                    .setInterpolator(DecelerateInterpolator(2f)).start()
                showSystemUI()
            }
        }
    }

    /**
     * Only discussion, favourite, share and the vote actions do work; the other callbacks are
     * empty.
     */
    private fun optionCallback() = object : CallbackOptionsMenu {

        override fun openDiscussion() {
            // Opens a NORMAL discussion for this thread, passing its id and full data.
            val dataVo = DataDiscussionThreadDataVo(
                TypeFirstDiscussion.NORMAL,
                args.dataVo.id,
                args.dataVo
            )
            this@ExpandGalleryFragment.toDiscussion(true, dataVo)
        }

        override fun closeDiscussion() {}

        override fun openAction() {}

        override fun favorite() {
            // The view model performs the save and answers with a ChangeSuccess of type SAVED.
            viewModel.updateSave()
        }

        override fun share() {
            // Opens the thread's URL in a browser.
            openInBrowser(args.dataVo.url, requireContext())
        }

        override fun openAwards() {}

        override fun openUserProfile() {}

        override fun openRedditProfile() {}

        override fun voteUp() {
            requestVote(true)
        }

        override fun voteDown() {
            requestVote(false)
        }

        override fun visibleOptions(view: View, selfOptions: Boolean) {}
    }

    private fun failure(failureVo: FailureVo?) {
        when (failureVo) {
            // ChangeAccount shows a long toast with the login message; null and unlisted failures
            // do nothing.
            FailureVo.ChangeAccount -> Toast.makeText(
                requireContext(),
                requireContext().getString(R.string.requiLogin),
                Toast.LENGTH_LONG
            ).show()
            FailureVo.AccountAlreadyExists -> TODO()
            FailureVo.NotImplemented -> TODO()
            else -> {
                //empty
            }
        }
    }

    /**
     * ChangeSuccess updates icons and the fragment result, Failure shows feedback, and FullScreen
     * moves the bars.
     */
    override fun processRenderState(renderState: ExpandGalleryMediaState?) {
        when (renderState) {
            is ExpandGalleryMediaState.ChangeSuccess -> changeAction(dataVoChange = renderState.actionViewHolderVo)
            is ExpandGalleryMediaState.Failure -> failure(failureVo = renderState.boToVoFailure)
            is ExpandGalleryMediaState.FullScreen -> fullScreenCall(isFullscreen = renderState.isFullScreen)
            null -> TODO()
            else -> {
                //empty
            }
        }
    }

    private fun viewPagerInterceptor(enable: Boolean) {
        // When false, the pager ignores swipes so the current page can handle touch gestures
        // itself.
        viewBinding.galleryViewpager.isUserInputEnabled = enable
    }

    override fun onResume() {
        super.onResume()
        // Each resume returns to the non-full-screen layout with the bars visible.
        viewModel.disableFullScreen()
    }

    private fun hideSystemUI() {
        // Hides the system bars.
        WindowCompat.setDecorFitsSystemWindows(requireActivity().window, false)
        // Content draws behind the system bars, and a swipe brings them back only temporarily.
        WindowInsetsControllerCompat(
            requireActivity().window, viewBinding.menuItemConstraintLayout
        ).let { controller ->
            controller.hide(WindowInsetsCompat.Type.systemBars())
            controller.systemBarsBehavior =
                WindowInsetsControllerCompat.BEHAVIOR_SHOW_TRANSIENT_BARS_BY_SWIPE
        }
        viewBinding.root.apply {
            // All inset padding flags are off, so the root gets no inset padding in full-screen.
            applySystemWindowInsetsPadding(
                false, false, false, false, 0f,
                false, false, false, false, 0f
            )
        }
    }

    private fun showSystemUI() {
        WindowCompat.setDecorFitsSystemWindows(requireActivity().window, true)
        WindowInsetsControllerCompat(
            requireActivity().window, viewBinding.menuItemConstraintLayout
        ).show(WindowInsetsCompat.Type.systemBars())
        viewBinding.root.apply {
            // Uses a different flag set from hideSystemUI, so the root's inset padding differs
            // between the two modes.
            applySystemWindowInsetsPadding(
                false, false, false, false, 0f,
                false, true, false, true, 0f
            )
        }
    }

    override fun onPause() {
        super.onPause()
        // Leaving full-screen on pause restores the system bars before another screen appears.
        viewModel.disableFullScreen()
    }

    override fun onDestroy() {
        // Runs before super.onDestroy so the view model still receives the call while the fragment
        // is being torn down.
        viewModel.disableFullScreen()
        super.onDestroy()
    }
}
