/*
 * Binds a simple gallery thread row, wires its options menu to thread actions and keeps the save
 * and vote icons in step with the stored thread. onBind stores the item and callback, gives the
 * binding a menu callback object and paints save and vote state; each menu tap becomes a
 * ThreadActionView sent through the stored callback. Save and vote taps only send a request for
 * the wanted state, while actionRevert folds an ActionViewHolderVo into the stored thread and
 * repaints the icon it concerns.
 */
package lorvano.threaddit.presentationlayer.feature.base.viewHolder

import lorvano.threaddit.presentationlayer.base.adapter.BaseViewTypeHolder
import lorvano.threaddit.presentationlayer.databinding.ItemThreadGallerySimpleBinding
import lorvano.threaddit.presentationlayer.domain.ActionViewHolderVo
import lorvano.threaddit.presentationlayer.domain.OptionAction
import lorvano.threaddit.presentationlayer.domain.ThreadGallerySimpleVo
import lorvano.threaddit.presentationlayer.domain.TypeColorState
import lorvano.threaddit.presentationlayer.domain.toChildrenVo
import lorvano.threaddit.presentationlayer.feature.base.adapter.ThreadActionView
import lorvano.threaddit.presentationlayer.feature.base.adapter.ThreadViewType
import lorvano.threaddit.presentationlayer.util.changeSaveLikeValues
import lorvano.threaddit.presentationlayer.util.favoriteChecked
import lorvano.threaddit.presentationlayer.util.openInBrowser
import lorvano.threaddit.presentationlayer.util.popUpOptionsThread
import lorvano.threaddit.presentationlayer.util.setDrawableColor

import android.view.View

import androidx.databinding.DataBindingUtil

class ThreadGallerySimpleViewHolder(itemView: View) :
    BaseViewTypeHolder<ThreadViewType,
            ThreadActionView>(itemView) {
    /**
     * Bound once at construction and reused by every bind.
     */
    private val viewBinding: ItemThreadGallerySimpleBinding? =
        DataBindingUtil.bind(itemView.rootView)
    /**
     * Both lateinit fields are set only by onBind for a ThreadGallerySimpleVo; calling
     * actionRevert before such a bind throws UninitializedPropertyAccessException.
     */
    private lateinit var dataThread: ThreadGallerySimpleVo
    private lateinit var callback: (ThreadActionView) -> Unit

    override fun onBind(item: ThreadViewType, callback: (ThreadActionView) -> Unit) {
        // Items of any other type are ignored, leaving the previous item's data and callback in
        // place.
        if (item is ThreadGallerySimpleVo) {
            this.callback = callback
            this.dataThread = item

            viewBinding?.callbackOptions = optionCallback()
            viewBinding?.threadHeader = item

            // Applies the new variables at once instead of on the next frame, so the layout
            // reflects this item before applySave and applyVote recolor the icons.
            viewBinding?.executePendingBindings()

            setView()
        }
    }

    private fun setView() {
        applySave()
        applyVote()
    }

    override fun actionRevert(actionViewHolderVo: ActionViewHolderVo) {
        when (actionViewHolderVo.actionThreadVo) {
            OptionAction.SAVED -> {
                dataThread = dataThread.changeSaveLikeValues(actionViewHolderVo) as ThreadGallerySimpleVo
                applySave()
            }
            OptionAction.VOTE -> {
                dataThread = dataThread.changeSaveLikeValues(actionViewHolderVo) as ThreadGallerySimpleVo
                applyVote()
            }
            else -> Unit
        }
    }

    private fun applySave() {
        viewBinding?.optionsMenu?.elementFavorite?.favoriteChecked(dataThread.threadDataVo.saved)
    }

    private fun applyVote() {
        viewBinding?.optionsMenu?.apply {
            toolbarOptionsUpArrow?.setDrawableColor(
                dataThread.threadDataVo.likes,
                TypeColorState.VOTE_UP
            )
            toolbarOptionsDownArrow?.setDrawableColor(
                dataThread.threadDataVo.likes,
                TypeColorState.VOTE_DOWN
            )
        }
    }

    private fun threadFavorite() {
        // Requests the opposite of the current saved flag: true becomes false and false becomes
        // true, while a null flag stays null; the current likes go as both isLike and original
        // since the vote is left unchanged.
        val vo = ActionViewHolderVo(
            name = dataThread.threadDataVo.name,
            isSave = dataThread.threadDataVo.saved?.not(),
            isLike = dataThread.threadDataVo.likes,
            original = dataThread.threadDataVo.likes,
            adapterPosition = bindingAdapterPosition,
            actionThreadVo = OptionAction.SAVED
        )
        callback(ThreadActionView.ThreadSaveRequest(vo))
    }

    private fun getChangeVote(voteIsUp: Boolean) {
        // Tapping the arrow that matches the current vote clears it, otherwise the tapped
        // direction is chosen: likes true with an up tap sends null, likes true with a down tap
        // sends false, likes null with a down tap sends false. original carries the vote before
        // the tap.
        val vo = ActionViewHolderVo(
            name = dataThread.threadDataVo.name,
            isSave = dataThread.threadDataVo.saved,
            isLike = if (dataThread.threadDataVo.likes == voteIsUp) null else voteIsUp,
            original = dataThread.threadDataVo.likes,
            adapterPosition = bindingAdapterPosition,
            actionThreadVo = OptionAction.VOTE
        )
        callback(ThreadActionView.Vote(vo))
    }


    /**
     * A new object is built on every bind; its methods read dataThread and callback when tapped,
     * so they act on whichever item was bound last, and bindingAdapterPosition is
     * RecyclerView.NO_POSITION when the holder has no adapter position.
     */
    private fun optionCallback(): CallbackOptionsMenu {
        return object : CallbackOptionsMenu {
            override fun voteUp() {
                getChangeVote(voteIsUp = true)
            }

            override fun voteDown() {
                getChangeVote(voteIsUp = false)
            }

            override fun openDiscussion() {
                callback(
                    ThreadActionView.DiscussionItemTapped(
                        dataThread.threadDataVo.name,
                        dataThread.toChildrenVo(),
                        bindingAdapterPosition
                    )
                )
            }

            override fun openRedditProfile() {
                callback(
                    ThreadActionView.UserProfileItemTapped(
                        dataThread.threadDataVo.srDetailVo,
                        dataThread.threadDataVo.name
                    )
                )
            }

            override fun openUserProfile() {
                callback(ThreadActionView.ProfileItemTapped(dataThread.threadDataVo.author))
            }

            override fun openAwards() {
                callback(
                    ThreadActionView.ShowAwards(
                        dataThread.threadDataVo.headerVo.commentAllAwardingsVo
                    )
                )
            }

            override fun share() {
                openInBrowser(dataThread.threadDataVo.headerVo.shareUrl, viewBinding?.root?.context)
            }

            override fun favorite() {
                threadFavorite()
            }

            override fun visibleOptions(view: View, selfOptions: Boolean) {
                view.popUpOptionsThread(callback,
                    dataThread.threadDataVo,
                    bindingAdapterPosition,
                    selfOptions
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

}
