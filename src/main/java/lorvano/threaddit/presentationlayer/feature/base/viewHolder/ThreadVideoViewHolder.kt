/*
 * Shows a video thread in a list row and drives its ExoPlayer view, the vote and save buttons and
 * the options menu. onBind stores the item and the callback, binds the layout, then setView resets
 * the row to its thumbnail state and wires the player listeners and controls. Playback starts
 * through addExoplayer, from the play button or from the list, and stops on pausePlayer,
 * stopVideo, when the view is detached, or when the video is opened expanded. Every user action
 * goes out through the stored callback, and rejected save or vote results come back through
 * actionRevert.
 */
package lorvano.threaddit.presentationlayer.feature.base.viewHolder

import lorvano.threaddit.presentationlayer.R
import lorvano.threaddit.presentationlayer.base.adapter.BaseViewTypeHolder
import lorvano.threaddit.presentationlayer.databinding.ItemThreadVideoBinding
import lorvano.threaddit.presentationlayer.domain.ActionViewHolderVo
import lorvano.threaddit.presentationlayer.domain.OptionAction
import lorvano.threaddit.presentationlayer.domain.ThreadVideoVo
import lorvano.threaddit.presentationlayer.domain.TypeColorState
import lorvano.threaddit.presentationlayer.domain.toChildrenVo
import lorvano.threaddit.presentationlayer.feature.base.adapter.ThreadActionView
import lorvano.threaddit.presentationlayer.feature.base.adapter.ThreadViewType
import lorvano.threaddit.presentationlayer.util.changeSaveLikeValues
import lorvano.threaddit.presentationlayer.util.favoriteChecked
import lorvano.threaddit.presentationlayer.util.openInBrowser
import lorvano.threaddit.presentationlayer.util.popUpOptionsThread
import lorvano.threaddit.presentationlayer.util.setDrawableColor

import android.content.Intent
import android.net.Uri
import android.view.View
import android.widget.ImageView
import android.widget.LinearLayout

import androidx.appcompat.content.res.AppCompatResources
import androidx.databinding.DataBindingUtil

import com.google.android.exoplayer2.PlaybackException
import com.google.android.exoplayer2.Player

/**
 * The binding may be null, so each view access goes through a safe call and does nothing when the
 * layout did not bind.
 */
class ThreadVideoViewHolder(itemView: View) : BaseViewTypeHolder<ThreadViewType, ThreadActionView>(itemView)  {

    private val viewBinding = DataBindingUtil.bind<ItemThreadVideoBinding>(itemView.rootView)
    private lateinit var callback: (ThreadActionView) -> Unit
    private var forcePlay = false

    private lateinit var dataThread: ThreadVideoVo

    private val stopListener = listenerStopExoPlayer()
    private var playerListener: Player.Listener? = null

    /**
     * Items that are not ThreadVideoVo are ignored. dataThread and callback are set before
     * setView, because the listeners and menu callbacks read them later. They are lateinit, so no
     * menu action may run before the first bind.
     */
    override fun onBind(item: ThreadViewType, callback: (ThreadActionView) -> Unit) {
        if (item is ThreadVideoVo) {
            dataThread = item
            this.callback = callback
            viewBinding?.threadVideoVo = item
            viewBinding?.callbackOptions = optionCallback()
            // Pending bindings run now, so the data-bound state is applied before setView
            // overrides the visibilities below.
            viewBinding?.executePendingBindings()
            setView()
        }
    }

    /**
     * A recycled row can still show the previous item's player or error. This puts it back to
     * thumbnail plus play button with the player hidden. That way the next addExoplayer takes its
     * first-show branch.
     */
    private fun setView() = viewBinding?.run {
        threadImagePreviewLink.threadImagePreviewLink.visibility = View.VISIBLE
        imageVideoPlay.visibility = View.VISIBLE
        exoplayer.visibility = View.GONE
        includeErrorVideo.containerErrorVideo.visibility = View.GONE
        configExoplayer()
        imageVideoPlay.setOnClickListener {
            forcePlay = true
            it.visibility = View.GONE
            addExoplayer(true)
        }
        applyVote()
        setImageIsSaved(dataThread.threadDataVo?.saved)
    }

    private fun configExoplayer() = viewBinding?.run {
        // Removing before adding keeps repeated binds from stacking detach listeners on the same
        // view.
        exoplayer.removeOnAttachStateChangeListener(stopListener)
        exoplayer.addOnAttachStateChangeListener(stopListener)
        // The previous item's listener is removed first. Without this, a reused player would fire
        // one listener per earlier bind. The new listener is stored at the end of the chain so the
        // next bind can remove it.
        playerListener?.let { exoplayer.player?.removeListener(it) }
        exoplayer.player?.addListener(object : Player.Listener {
            // On error the thumbnail comes back without the play button, and a link opens the
            // thread URL in an external app. The host is shown as its label. The URL is read from
            // dataThread when the error fires, so it matches the item bound at that time.
            override fun onPlayerError(error: PlaybackException) {
                showThumbnail()
                imageVideoPlay.visibility = View.GONE
                includeErrorVideo.containerErrorVideo.visibility = View.VISIBLE
                includeErrorVideo.showVideoBrowser.setOnClickListener {
                    val openUrl = Intent(Intent.ACTION_VIEW)
                    openUrl.data = Uri.parse(dataThread.threadDataVo?.url)
                    containerPlayerView.context.startActivity(openUrl)
                }
                includeErrorVideo.linkWebText.text = Uri.parse(dataThread.threadDataVo?.url).host
            }

            // Buffering shows the thumbnail and the spinner, and ready hides them. INVISIBLE keeps
            // their layout space. Idle and ended change nothing.
            override fun onPlaybackStateChanged(state: Int) {
                if (state == Player.STATE_BUFFERING) {
                    changeVisibleThumbnail(true)
                } else if (state == Player.STATE_READY) {
                    changeVisibleThumbnail(false)
                }
            }
        }.also { playerListener = it })

        // The controls live inside the player view's own layout. When that container is missing,
        // none of the controls are wired.
        val containerExpand : View? = exoplayer.findViewById(R.id.container_expand_video)
        if (containerExpand!=null){
            val playVideo : ImageView = containerExpand.findViewById(R.id.control_preview_play)
            val pauseVideo : ImageView = containerExpand.findViewById(R.id.control_preview_pause)
            containerExpand.findViewById<LinearLayout>(R.id.container_preview_control_video).setOnClickListener {
                if (exoplayer != null) {
                    invertVolumeExoplayer()
                }
            }
            playVideo.setOnClickListener {
                playVideo()
            }
            pauseVideo.setOnClickListener {
                pauseVideo()
            }
            containerExpand.findViewById<ImageView>(R.id.control_preview_fullscreen).setOnClickListener {
                openVideo()
            }
        }
    }

    /**
     * Swaps the play icon for the pause icon before starting, so the controls match the player
     * state.
     */
    private fun playVideo(){
        viewBinding?.exoplayer?.findViewById<ImageView>(R.id.control_preview_play)?.visibility = View.INVISIBLE
        viewBinding?.exoplayer?.findViewById<ImageView>(R.id.control_preview_pause)?.visibility = View.VISIBLE
        viewBinding?.exoplayer?.player?.play()
    }

    private fun pauseVideo(){
        viewBinding?.exoplayer?.findViewById<ImageView>(R.id.control_preview_play)?.visibility = View.VISIBLE
        viewBinding?.exoplayer?.findViewById<ImageView>(R.id.control_preview_pause)?.visibility = View.INVISIBLE
        viewBinding?.exoplayer?.player?.pause()
    }

    /**
     * Either way the play button is hidden. Only the thumbnail and the spinner follow isPlay.
     */
    private fun changeVisibleThumbnail(isPlay: Boolean) = viewBinding?.run {
        imageVideoPlay.visibility = View.GONE
        threadImagePreviewLink.threadImagePreviewLink.visibility = if (isPlay) View.VISIBLE else View.INVISIBLE
        progressbarLoadingVideo.visibility = if (isPlay) View.VISIBLE else View.INVISIBLE
    }

    private fun showThumbnail() = viewBinding?.run {
        imageVideoPlay.visibility = View.VISIBLE
        threadImagePreviewLink.threadImagePreviewLink.visibility = View.VISIBLE
        progressbarLoadingVideo.visibility = View.GONE
    }

    /**
     * A visible volume icon marks muted. For example, volume 1.0 becomes 0 with the icon shown,
     * and 0 becomes 100 with the icon hidden. With no player, the volume reads as 0, so only the
     * icon is hidden.
     */
    private fun invertVolumeExoplayer(){
        val volumeValue = viewBinding?.exoplayer?.player?.volume ?: 0.0F
        val volumeImage : ImageView? = viewBinding?.exoplayer?.findViewById<View>(R.id.container_preview_control_video)?.findViewById<ImageView>(R.id.image_volume_control)
        if (volumeValue > 0.0F) {
            volumeImage?.visibility = View.VISIBLE
            viewBinding?.exoplayer?.player?.volume = 0.0F
        } else {
            volumeImage?.visibility = View.GONE
            viewBinding?.exoplayer?.player?.volume = 100.0F
        }
    }

    /**
     * Pausing on detach stops a row that leaves the window, such as by scrolling, from playing on.
     */
    private fun listenerStopExoPlayer(): View.OnAttachStateChangeListener =
        object : View.OnAttachStateChangeListener {
            override fun onViewAttachedToWindow(view: View) {}

            override fun onViewDetachedFromWindow(view: View) {
                pausePlayer()
            }

        }

    /**
     * Undoes a save or vote that was applied optimistically. The values are recomputed from the
     * action, then only the matching buttons are refreshed. Other actions are ignored.
     */
    override fun actionRevert(actionViewHolderVo: ActionViewHolderVo) {
        when (actionViewHolderVo.actionThreadVo) {
            OptionAction.SAVED -> {
                dataThread = dataThread.changeSaveLikeValues(actionViewHolderVo) as ThreadVideoVo
                applySave()
            }
            OptionAction.VOTE -> {
                dataThread = dataThread.changeSaveLikeValues(actionViewHolderVo) as ThreadVideoVo
                applyVote()
            }
            else -> {}
        }
    }

    private fun applySave() {
        viewBinding?.optionsMenu?.elementFavorite?.let {
            it.favoriteChecked(dataThread.threadDataVo?.saved)
        }
    }

    /**
     * Both arrows are coloured from the same likes value, each with its own state.
     */
    private fun applyVote() = viewBinding?.optionsMenu.let { vote ->
        vote?.toolbarOptionsUpArrow?.let { it.setDrawableColor(dataThread.threadDataVo?.likes, TypeColorState.VOTE_UP) }
        vote?.toolbarOptionsDownArrow?.let { it.setDrawableColor(dataThread.threadDataVo?.likes, TypeColorState.VOTE_DOWN) }
    }

    private fun optionCallback(): CallbackOptionsMenu = object : CallbackOptionsMenu {
        override fun voteUp() { getChangeVote(true) }
        override fun voteDown() { getChangeVote(false) }
        override fun openAction() { openVideo() }

        override fun share() {
            openInBrowser(dataThread.threadDataVo?.headerVo?.shareUrl, viewBinding?.root?.context)
        }

        override fun favorite() { threadFavorite() }
        override fun visibleOptions(view: View, selfOptions: Boolean) {
            // The menu gets the holder's adapter position, so the chosen action can be matched to
            // this row.
            view.popUpOptionsThread(callback, dataThread.threadDataVo, bindingAdapterPosition, selfOptions)
        }
        override fun closeDiscussion() { callback(ThreadActionView.CloseDiscussion) }
        override fun openDiscussion() { callback(ThreadActionView.DiscussionItemTapped(dataThread.threadDataVo?.name, dataThread.toChildrenVo(), bindingAdapterPosition)) }
        override fun openRedditProfile() { callback(ThreadActionView.UserProfileItemTapped(dataThread.threadDataVo?.srDetailVo, dataThread.threadDataVo?.name)) }
        override fun openUserProfile() { callback(ThreadActionView.ProfileItemTapped(dataThread.threadDataVo?.author)) }
        override fun openAwards() { callback(ThreadActionView.ShowAwards(dataThread.threadDataVo?.headerVo?.commentAllAwardingsVo)) }
    }

    /**
     * The expanded view gets the whole item converted by toChildrenVo.
     */
    private fun openVideo() {
        val dataVideo = dataThread
        callback(ThreadActionView.ExpandImageItemTapped(dataVideo.toChildrenVo()))
        // The item is handed to the expanded view first, then this player is paused so it can be
        // played again on return.
        pausePlayer()
    }

    private fun threadFavorite(){
        // A null saved counts as not saved, so the first tap sets it to true. The flag changes
        // locally before the request is sent.
        val active = !(dataThread.threadDataVo?.saved ?: false)
        // The request carries the new saved value; a refused save comes back through actionRevert.
        val saveRequest = ActionViewHolderVo(dataThread.threadDataVo?.name, active, dataThread.threadDataVo?.likes, dataThread.threadDataVo?.likes, bindingAdapterPosition)
        dataThread.threadDataVo?.saved = active
        callback(ThreadActionView.ThreadSaveRequest(saveRequest))
    }

    /**
     * Picks the filled bookmark only when saved is exactly true. Null shows the border icon.
     */
    private fun setImageIsSaved(isSaved: Boolean?) = viewBinding?.run {
        val context = this.root.context
        val icon = if (isSaved == true) {
            AppCompatResources.getDrawable(context,R.drawable.ic_twotone_bookmark_24)
        } else {
            AppCompatResources.getDrawable(context,R.drawable.ic_twotone_bookmark_border_24)
        }
        optionsMenu.elementFavorite.setImageDrawable(icon)
    }

    /**
     * Tapping the current vote again clears it. For example, likes true with up gives null, and
     * likes null with down gives false. The previous likes is passed alongside, so a revert can
     * restore it.
     */
    private fun getChangeVote(voteIsUp : Boolean){
        callback(ThreadActionView.Vote(ActionViewHolderVo(dataThread.threadDataVo?.name, dataThread.threadDataVo?.saved, if (dataThread.threadDataVo?.likes == voteIsUp) null else voteIsUp, dataThread.threadDataVo?.likes , bindingAdapterPosition, OptionAction.VOTE)))
    }

    // NSFW posts need both the filter and NSFW autoplay enabled; other posts follow the general autoplay setting
    private fun isAutoplayAllowed() = (dataThread.threadDataVo?.over18 == true && dataThread.threadDataVo?.appConfigVo?.nsfwConfigVo?.nsfwFilter == true && dataThread.threadDataVo?.appConfigVo?.nsfwConfigVo?.nsfwAutoPlayVideo == true) || (dataThread.threadDataVo?.over18 == false && dataThread.threadDataVo?.appConfigVo?.autoplayVideo == true)

    /**
     * When the player is first shown, it is rewound and starts only if forced or if autoplay is
     * allowed. A thread whose over18 is null gets no autoplay. When it is already visible, it is
     * prepared and played again. Volume is set from defaultSound and then inverted. So true ends
     * at 100 with the icon hidden, and false ends at 0 with the muted icon shown.
     */
    fun addExoplayer(forcePlay: Boolean = false) {
        viewBinding?.exoplayer?.run {
            if (this.visibility != View.VISIBLE) {
                this.visibility = View.VISIBLE
                player?.seekTo(0)
                if (forcePlay || isAutoplayAllowed()) {
                    player?.playWhenReady = true
                    player?.prepare()
                    playVideo()
                }
            } else {
                player?.prepare()
                playVideo()
            }
            player?.volume = if (dataThread.threadDataVo?.appConfigVo?.defaultSound == true) 0.0F else 100.0F
            invertVolumeExoplayer()
        }
    }

    /**
     * Also resets the play and pause icons, not just the player.
     */
    fun pausePlayer(){
        pauseVideo()
    }

    /**
     * A released ExoPlayer cannot be prepared again, so this row cannot play until it is given a
     * new player.
     */
    fun stopVideo(){
        viewBinding?.exoplayer?.player?.stop()
        viewBinding?.exoplayer?.player?.release()
    }
}
