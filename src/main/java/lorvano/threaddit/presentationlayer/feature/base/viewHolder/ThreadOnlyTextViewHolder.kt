/*
 * Shows a text-only thread card in a list and turns taps on its options menu into ThreadActionView
 * events for the adapter's callback. onBind stores the ThreadOnlyTextVo and the callback, binds
 * the item to the layout, then colours the save and vote widgets from the stored data. Save and
 * vote taps send requests without changing local state. When the adapter later calls actionRevert,
 * the holder replaces its stored data and redraws only the affected widget. The menu listener
 * reads the stored data at tap time, so it always sees the latest bound or reverted state.
 */
package lorvano.threaddit.presentationlayer.feature.base.viewHolder

import lorvano.threaddit.presentationlayer.base.adapter.BaseViewTypeHolder
import lorvano.threaddit.presentationlayer.databinding.ItemThreadTextBinding
import lorvano.threaddit.presentationlayer.domain.ActionViewHolderVo
import lorvano.threaddit.presentationlayer.domain.OptionAction
import lorvano.threaddit.presentationlayer.domain.ThreadOnlyTextVo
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

class ThreadOnlyTextViewHolder(itemView: View) :
    BaseViewTypeHolder<ThreadViewType, ThreadActionView>(itemView) {

    /**
     * Set only when a ThreadOnlyTextVo is bound, and read by every menu action and by
     * actionRevert, so these need such a bind first or the lateinit access throws.
     */
    private lateinit var dataThread: ThreadOnlyTextVo
    private lateinit var callback: (ThreadActionView) -> Unit

    /**
     * The binding may be null, so every use goes through a safe call and does nothing without it.
     */
    private val viewBinding: ItemThreadTextBinding? =
        DataBindingUtil.bind(itemView.rootView)

    override fun onBind(item: ThreadViewType, callback: (ThreadActionView) -> Unit) {
        when (item) {
            is ThreadOnlyTextVo -> {
                this.dataThread = item
                this.callback = callback

                viewBinding?.setThreadText(item)
                viewBinding?.callbackOptions = optionCallback()
                // Applies the bound values at once, so the colours set next in setView are not
                // overwritten by a later binding pass.
                viewBinding?.executePendingBindings()

                setView()
            }
            else -> {}
        }
    }

    private fun setView() {
        applySave()
        applyVote()
    }

    /**
     * Rebuilds the stored thread from the action's values and redraws only the matching widget;
     * actions other than VOTE and SAVED are ignored.
     */
    override fun actionRevert(actionViewHolderVo: ActionViewHolderVo) {
        when (actionViewHolderVo.actionThreadVo) {
            OptionAction.VOTE -> {
                dataThread = dataThread.changeSaveLikeValues(actionViewHolderVo) as ThreadOnlyTextVo

                applyVote()
            }
            OptionAction.SAVED -> {
                dataThread = dataThread.changeSaveLikeValues(actionViewHolderVo)as ThreadOnlyTextVo

                applySave()
            }
            else -> {
            }
        }
    }

    private fun applySave() {
        viewBinding?.optionsMenu?.elementFavorite?.let {
            it.favoriteChecked(dataThread.threadDataVo.saved)
        }
    }

    private fun applyVote() {
        viewBinding?.optionsMenu?.toolbarOptionsUpArrow?.let {
            it.setDrawableColor(
                dataThread.threadDataVo.likes,
                TypeColorState.VOTE_UP
            )
        }

        viewBinding?.optionsMenu?.toolbarOptionsDownArrow?.let {
            it.setDrawableColor(
                dataThread.threadDataVo.likes,
                TypeColorState.VOTE_DOWN
            )
        }
    }

    /**
     * Built fresh on each bind; its methods read dataThread and bindingAdapterPosition when
     * tapped, not when created.
     */
    private fun optionCallback() = object : CallbackOptionsMenu {
        override fun share() {
            openInBrowser(
                dataThread.threadDataVo.headerVo.shareUrl,
                viewBinding?.root?.context
            )
        }

        override fun voteUp() {
            getChangeVote(true)
        }

        override fun voteDown() {
            getChangeVote(false)
        }

        override fun favorite() {
            threadFavorite()
        }

        override fun openDiscussion() {
            callback.invoke(
                ThreadActionView.DiscussionItemTapped(
                    dataThread.threadDataVo.name,
                    dataThread.toChildrenVo(),
                    bindingAdapterPosition
                )
            )
        }

        override fun openRedditProfile() {
            callback.invoke(
                ThreadActionView.UserProfileItemTapped(
                    dataThread.threadDataVo.srDetailVo,
                    dataThread.threadDataVo.name
                )
            )
        }

        override fun openUserProfile() {
            callback.invoke(
                ThreadActionView.ProfileItemTapped(
                    dataThread.threadDataVo.author
                )
            )
        }

        override fun visibleOptions(view: View, selfOptions: Boolean) {
            view.popUpOptionsThread(
                callback,
                dataThread.threadDataVo,
                bindingAdapterPosition,
                selfOptions
            )
        }

        override fun closeDiscussion() {
            callback.invoke(
                ThreadActionView.CloseDiscussion
            )
        }

        override fun openAction() {
        }

        override fun openAwards() {
            callback.invoke(ThreadActionView.ShowAwards(dataThread.threadDataVo.headerVo.commentAllAwardingsVo))
        }
    }

    /**
     * Asks to flip the saved flag: saved true gives isSave false, and a null saved stays null
     * through the safe call; likes is passed both as the new and original value.
     */
    private fun threadFavorite() {
        val actionVo = ActionViewHolderVo(
            name = dataThread.threadDataVo.name,
            isSave = dataThread.threadDataVo.saved?.not(),
            isLike = dataThread.threadDataVo.likes,
            original = dataThread.threadDataVo.likes,
            adapterPosition = bindingAdapterPosition,
            actionThreadVo = OptionAction.SAVED
        )

        callback.invoke(ThreadActionView.ThreadSaveRequest(actionVo))
    }

    /**
     * A repeat of the current vote clears it: likes true and voteIsUp true give isLike null, while
     * likes null or false with voteIsUp true give true; original keeps the old value for a revert.
     */
    private fun getChangeVote(voteIsUp: Boolean) {
        val actionVo = ActionViewHolderVo(
            name = dataThread.threadDataVo.name,
            isSave = dataThread.threadDataVo.saved,
            isLike = if (dataThread.threadDataVo.likes == voteIsUp) null else voteIsUp,
            original = dataThread.threadDataVo.likes,
            adapterPosition = bindingAdapterPosition,
            actionThreadVo = OptionAction.VOTE
        )

        callback.invoke(ThreadActionView.Vote(actionVo))
    }
}
