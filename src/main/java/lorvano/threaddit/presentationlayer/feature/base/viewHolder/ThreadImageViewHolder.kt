/*
 * Binds a thread item that carries an image into a data-bound row and turns taps on the image and
 * on the options menu into ThreadActionView events, which it sends through the callback given at
 * bind time. onBind stores the callback and item and wires the options-menu callback object.
 * setView then attaches the image tap, drops the previous preview drawable, and paints the saved
 * and vote icons. Vote and save taps never change local state: they build an ActionViewHolderVo
 * and send it up. actionRevert later rewrites dataThread from such a value and repaints only the
 * icon that changed.
 */
package lorvano.threaddit.presentationlayer.feature.base.viewHolder

import lorvano.threaddit.presentationlayer.base.adapter.BaseViewTypeHolder
import lorvano.threaddit.presentationlayer.databinding.ItemThreadImageBinding
import lorvano.threaddit.presentationlayer.di.ProgressAppGlideModule
import lorvano.threaddit.presentationlayer.domain.ActionViewHolderVo
import lorvano.threaddit.presentationlayer.domain.OptionAction
import lorvano.threaddit.presentationlayer.domain.ThreadImageVo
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

import com.bumptech.glide.Glide

class ThreadImageViewHolder(itemView: View) :
    BaseViewTypeHolder<ThreadViewType, ThreadActionView>(itemView) {

    /**
     * The binding is nullable, so every later use goes through safe calls and does nothing when it
     * is null.
     */
    private val viewBinding = DataBindingUtil.bind<ItemThreadImageBinding>(itemView.rootView)
    /**
     * Both lateinit fields are set only in onBind, so any menu action, actionRevert or clearImages
     * before a ThreadImageVo is bound throws UninitializedPropertyAccessException.
     */
    private lateinit var callback: (ThreadActionView) -> Unit
    private lateinit var dataThread: ThreadImageVo

    override fun onBind(item: ThreadViewType, callback: (ThreadActionView) -> Unit) {
        // Items of any other view type are ignored, and the holder keeps its previous callback and
        // data.
        if (item is ThreadImageVo) {
            this.callback = callback
            dataThread = item
            viewBinding?.callbackOptions = optionCallback()
            viewBinding?.threadHeader = item
            // Forces the new header and callback variables onto the views now, before setView
            // reads the same views.
            viewBinding?.executePendingBindings()

            setView()
        }
    }

    private fun setView() {
        viewBinding?.includeThreadImage?.root?.setOnClickListener {
            callback(ThreadActionView.ExpandImageItemTapped(dataThread.toChildrenVo()))
        }

        // Clears the drawable left from the item this recycled row showed before, so that old
        // image is not displayed for the new thread.
        viewBinding?.includeThreadImage?.threadImagePreviewLink?.setImageDrawable(null)

        applySave()
        applyVote()
    }

    override fun actionRevert(actionViewHolderVo: ActionViewHolderVo) {
        when (actionViewHolderVo.actionThreadVo) {
            OptionAction.VOTE -> {
                // The cast throws ClassCastException if changeSaveLikeValues returns a different
                // Vo subtype.
                dataThread = dataThread.changeSaveLikeValues(actionViewHolderVo) as ThreadImageVo
                applyVote()
            }
            OptionAction.SAVED -> {
                dataThread = dataThread.changeSaveLikeValues(actionViewHolderVo) as ThreadImageVo
                applySave()
            }
            else -> {
                /** NOTHING **/
            }
        }
    }

    private fun applySave() {
        viewBinding?.optionsMenu?.elementFavorite?.let {
            // saved is nullable here, as the safe call in threadFavorite shows, so null reaches
            // favoriteChecked unchanged.
            it.favoriteChecked(dataThread.threadDataVo.saved)
        }
    }

    private fun applyVote() {
        viewBinding?.optionsMenu?.run {
            // Both arrows get the same likes value, and the TypeColorState tells each arrow which
            // vote direction it stands for.
            toolbarOptionsUpArrow.setDrawableColor(
                dataThread.threadDataVo.likes,
                TypeColorState.VOTE_UP
            )
            toolbarOptionsDownArrow.setDrawableColor(
                dataThread.threadDataVo.likes,
                TypeColorState.VOTE_DOWN
            )
        }
    }


    private fun optionCallback(): CallbackOptionsMenu {
        return object : CallbackOptionsMenu {
            override fun voteUp() {
                getChangeVote(true)
            }

            override fun voteDown() {
                getChangeVote(false)
            }

            override fun openAction() {
                callback(ThreadActionView.ExpandImageItemTapped(dataThread.toChildrenVo()))
            }

            override fun share() {
                openInBrowser(dataThread.threadDataVo.headerVo.shareUrl, viewBinding?.root?.context)
            }

            override fun visibleOptions(view: View, selfOptions: Boolean) {
                view.popUpOptionsThread(callback, dataThread.threadDataVo, bindingAdapterPosition, selfOptions)
            }

            override fun favorite() {
                threadFavorite()
            }

            override fun openAwards() {
                callback(ThreadActionView.ShowAwards(dataThread.threadDataVo.headerVo.commentAllAwardingsVo))
            }

            override fun closeDiscussion() {
                callback(ThreadActionView.CloseDiscussion)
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
        }
    }

    private fun threadFavorite() {
        // saved?.not() flips the flag, but a null saved stays null. likes is passed twice because
        // a save request leaves the vote unchanged.
        val actionViewHolderVo = ActionViewHolderVo(
            dataThread.threadDataVo.name,
            dataThread.threadDataVo.saved?.not(),
            dataThread.threadDataVo.likes,
            dataThread.threadDataVo.likes,
            bindingAdapterPosition,
            OptionAction.SAVED
        )

        callback(ThreadActionView.ThreadSaveRequest(actionViewHolderVo))
    }

    private fun getChangeVote(voteIsUp: Boolean) {
        // Tapping the current vote again clears it. With likes true, voteUp sends null. With likes
        // false, voteUp sends true. With likes null, voteDown sends false. The old likes value is
        // sent as well, so a revert can restore it.
        val valueVote = if (dataThread.threadDataVo.likes == voteIsUp) null else voteIsUp
        val actionViewHolderVo = ActionViewHolderVo(
            dataThread.threadDataVo.name,
            dataThread.threadDataVo.saved,
            valueVote,
            dataThread.threadDataVo.likes,
            bindingAdapterPosition,
            OptionAction.VOTE
        )

        callback(ThreadActionView.Vote(actionViewHolderVo))
    }

    fun clearImages() {
        // Drops progress tracking for both the preview source URL and the thread URL, then cancels
        // any Glide load still targeting the preview view.
        dataThread.threadDataVo.previewVo?.imageVos?.firstOrNull()?.variantsVo?.obfuscated?.sourceVo?.url?.let {
            ProgressAppGlideModule.forget(it)
        }
        dataThread.threadDataVo.url?.let { ProgressAppGlideModule.forget(it) }
        viewBinding?.run {
            Glide.with(root.context).clear(includeThreadImage.threadImagePreviewLink)
        }
    }
}
