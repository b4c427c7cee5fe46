/*
 * Binds a text-only thread row to its data-binding layout and turns taps on its options menu into
 * ThreadActionView events passed to the callback. onBind stores the item and callback, gives the
 * item and a menu listener to the binding, then paints the save and vote state. Save and vote taps
 * do not change the view themselves: they send a request with the wanted new values, and
 * actionRevert later swaps the stored item through changeSaveLikeValues and repaints only the
 * affected part. onBind must run before any menu tap or actionRevert, because it is the only place
 * that sets the two lateinit fields.
 */
package lorvano.threaddit.presentationlayer.feature.base.viewHolder

import lorvano.threaddit.presentationlayer.base.adapter.BaseViewTypeHolder
import lorvano.threaddit.presentationlayer.databinding.ItemThreadTextSimpleBinding
import lorvano.threaddit.presentationlayer.domain.ActionViewHolderVo
import lorvano.threaddit.presentationlayer.domain.OptionAction
import lorvano.threaddit.presentationlayer.domain.ThreadOnlyTextSimpleVo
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

class ThreadOnlyTextSimpleViewHolder(itemView: View) :
    BaseViewTypeHolder<ThreadViewType, ThreadActionView>(itemView) {

    /**
     * Set only in onBind, so reading these earlier throws UninitializedPropertyAccessException.
     */
    private lateinit var callback: (ThreadActionView) -> Unit
    private lateinit var dataThread: ThreadOnlyTextSimpleVo

    /**
     * bind can return null, and then every view update below is skipped through the safe calls.
     */
    private val viewBinding = DataBindingUtil.bind<ItemThreadTextSimpleBinding>(itemView.rootView)

    override fun onBind(item: ThreadViewType, callback: (ThreadActionView) -> Unit) {
        // Items of any other type are ignored, and the holder keeps whatever it showed before.
        if (item is ThreadOnlyTextSimpleVo) {

            dataThread = item
            this.callback = callback

            viewBinding?.run {
                threadText = item
                callbackOptions = optionCallback()
                // Applies the new variables at once rather than on the next frame, so save and
                // vote painting below works on up-to-date views.
                executePendingBindings()
            }

            setView()
        }
    }

    private fun setView() {
        applySave()
        applyVote()
    }

    /**
     * Only SAVED and VOTE are handled. The cast throws if changeSaveLikeValues returns a type
     * other than ThreadOnlyTextSimpleVo.
     */
    override fun actionRevert(actionViewHolderVo: ActionViewHolderVo) {
        when (actionViewHolderVo.actionThreadVo) {
            OptionAction.SAVED -> {
                dataThread =
                    dataThread.changeSaveLikeValues(actionViewHolderVo) as ThreadOnlyTextSimpleVo
                applySave()
            }
            OptionAction.VOTE -> {
                dataThread =
                    dataThread.changeSaveLikeValues(actionViewHolderVo) as ThreadOnlyTextSimpleVo
                applyVote()
            }
            else -> Unit
        }
    }

    private fun applySave() {
        viewBinding?.optionsMenu?.elementFavorite?.let {
            it.favoriteChecked(
                dataThread.threadDataVo.saved
            )
        }
    }

    /**
     * Both arrows get the same likes value, and setDrawableColor picks each arrow's color from its
     * own TypeColorState.
     */
    private fun applyVote() {
        viewBinding?.optionsMenu?.run {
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

    /**
     * Created on each bind. The handlers read dataThread when tapped, so they see an item that
     * actionRevert has already replaced.
     */
    private fun optionCallback() = object : CallbackOptionsMenu {
        override fun share() {
            openInBrowser(
                dataThread.threadDataVo.headerVo.shareUrl,
                viewBinding?.root?.context
            )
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

        override fun voteDown() {
            getChangeVote(false)
        }

        override fun voteUp() {
            getChangeVote(true)
        }

        override fun favorite() {
            threadFavorite()
        }

        override fun visibleOptions(view: View, selfOptions: Boolean) {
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

        override fun openRedditProfile() {
            callback(
                ThreadActionView.UserProfileItemTapped(
                    dataThread.threadDataVo.srDetailVo, dataThread.threadDataVo.name
                )
            )
        }

        override fun openUserProfile() {
            callback(
                ThreadActionView.ProfileItemTapped(dataThread.threadDataVo.author)
            )
        }

        override fun openAwards() {
            callback(ThreadActionView.ShowAwards(dataThread.threadDataVo.headerVo.commentAllAwardingsVo))
        }

        // Does nothing for this kind of row.
        override fun openAction() {
        }

    }

    /**
     * isSave asks for the opposite of the current saved flag, and stays null if saved is null.
     * original carries the current likes value unchanged.
     */
    private fun threadFavorite() {
        callback(
            ThreadActionView.ThreadSaveRequest(
                ActionViewHolderVo(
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
     * Tapping the direction already voted clears the vote, and any other tap sets it. With likes
     * true, voteUp gives isLike null; with likes null, voteDown gives false; with likes true,
     * voteDown gives false. original keeps the prior likes value alongside the request.
     */
    private fun getChangeVote(voteIsUp: Boolean) {
        callback(
            ThreadActionView.Vote(
                ActionViewHolderVo(
                    name = dataThread.threadDataVo.name,
                    isSave = dataThread.threadDataVo.saved,
                    isLike = if (dataThread.threadDataVo.likes != voteIsUp) voteIsUp else null,
                    original = dataThread.threadDataVo.likes,
                    adapterPosition = bindingAdapterPosition,
                    actionThreadVo = OptionAction.VOTE
                )
            )
        )
    }

}
