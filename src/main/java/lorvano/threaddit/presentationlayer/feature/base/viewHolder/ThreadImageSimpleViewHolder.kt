/*
 * Binds an image thread row to its data-binding layout and turns taps on the row and its options
 * menu into ThreadActionView events passed to the adapter's callback. onBind stores the callback
 * and item, gives the binding a menu listener, then paints save and vote state; every handler
 * reads those stored values, so none may run before onBind has received a ThreadImageSimpleVo.
 * Save and vote taps only send requests; the stored data and icons change when actionRevert
 * receives an ActionViewHolderVo.
 */
package lorvano.threaddit.presentationlayer.feature.base.viewHolder

import lorvano.threaddit.presentationlayer.base.adapter.BaseViewTypeHolder
import lorvano.threaddit.presentationlayer.databinding.ItemThreadImageSimpleBinding
import lorvano.threaddit.presentationlayer.domain.ActionViewHolderVo
import lorvano.threaddit.presentationlayer.domain.OptionAction
import lorvano.threaddit.presentationlayer.domain.ThreadImageSimpleVo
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

class ThreadImageSimpleViewHolder(itemView: View) :
    BaseViewTypeHolder<ThreadViewType, ThreadActionView>(itemView) {

    /**
     * Nullable binding: every use goes through a safe call, so if binding fails the row simply
     * draws nothing and wires no clicks.
     */
    private val viewBinding: ItemThreadImageSimpleBinding? = DataBindingUtil.bind(itemView.rootView)
    /**
     * Both lateinit fields are set only in onBind; touching either earlier throws
     * UninitializedPropertyAccessException.
     */
    private lateinit var callback: ((ThreadActionView) -> Unit)
    private lateinit var dataThreadSimple: ThreadImageSimpleVo

    override fun onBind(item: ThreadViewType, callback: (ThreadActionView) -> Unit) {
        // Items of any other type leave the holder untouched, keeping the previous callback and
        // data.
        if (item is ThreadImageSimpleVo) {
            this.callback = callback
            dataThreadSimple = item
            viewBinding?.apply {
                callbackOptions = optionCallback()
                threadHeader = item
                // Forces the binding to apply now rather than on the next frame, so a recycled row
                // does not briefly show the previous item's header.
                executePendingBindings()
            }
            setView()
        }
    }

    private fun setView() {
        // The children value is built at click time, so it reflects any save or vote change
        // applied since binding.
        viewBinding?.root?.setOnClickListener {
            callback(
                ThreadActionView.ExpandImageItemTapped(
                    dataThreadSimple.toChildrenVo()
                )
            )
        }
        applySave()
        applyVote()
    }

    override fun actionRevert(actionViewHolderVo: ActionViewHolderVo) {
        // Only SAVED and VOTE update the row; any other action is ignored.
        when (actionViewHolderVo.actionThreadVo) {
            OptionAction.SAVED -> {
                // Replacing the stored data matters: later save or vote requests start from these
                // updated values.
                dataThreadSimple = dataThreadSimple.changeSaveLikeValues(actionViewHolderVo)
                    as ThreadImageSimpleVo
                applySave()
            }
            OptionAction.VOTE -> {
                dataThreadSimple = dataThreadSimple.changeSaveLikeValues(actionViewHolderVo)
                    as ThreadImageSimpleVo
                applyVote()
            }
            else -> {
            }
        }
    }


    private fun applySave() {
        viewBinding?.optionsMenu?.elementFavorite?.favoriteChecked(
            dataThreadSimple.threadDataVo.saved
        )
    }

    /**
     * Both arrows get the same likes value and differ only in TypeColorState, so setDrawableColor
     * decides per arrow which one is highlighted.
     */
    private fun applyVote() {
        viewBinding?.optionsMenu?.apply {
            toolbarOptionsUpArrow.setDrawableColor(
                dataThreadSimple.threadDataVo.likes,
                TypeColorState.VOTE_UP
            )
            toolbarOptionsDownArrow.setDrawableColor(
                dataThreadSimple.threadDataVo.likes,
                TypeColorState.VOTE_DOWN
            )
        }
    }

    /**
     * A new listener is made on each bind; it captures the holder, so it reads the current data
     * and bindingAdapterPosition at tap time, not at bind time.
     */
    private fun optionCallback(): CallbackOptionsMenu = object :
        CallbackOptionsMenu {
        override fun voteUp() {
            getChangeVote(true)
        }

        override fun voteDown() {
            getChangeVote(false)
        }

        override fun openDiscussion() {
            callback(
                ThreadActionView.DiscussionItemTapped(
                    dataThreadSimple.threadDataVo.name, dataThreadSimple.toChildrenVo(),
                    bindingAdapterPosition
                )
            )
        }

        override fun openRedditProfile() {
            callback(
                ThreadActionView.UserProfileItemTapped(
                    dataThreadSimple.threadDataVo.srDetailVo,
                    dataThreadSimple.threadDataVo.name
                )
            )
        }

        override fun openUserProfile() {
            callback(ThreadActionView.ProfileItemTapped(dataThreadSimple.threadDataVo.author))
        }

        override fun openAwards() {
            callback(ThreadActionView.ShowAwards(dataThreadSimple.threadDataVo.headerVo.commentAllAwardingsVo))
        }

        override fun share() {
            // The context is null when the binding is missing.
            openInBrowser(
                dataThreadSimple.threadDataVo.headerVo.shareUrl,
                viewBinding?.root?.context
            )
        }

        override fun favorite() {
            threadFavorite()
        }

        override fun visibleOptions(view: View, selfOptions: Boolean) {
            view.popUpOptionsThread(
                callback, dataThreadSimple.threadDataVo,
                bindingAdapterPosition, selfOptions
            )
        }

        override fun closeDiscussion() {
            callback(ThreadActionView.CloseDiscussion)
        }

        override fun openAction() {
            callback(ThreadActionView.ExpandImageItemTapped(dataThreadSimple.toChildrenVo()))
        }
    }

    private fun threadFavorite() {
        // saved?.not() flips true and false and leaves null as null; likes fills both vote slots
        // so a save request carries the vote unchanged.
        val addFavoriteRequest = ActionViewHolderVo(
            dataThreadSimple.threadDataVo.name,
            dataThreadSimple.threadDataVo.saved?.not(),
            dataThreadSimple.threadDataVo.likes,
            dataThreadSimple.threadDataVo.likes,
            bindingAdapterPosition,
            OptionAction.SAVED
        )
        callback(ThreadActionView.ThreadSaveRequest(addFavoriteRequest))
    }

    private fun getChangeVote(voteIsUp: Boolean) {
        // Voting the same direction again clears the vote
        val likeToPush = if (dataThreadSimple.threadDataVo.likes == voteIsUp) {
            null
        } else {
            voteIsUp
        }
        // The requested vote goes in the third slot and the current likes in the fourth, so the
        // request carries both the new and prior vote.
        val voteRequest = ActionViewHolderVo(
            dataThreadSimple.threadDataVo.name,
            dataThreadSimple.threadDataVo.saved,
            likeToPush,
            dataThreadSimple.threadDataVo.likes,
            bindingAdapterPosition,
            OptionAction.VOTE
        )
        callback(ThreadActionView.Vote(voteRequest))
    }
}
