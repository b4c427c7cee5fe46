/*
 * Runs a full-screen video player for one thread passed in through navigation arguments, with a
 * toolbar, play and pause previews, a quality picker, comment and share buttons and up and down
 * vote arrows. onViewCreated hands the track selector and thread data to the binding, wires the
 * controls in setView, then observes the view model. A vote goes from an arrow click through
 * requestsVote to the view model and comes back as a render state that setLike applies. The
 * mutable args.dataVo is shared state: setLike writes its likes, and onPause and onResume store
 * and read its playback position.
 */
package lorvano.threaddit.presentationlayer.feature.expand.video.ui

import lorvano.threaddit.domainlayer.domain.ThreadBo
import lorvano.threaddit.domainlayer.domain.ThreadDiscussionParamsBo
import lorvano.threaddit.domainlayer.feature.discussion.DiscussionDomainLayerBridge
import lorvano.threaddit.presentationlayer.R
import lorvano.threaddit.presentationlayer.base.BaseMvvmView
import lorvano.threaddit.presentationlayer.base.ScreenState
import lorvano.threaddit.presentationlayer.databinding.FragmentExpandVideoBinding
import lorvano.threaddit.presentationlayer.domain.ActionRequestVo
import lorvano.threaddit.presentationlayer.domain.DataDiscussionThreadDataVo
import lorvano.threaddit.presentationlayer.domain.FailureVo
import lorvano.threaddit.presentationlayer.domain.OptionAction
import lorvano.threaddit.presentationlayer.domain.TypeFirstDiscussion
import lorvano.threaddit.presentationlayer.feature.expand.video.state.ExpandVideoState
import lorvano.threaddit.presentationlayer.feature.expand.video.viewmodel.ExpandVideoFragmentViewModel
import lorvano.threaddit.presentationlayer.util.openInBrowser
import lorvano.threaddit.presentationlayer.util.setDrawableColor
import lorvano.threaddit.presentationlayer.util.toDiscussion

import android.graphics.Color
import android.net.Uri
import android.os.Bundle
import android.util.Log
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.CheckedTextView
import android.widget.ImageView
import android.widget.TextView
import android.widget.Toast

import androidx.appcompat.widget.Toolbar
import androidx.core.view.WindowCompat
import androidx.core.view.WindowInsetsCompat
import androidx.core.view.WindowInsetsControllerCompat
import androidx.fragment.app.Fragment
import androidx.navigation.fragment.findNavController
import androidx.navigation.fragment.navArgs

import com.google.android.exoplayer2.PlaybackException
import com.google.android.exoplayer2.Player
import com.google.android.exoplayer2.trackselection.AdaptiveTrackSelection
import com.google.android.exoplayer2.trackselection.DefaultTrackSelector
import com.google.android.exoplayer2.ui.TrackSelectionDialogBuilder
import com.google.android.material.transition.MaterialSharedAxis

import kotlin.LazyThreadSafetyMode

class ExpandVideoFragment :
    Fragment(),
    BaseMvvmView<ExpandVideoFragmentViewModel, DiscussionDomainLayerBridge<in ThreadDiscussionParamsBo, out ThreadBo>, ExpandVideoState> {

    /**
     * Assigned only in onCreateView and never cleared, so onResume, onPause and onDestroy all rely
     * on it still holding the last inflated view.
     */
    private lateinit var viewBinding: FragmentExpandVideoBinding

    /**
     * Resolved on every access, so this must not be read before onCreateView has assigned
     * viewBinding, or the lateinit access throws.
     */
    private val viewArrowUp: CheckedTextView get() =
        viewBinding.playerExpandMedia.findViewById<View>(R.id.container_expand_video)
            .findViewById(
                R.id.toolbar_options_up_arrow,
            )
    /**
     * Same lookup as the up arrow, walking from the player view through container_expand_video on
     * each access.
     */
    private val viewArrowDown: CheckedTextView get() =
        viewBinding.playerExpandMedia.findViewById<View>(R.id.container_expand_video)
            .findViewById(
                R.id.toolbar_options_down_arrow,
            )

    /**
     * Built directly with the fragment, so each fragment instance gets its own view model.
     */
    override val viewModel: ExpandVideoFragmentViewModel = ExpandVideoFragmentViewModel()

    /**
     * requireContext throws before the fragment is attached; the first access is in onViewCreated.
     * The same instance goes to the binding and to the quality dialog, so choices made in the
     * dialog apply to that selector.
     */
    private val trackSelector by lazy(LazyThreadSafetyMode.SYNCHRONIZED) {
        DefaultTrackSelector(requireContext(), AdaptiveTrackSelection.Factory())
    }

    /**
     * args.dataVo is mutated by this class, so its likes and saved video position outlive
     * individual callbacks for as long as this args object lives.
     */
    private val args: ExpandVideoFragmentArgs by navArgs()

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Entering moves forward on the Z axis and returning moves backward, both timed by the
        // same integer resource in milliseconds.
        enterTransition =
            MaterialSharedAxis(MaterialSharedAxis.Z, true).apply {
                duration = resources.getInteger(R.integer.reply_motion_duration_large).toLong()
            }
        returnTransition =
            MaterialSharedAxis(MaterialSharedAxis.Z, false).apply {
                duration = resources.getInteger(R.integer.reply_motion_duration_large).toLong()
            }
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?,
    ): View {
        // Uses the fragment's own layoutInflater and no container, so the root is returned
        // unattached for the fragment manager to add.
        viewBinding = FragmentExpandVideoBinding.inflate(layoutInflater)
        return viewBinding.root
    }

    override fun onViewCreated(
        view: View,
        savedInstanceState: Bundle?,
    ) {
        super.onViewCreated(view, savedInstanceState)
        viewBinding.run {
            this.trackSelector = this@ExpandVideoFragment.trackSelector
            this.threadImage = args.dataVo
            this.lifecycleOwner = viewLifecycleOwner
            // Applies the bound values now instead of on the next frame, so they are in place
            // before setView configures child views.
            this.executePendingBindings()
        }
        // Wiring the views first means the arrows already have listeners and an initial state
        // before any render state is observed.
        setView()
        setViewModel()
    }

    private fun setViewModel() {
        // Observing with the view lifecycle stops updates when the view is destroyed; Render
        // states go to processRenderState and unlisted states are ignored.
        viewModel.screenState.observe(viewLifecycleOwner) { screenState ->
            when (screenState) {
                is ScreenState.Render<ExpandVideoState> -> processRenderState(screenState.renderState)
                ScreenState.Loading -> TODO()
                else -> {}
            }
        }
    }

    private fun setView() {
        viewBinding.run {
            this.playerExpandMedia.showController()
            // System bars follow the visibility of the player controls
            this.playerExpandMedia.setControllerVisibilityListener { visibility ->
                if (visibility == View.VISIBLE) {
                    this@ExpandVideoFragment.showSystemUI()
                } else {
                    this@ExpandVideoFragment.hideSystemUI()
                }
            }
            // Every control set up below is found inside container_expand_video under the player
            // view.
            playerExpandMedia.findViewById<View>(R.id.container_expand_video).run {
                this.findViewById<Toolbar>(R.id.toolbarExpandVideo).run {
                    this.title = args.dataVo.srDetailVo?.displayNamePrefixed
                    this.subtitle = args.dataVo.author
                    // Toolbar title margins are in pixels, not dp.
                    this.titleMarginStart = 15
                    this.setNavigationOnClickListener {
                        findNavController().navigateUp()
                    }
                    this.navigationIcon?.setTint(Color.WHITE)
                }
                this.findViewById<TextView>(R.id.title_control_expand_media).text =
                    args.dataVo.title
                this.findViewById<ImageView>(R.id.control_resolution_video).setOnClickListener {
                    this@ExpandVideoFragment.selectorVideoQuality()
                }
                val playPreview: ImageView = this.findViewById(R.id.control_preview_play)
                val pausePreview: ImageView = this.findViewById(R.id.control_preview_pause)
                // The two previews swap visibility; INVISIBLE keeps each one's layout space, so
                // the controls do not shift. If no player is attached the click only swaps the
                // icons.
                playPreview.setOnClickListener {
                    playPreview.visibility = View.INVISIBLE
                    pausePreview.visibility = View.VISIBLE
                    viewBinding.playerExpandMedia.player?.play()
                }
                pausePreview.setOnClickListener {
                    playPreview.visibility = View.VISIBLE
                    pausePreview.visibility = View.INVISIBLE
                    viewBinding.playerExpandMedia.player?.pause()
                }
                this@ExpandVideoFragment.apply {
                    this@run.findViewById<View>(R.id.include_options_control_expand_media).run {
                        this.findViewById<TextView>(R.id.toolbar_options_comment).setOnClickListener {
                            // Opens the discussion for this thread, using the thread id as the
                            // discussion id and the NORMAL first-discussion type.
                            DataDiscussionThreadDataVo(
                                typeFirstDiscussion = TypeFirstDiscussion.NORMAL,
                                discussionId = args.dataVo.id,
                                dataVo = args.dataVo,
                            ).run {
                                this@ExpandVideoFragment.toDiscussion(true, this)
                            }
                        }
                        this.findViewById<TextView>(R.id.toolbar_options_share)
                            .setOnClickListener {
                                openInBrowser(args.dataVo.url, requireContext())
                            }
                    }
                    // Both arrows get the same tint resource; which one appears voted is shown
                    // only through isChecked in setLike.
                    viewArrowUp.setDrawableColor(R.color.color_voted_up_expand_media_menu_item)
                    viewArrowUp.setOnClickListener {
                        requestsVote(true)
                    }
                    viewArrowDown.setDrawableColor(R.color.color_voted_up_expand_media_menu_item)
                    viewArrowDown.setOnClickListener {
                        requestsVote(false)
                    }
                    // If the player is null when setView runs, no listener is attached and
                    // playback errors show nothing here.
                    viewBinding.playerExpandMedia.player?.addListener(object : Player.Listener {
                        override fun onPlayerError(error: PlaybackException) {
                            // On any playback error the error overlay appears with a button that
                            // opens the thread URL and the URL's host as text; a URL with no host
                            // leaves that text null.
                            viewBinding.includeErrorVideo.run {
                                containerErrorVideo.visibility = View.VISIBLE
                                showVideoBrowser.setOnClickListener {
                                    openInBrowser(args.dataVo.url, requireContext())
                                }
                                linkWebText.text = Uri.parse(args.dataVo.url).host
                            }
                        }

                        override fun onPlaybackStateChanged(playbackState: Int) {
                            Log.d(this::class.simpleName, "onPlaybackStateChanged: $playbackState")
                        }
                    })

                    // Sets the arrows from the vote already stored on the thread.
                    setLike(args.dataVo.likes)
                }
            }
        }
    }

    private fun selectorVideoQuality() {
        // currentMappedTrackInfo stays null until the selector has mapped tracks, so a tap before
        // then does nothing. The dialog lists tracks for renderer index 0, offers a disable option
        // and allows one track at a time instead of an adaptive set.
        trackSelector.currentMappedTrackInfo?.let {
            TrackSelectionDialogBuilder(
                requireContext(),
                requireContext().getString(R.string.video_quality),
                trackSelector,
                0,
            ).setShowDisableOption(true)
                .setAllowAdaptiveSelections(false)
                .build()
                .show()
        }
    }

    private fun requestsVote(
        newVote: Boolean,
    ) {
        // The request carries the thread id, the vote currently stored in args and the requested
        // direction, so the stored value must be kept current by setLike.
        ActionRequestVo(
            args.dataVo.id,
            args.dataVo.likes,
            newVote,
            0,
            OptionAction.VOTE,
        ).run { viewModel.updateVote(this) }
    }

    /**
     * Maps the three-state vote onto the arrows: true checks only up, false checks only down, null
     * clears both. For example, likes null then a successful up vote that returns true leaves up
     * checked and down unchecked.
     */
    private fun setLike(newVote: Boolean?) {
        when (newVote) {
            true -> {
                this.viewArrowDown.run {
                    this.isChecked = false
                }
                this.viewArrowUp.run {
                    this.isChecked = true
                }
            }
            false -> {
                this.viewArrowUp.run {
                    this.isChecked = false
                }
                this.viewArrowDown.run {
                    this.isChecked = true
                }
            }
            null -> {
                this.viewArrowUp.run {
                    this.isChecked = false
                }
                this.viewArrowDown.run {
                    this.isChecked = false
                }
            }
        }
        // Writing back means the next requestsVote sends this result as the current vote.
        args.dataVo.likes = newVote
    }

    private fun hideSystemUI() {
        // Lets content draw behind the bars, hides status and navigation bars, and lets a swipe
        // show them briefly; root padding is reset to zero for the edge-to-edge layout.
        WindowCompat.setDecorFitsSystemWindows(requireActivity().window, false)
        WindowInsetsControllerCompat(
            requireActivity().window,
            viewBinding.menuItemConstraintLayout,
        ).let { controller ->
            controller.hide(WindowInsetsCompat.Type.systemBars())
            controller.systemBarsBehavior =
                WindowInsetsControllerCompat.BEHAVIOR_SHOW_TRANSIENT_BARS_BY_SWIPE
        }
        viewBinding.root.setPadding(0, 0, 0, 0)
    }

    private fun showSystemUI() {
        // Restores the decor fitting and shows both bar types again, undoing hideSystemUI.
        WindowCompat.setDecorFitsSystemWindows(requireActivity().window, true)
        WindowInsetsControllerCompat(
            requireActivity().window,
            viewBinding.menuItemConstraintLayout,
        ).show(WindowInsetsCompat.Type.systemBars())
    }

    private fun failure(failureVo: FailureVo) {
        when (failureVo) {
            is FailureVo.AccountAlreadyExists -> TODO()
            FailureVo.ChangeAccount -> {
                // An account change failure shows the login-required message as a long toast;
                // unlisted failures are ignored.
                Toast.makeText(
                    requireContext(),
                    getString(R.string.requiLogin),
                    Toast.LENGTH_LONG,
                ).show()
            }
            is FailureVo.NotImplemented -> TODO()
            else -> {}
        }
    }

    override fun processRenderState(renderState: ExpandVideoState?) {
        when (renderState) {
            null -> TODO()
            is ExpandVideoState.Failure -> {
                failure(renderState.boToVoFailure)
            }
            is ExpandVideoState.VoteFail -> {
                // On a failed vote the arrows and stored likes take the value carried in the
                // failure state.
                this.setLike(renderState.voteRequestVo)
            }
            is ExpandVideoState.VoteSuccess -> {
                this.setLike(renderState.vote)
            }
            else -> {}
        }
    }

    override fun onResume() {
        super.onResume()
        // Resumes playback from the saved position, or from 0 when no video data or position is
        // stored.
        viewBinding.playerExpandMedia.player?.run {
            this.playWhenReady = true
            this.seekTo(args.dataVo.dataVideoVo?.videoCurrentPosition ?: 0L)
        }
    }

    override fun onPause() {
        val player = viewBinding.playerExpandMedia.player
        // The position is saved before pausing. With no player, null is stored and the next resume
        // starts at 0; with no video data, nothing is saved.
        args.dataVo.dataVideoVo?.videoCurrentPosition = player?.currentPosition
        player?.let {
            it.playWhenReady = false
            it.pause()
        }
        super.onPause()
    }

    override fun onDestroy() {
        // Stops, rewinds and releases the player, then shows the system bars again so the activity
        // is not left full-screen after this fragment goes away.
        viewBinding.playerExpandMedia.player?.run {
            this.stop()
            this.playWhenReady = false
            this.seekTo(0)
            this.release()
        }
        showSystemUI()
        super.onDestroy()
    }
}
