/*
 * Binds a thread item that carries an image gallery into a card and turns the card's taps into
 * ThreadActionView events. onBind stores the item and the callback, pushes the item into the
 * data-binding layout, and then fills the horizontal image list from the gallery metadata. One
 * CallbackOptionsMenu object serves both the layout and the gallery adapter. It reads dataThread
 * only when a tap happens, so it always acts on the most recent bind. onBind must run before any
 * tap, because callback and dataThread are lateinit. actionRevert lets the owner rewrite the
 * stored item after a save or vote and repaint the icons.
 */
package lorvano.threaddit.presentationlayer.feature.base.viewHolder

import lorvano.threaddit.presentationlayer.R
import lorvano.threaddit.presentationlayer.base.adapter.BaseViewTypeHolder
import lorvano.threaddit.presentationlayer.databinding.ItemThreadGalleryBinding
import lorvano.threaddit.presentationlayer.domain.ActionViewHolderVo
import lorvano.threaddit.presentationlayer.domain.OptionAction
import lorvano.threaddit.presentationlayer.domain.ThreadGalleryVo
import lorvano.threaddit.presentationlayer.domain.TypeColorState
import lorvano.threaddit.presentationlayer.domain.toChildrenVo
import lorvano.threaddit.presentationlayer.feature.base.adapter.GalleryImagesAdapter
import lorvano.threaddit.presentationlayer.feature.base.adapter.ThreadActionView
import lorvano.threaddit.presentationlayer.feature.base.adapter.ThreadViewType
import lorvano.threaddit.presentationlayer.util.changeSaveLikeValues
import lorvano.threaddit.presentationlayer.util.favoriteChecked
import lorvano.threaddit.presentationlayer.util.openInBrowser
import lorvano.threaddit.presentationlayer.util.popUpOptionsThread
import lorvano.threaddit.presentationlayer.util.setDrawableColor

import android.graphics.Rect
import android.view.View

import androidx.databinding.DataBindingUtil
import androidx.recyclerview.widget.RecyclerView

class ThreadGalleryViewHolder(
    itemView: View
) : BaseViewTypeHolder<ThreadViewType, ThreadActionView>(itemView) {
    /**
     * Nullable, so every use goes through a safe call, and the binding steps are skipped when it
     * is null.
     */
    private val viewBinding: ItemThreadGalleryBinding?
    private lateinit var callback: (ThreadActionView) -> Unit
    private lateinit var dataThread: ThreadGalleryVo
    /**
     * The binding gets this object in onBind, and the gallery adapter gets it here, so header taps
     * and preview taps go through the same handler.
     */
    private val callbackMenu = optionCallback()
    /**
     * The anonymous subclass fixes the same preview layout for every position.
     */
    private val attachmentAdapter: GalleryImagesAdapter = object : GalleryImagesAdapter(callbackMenu) {
        override fun getLayoutIdForPosition(position: Int): Int {
            return R.layout.item_thread_gallery_preview_item_layout
        }
    }

    init {
        // Bound once per holder and reused on every later bind.
        viewBinding = DataBindingUtil.bind<ItemThreadGalleryBinding>(itemView.rootView)
    }

    override fun onBind(
        item: ThreadViewType,
        callback: (ThreadActionView) -> Unit
    ) {
        // Items of any other ThreadViewType are ignored, and the holder keeps its previous state.
        if (item is ThreadGalleryVo) {
            this.callback = callback
            this.dataThread = item
            viewBinding?.let {
                it.callbackOptions = callbackMenu
                it.threadHeader = item
                // Applies the bound values now instead of on the next frame, so a recycled row
                // does not briefly show the old thread.
                it.executePendingBindings()
            }
            setView()
        }
    }

    private fun setView() {
        viewBinding?.apply {
            // Converted to pixels; LinearHorizontalSpacingDecoration puts half of it on each side
            // of a gap.
            val itemDecoration = root.context.resources.getDimensionPixelSize(R.dimen.grid_0_25)
            // A recycled holder is bound again; add the spacing only once
            if (attachmentRecyclerView.itemDecorationCount == 0) {
                attachmentRecyclerView.addItemDecoration(LinearHorizontalSpacingDecoration(itemDecoration))
            }
        }
        viewBinding?.attachmentRecyclerView?.adapter = attachmentAdapter
        // Replaces the list with this thread's gallery on every bind.
        attachmentAdapter.setAdapter(dataThread.threadDataVo.mediaGalleryMetadataVo)
        // Icons are painted from dataThread, not from the layout, so actionRevert can reuse these
        // two calls.
        applySave()
        applyVote()
    }

    /**
     * Receives the request that was sent for a save or a vote. changeSaveLikeValues returns an
     * updated item, which is cast back to ThreadGalleryVo before the matching icon is repainted;
     * every other action is ignored.
     */
    override fun actionRevert(actionViewHolderVo: ActionViewHolderVo) {
        when (actionViewHolderVo.actionThreadVo) {
            OptionAction.SAVED -> {
                dataThread = dataThread.changeSaveLikeValues(
                    actionViewHolderVo = actionViewHolderVo
                ) as ThreadGalleryVo
                applySave()
            }

            OptionAction.VOTE -> {
                dataThread = dataThread.changeSaveLikeValues(
                    actionViewHolderVo = actionViewHolderVo
                ) as ThreadGalleryVo
                applyVote()
            }

            else -> return
        }
    }

    private fun applySave() {
        viewBinding?.optionsMenu?.elementFavorite?.let {
            it.favoriteChecked(
                isChecked = dataThread.threadDataVo.saved
            )
        }
    }

    private fun applyVote() {
        viewBinding?.optionsMenu?.let {
            it.toolbarOptionsUpArrow?.let { arrow ->
                arrow.setDrawableColor(dataThread.threadDataVo.likes, TypeColorState.VOTE_UP)
            }
            it.toolbarOptionsDownArrow?.let { arrow ->
                arrow.setDrawableColor(dataThread.threadDataVo.likes, TypeColorState.VOTE_DOWN)
            }
        }
    }

    // Menu Item Clicks

    private fun threadFavorite() {
        // Asks for the opposite of the current saved flag; a null saved stays null through
        // ?.not(). The current likes value is sent as both isLike and original.
        callback(
            ThreadActionView.ThreadSaveRequest(
                viewHolderVoSaveRequestVo = ActionViewHolderVo(
                    name = dataThread.threadDataVo.name,
                    isSave = dataThread.threadDataVo.saved?.not(),
                    isLike = dataThread.threadDataVo.likes,
                    original = dataThread.threadDataVo.likes,
                    adapterPosition = bindingAdapterPosition,
                    actionThreadVo = OptionAction.SAVED
                )
            )
        )
    }

    /**
     * Voting in the direction that is already set clears the vote. For example, likes=true with
     * voteIsUp=true sends isLike=null, likes=null with voteIsUp=false sends false, and likes=false
     * with voteIsUp=true sends true. original keeps the prior likes value.
     */
    private fun getChangeVote(voteIsUp: Boolean) {
        callback(
            ThreadActionView.Vote(
                requestActionVo = ActionViewHolderVo(
                    name = dataThread.threadDataVo.name,
                    isSave = dataThread.threadDataVo.saved,
                    isLike = if (dataThread.threadDataVo.likes == voteIsUp) null else voteIsUp,
                    original = dataThread.threadDataVo.likes,
                    adapterPosition = bindingAdapterPosition,
                    actionThreadVo = OptionAction.VOTE
                )
            )
        )
    }

    private fun optionCallback(): CallbackOptionsMenu {
        return object : CallbackOptionsMenu {
            override fun voteUp() {
                getChangeVote(true)
            }

            override fun voteDown() {
                getChangeVote(false)
            }

            /**
             * Sends the thread's name and children view object so the discussion can be opened.
             */
            override fun openDiscussion() {
                callback(
                    ThreadActionView.DiscussionItemTapped(
                        id = dataThread.threadDataVo.name,
                        dataVo = dataThread.toChildrenVo(),
                        bindingAdapterPosition = bindingAdapterPosition
                    )
                )
            }

            override fun openRedditProfile() {
                callback(
                    ThreadActionView.UserProfileItemTapped(
                        threadHeaderVo = dataThread.threadDataVo.srDetailVo,
                        nameReddit = dataThread.threadDataVo.name
                    )
                )
            }

            override fun openUserProfile() {
                callback(ThreadActionView.ProfileItemTapped(dataThread.threadDataVo.author))
            }

            override fun openAwards() {
                callback(ThreadActionView.ShowAwards(dataThread.threadDataVo.headerVo.commentAllAwardingsVo))
            }

            override fun share() {
                // Uses the root view's context, which is null when the binding is null.
                openInBrowser(dataThread.threadDataVo.headerVo.shareUrl, viewBinding?.root?.context)
            }

            override fun favorite() {
                threadFavorite()
            }

            override fun visibleOptions(
                view: View,
                selfOptions: Boolean
            ) {
                // The popup receives the holder's callback directly, so its options report through
                // the same channel as the other taps.
                view.popUpOptionsThread(
                    callback = callback,
                    threadDataVo = dataThread.threadDataVo,
                    bindingAdapterPosition = bindingAdapterPosition,
                    selfOptions = selfOptions
                )
            }

            override fun closeDiscussion() {
                callback(ThreadActionView.CloseDiscussion)
            }

            override fun openAction() {
                callback(ThreadActionView.ExpandImageItemTapped(dataThread.toChildrenVo()))
            }
        }
    }

    /**
     * Adds spacing only between neighbouring items, leaving the first item's start edge and the
     * last item's end edge flush.
     */
    private class LinearHorizontalSpacingDecoration(
        private val innerSpacing: Int
    ) : RecyclerView.ItemDecoration() {

        override fun getItemOffsets(
            outRect: Rect, view: View,
            parent: RecyclerView, state: RecyclerView.State
        ) {
            super.getItemOffsets(outRect, view, parent, state)

            val currentPosition = parent.getChildAdapterPosition(view)

            // With innerSpacing=8 and three items, item 0 gets 0/4, item 1 gets 4/4 and item 2
            // gets 4/0, which gives 8px gaps. A view with no adapter position (-1) gets 4 on both
            // sides.
            outRect.left = if (currentPosition == 0) 0 else innerSpacing / 2
            outRect.right = if (currentPosition != state.itemCount - 1) innerSpacing / 2 else 0
        }
    }
}
