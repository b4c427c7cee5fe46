/*
 * Binds a full-text discussion header item to its data-bound layout and paints its vote arrows and
 * saved marker from the item's current values. Taps on the options row go through a
 * CallbackOptionsMenu, which turns them into ThreadActionView events carrying an
 * ActionViewHolderVo with the requested new state. The holder does not change its own item when it
 * sends a request. When actionRevert is called, the stored item is rebuilt with
 * changeSaveLikeValues and only the affected indicator is redrawn. onBind must run with a
 * ThreadFullTextDiscussionVo before any menu action, since the item and callback are
 * late-initialized there.
 */
package lorvano.threaddit.presentationlayer.feature.discussion.ui.viewholder

import lorvano.threaddit.presentationlayer.base.adapter.BaseViewTypeHolder
import lorvano.threaddit.presentationlayer.databinding.ItemThreadDiscussionHeaderBinding
import lorvano.threaddit.presentationlayer.domain.ActionViewHolderVo
import lorvano.threaddit.presentationlayer.domain.OptionAction
import lorvano.threaddit.presentationlayer.domain.ThreadFullTextDiscussionVo
import lorvano.threaddit.presentationlayer.domain.TypeColorState
import lorvano.threaddit.presentationlayer.feature.base.adapter.ThreadActionView
import lorvano.threaddit.presentationlayer.feature.base.adapter.ThreadViewType
import lorvano.threaddit.presentationlayer.feature.base.viewHolder.CallbackOptionsMenu
import lorvano.threaddit.presentationlayer.util.changeSaveLikeValues
import lorvano.threaddit.presentationlayer.util.favoriteChecked
import lorvano.threaddit.presentationlayer.util.openInBrowser
import lorvano.threaddit.presentationlayer.util.popUpOptionsThread
import lorvano.threaddit.presentationlayer.util.setDrawableColor

import android.view.View

import androidx.databinding.DataBindingUtil

class ThreadFullSpoilerViewHolder(itemView: View) :
    BaseViewTypeHolder<ThreadViewType, ThreadActionView>(itemView) {

    /**
     * Nullable, so every use goes through safe calls, and a null binding quietly skips all view
     * updates.
     */
    private val viewBinding: ItemThreadDiscussionHeaderBinding? = DataBindingUtil.bind(itemView.rootView)
    /**
     * Assigned only in onBind; reading it earlier throws UninitializedPropertyAccessException.
     */
    private lateinit var dataThread: ThreadFullTextDiscussionVo
    private lateinit var callback: (ThreadActionView) -> Unit

    override fun onBind(item: ThreadViewType, callback: (ThreadActionView) -> Unit) {
        // Any other ThreadViewType is ignored, so the holder keeps whatever it showed before.
        if (item is ThreadFullTextDiscussionVo) {
            this.dataThread = item
            this.callback = callback
            viewBinding?.dataHeader = item
            viewBinding?.callbackOptions = optionCallback(callback)
            viewBinding?.optionsThread?.data = item.threadDataVo.headerVo.optionThreadViewHolderVo
            // Pushes the bound values onto the views now, before setView changes colours and
            // visibility directly.
            viewBinding?.executePendingBindings()
            setView(item)
        }
    }

    private fun setView(item: ThreadFullTextDiscussionVo){
        viewBinding?.let { value ->
            applyVote()
            applySave()
            // Only an authorIsSelf value of true shows the extra menu; false and null both hide
            // it.
            value.optionsThread.moreOptionsThread.visibility =
                if (item.threadDataVo.authorIsSelf == true) View.VISIBLE else View.GONE
            // The comment toolbar is hidden on this header whatever the data.
            value.optionsThread.toolbarOptionsComment.visibility = View.GONE
        }
    }

    override fun actionRevert(actionViewHolderVo: ActionViewHolderVo) {
        when(actionViewHolderVo.actionThreadVo){
            OptionAction.SAVED -> {
                // The cast throws ClassCastException if changeSaveLikeValues returns another
                // subtype.
                dataThread = dataThread.changeSaveLikeValues(actionViewHolderVo) as ThreadFullTextDiscussionVo
                applySave()
            }
            OptionAction.VOTE -> {
                dataThread = dataThread.changeSaveLikeValues(actionViewHolderVo) as ThreadFullTextDiscussionVo
                applyVote()
            }
            else -> {}
        }
    }

    /**
     * The menu reads the dataThread field when each action fires, so it sees the item as last
     * rebuilt, not as first bound.
     */
    private fun optionCallback(callback: (ThreadActionView) -> Unit) =
        object : CallbackOptionsMenu {

            override fun openAction() { }

            override fun share() {
                openInBrowser(dataThread.threadDataVo.url, viewBinding?.root?.context)
            }

            override fun favorite() {
                threadSave()
            }

            override fun voteUp() {
                getChangeVote(true, callback)
            }

            override fun voteDown() {
                getChangeVote(false, callback)
            }

            override fun openDiscussion() {
            }

            override fun visibleOptions(view: View, selfOptions: Boolean) {
                // bindingAdapterPosition is read at tap time, so it follows the item after list
                // moves.
                view.popUpOptionsThread(callback, dataThread.threadDataVo, bindingAdapterPosition, selfOptions)
            }

            override fun openAwards() {
                callback(ThreadActionView.ShowAwards(dataThread.threadDataVo.headerVo.commentAllAwardingsVo))
            }

            override fun openRedditProfile() {
            }

            override fun openUserProfile() {
            }

            override fun closeDiscussion() {
                callback(ThreadActionView.CloseDiscussion)
            }
        }

    /**
     * Flips the saved flag, so saved null or false asks for true and true asks for false, while
     * likes goes out unchanged as both isLike and original.
     */
    private fun threadSave() {
        callback(
            ThreadActionView.ThreadSaveRequest(
                ActionViewHolderVo(
                    name = dataThread.threadDataVo.name,
                    isSave = dataThread.threadDataVo.saved != true,
                    isLike = dataThread.threadDataVo.likes,
                    original = dataThread.threadDataVo.likes,
                    adapterPosition = bindingAdapterPosition,
                    actionThreadVo = OptionAction.SAVED
                )
            )
        )
    }

    /**
     * Redraws the favourite marker from the stored saved flag, so it reflects actionRevert results
     * rather than the pending request.
     */
    private fun applySave() {
        viewBinding?.optionsThread?.elementFavorite?.let { itemFavorite ->
            itemFavorite.favoriteChecked(dataThread.threadDataVo.saved)
        }
    }

    private fun applyVote() {
        viewBinding?.optionsThread?.let { optionsView ->
            optionsView.toolbarOptionsUpArrow.setDrawableColor(
                state = dataThread.threadDataVo.likes,
                typeColorState = TypeColorState.VOTE_UP
            )
            optionsView.toolbarOptionsDownArrow.setDrawableColor(
                state = dataThread.threadDataVo.likes,
                typeColorState = TypeColorState.VOTE_DOWN
            )
        }
    }

    private fun getChangeVote(
        voteIsUp: Boolean,
        callback: (ThreadActionView) -> Unit
    ) {
        // Repeating the current vote clears it
        val newUpvote = if (dataThread.threadDataVo.likes == voteIsUp) null else voteIsUp
        callback(ThreadActionView.Vote(ActionViewHolderVo(
            name = dataThread.threadDataVo.name,
            isSave = dataThread.threadDataVo.saved,
            isLike = newUpvote,
            original = dataThread.threadDataVo.likes,
            adapterPosition = bindingAdapterPosition,
            actionThreadVo = OptionAction.VOTE
        )))
    }
}
