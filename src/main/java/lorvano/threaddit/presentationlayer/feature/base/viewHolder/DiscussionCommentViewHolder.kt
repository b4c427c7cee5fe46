/*
 * Renders one discussion comment row and turns taps on it into ThreadActionView events sent
 * through the callback given at bind time. onBind stores the item and callback, pushes the comment
 * data into the layout, then wires click listeners and sets the vote and save icons. Vote, save,
 * reply and menu taps build request objects from the stored item and send them, but do not change
 * it. When actionRevert is called, the stored item is rewritten and only the affected icon is
 * redrawn.
 */
package lorvano.threaddit.presentationlayer.feature.base.viewHolder

import lorvano.threaddit.presentationlayer.R
import lorvano.threaddit.presentationlayer.base.adapter.BaseViewTypeHolder
import lorvano.threaddit.presentationlayer.databinding.ItemThreadDiscussionCommentFatherBinding
import lorvano.threaddit.presentationlayer.domain.ActionViewHolderVo
import lorvano.threaddit.presentationlayer.domain.EditReplyDiscussionVo
import lorvano.threaddit.presentationlayer.domain.OptionAction
import lorvano.threaddit.presentationlayer.domain.ThreadDataVo
import lorvano.threaddit.presentationlayer.domain.ThreadDiscussionCommentVo
import lorvano.threaddit.presentationlayer.domain.TypeColorState
import lorvano.threaddit.presentationlayer.domain.toChildrenVo
import lorvano.threaddit.presentationlayer.feature.base.adapter.ThreadActionView
import lorvano.threaddit.presentationlayer.feature.base.adapter.ThreadViewType
import lorvano.threaddit.presentationlayer.feature.discussion.ui.adapter.DiscussionOptionsActionInterface
import lorvano.threaddit.presentationlayer.util.changeSaveLikeValues
import lorvano.threaddit.presentationlayer.util.favoriteChecked
import lorvano.threaddit.presentationlayer.util.setDrawableColor

import android.view.MenuItem
import android.view.View

import androidx.appcompat.content.res.AppCompatResources
import androidx.appcompat.view.menu.MenuBuilder
import androidx.appcompat.widget.PopupMenu
import androidx.databinding.DataBindingUtil

class DiscussionCommentViewHolder(
    itemView: View,
) : BaseViewTypeHolder<ThreadViewType, ThreadActionView>(itemView) {

    /**
     * The binding is nullable, so every use goes through a safe call or a null check, and a null
     * binding makes binding and redraws do nothing.
     */
    private val viewBinding = DataBindingUtil.bind<ItemThreadDiscussionCommentFatherBinding>(itemView.rootView)

    /**
     * Both lateinit fields are set only when a ThreadDiscussionCommentVo is bound; the tap
     * handlers read them, so they must not fire before such a bind.
     */
    private lateinit var dataThread: ThreadDiscussionCommentVo
    private lateinit var callback: (ThreadActionView) -> Unit

    override fun onBind(item: ThreadViewType, callback: (ThreadActionView) -> Unit) {
        // Any other item type is ignored, and the views keep whatever they last showed.
        if (item is ThreadDiscussionCommentVo) {
            dataThread = item
            this.callback = callback
            viewBinding?.comment = item.threadDataVo
            viewBinding?.optionCallback = callbackView()
            // Flushes the new values into the views now instead of on the next frame, before
            // setView adjusts the icons on top of them.
            viewBinding?.executePendingBindings()

            setView(item.threadDataVo, callback)
        }
    }

    private fun setView(item: ThreadDataVo, callback: (ThreadActionView) -> Unit) {
        // Listeners and icon states are set for every item, whatever its sendReplies value, so a
        // reused holder never keeps the previous item's state.
        viewBinding?.includeDiscussionComment?.awardCardView?.setOnClickListener {
            callback(
                ThreadActionView.ShowAwards(
                    item.headerVo.commentAllAwardingsVo,
                ),
            )
        }
        // A tap on the body text is forwarded to the row container, so both raise the same
        // DiscussionItemTapped event.
        viewBinding?.includeDiscussionComment?.textViewDiscussionBody?.setOnClickListener {
            viewBinding.constraintLayout5.performClick()
        }
        viewBinding?.constraintLayout5?.setOnClickListener {
            // bindingAdapterPosition is read when the tap happens, not when the row was bound, so
            // it follows any moves in the list.
            callback(ThreadActionView.DiscussionItemTapped(item.name, dataThread.toChildrenVo(), bindingAdapterPosition))
        }

        // Both icon states are read from dataThread, which onBind has just replaced.
        applyVote()
        setImageIsSaved()
    }

    /**
     * Receives a VOTE or SAVED action, rebuilds the stored item with changeSaveLikeValues and
     * redraws only that icon; every other action is ignored.
     */
    override fun actionRevert(actionViewHolderVo: ActionViewHolderVo) {
        when (actionViewHolderVo.actionThreadVo) {
            OptionAction.VOTE -> {
                // The cast throws if changeSaveLikeValues returns anything other than a
                // ThreadDiscussionCommentVo.
                dataThread = dataThread.changeSaveLikeValues(actionViewHolderVo) as ThreadDiscussionCommentVo
                applyVote()
            }

            OptionAction.SAVED -> {
                dataThread = dataThread.changeSaveLikeValues(actionViewHolderVo) as ThreadDiscussionCommentVo
                applySave()
            }

            else -> { }
        }
    }

    private fun applySave() {
        viewBinding?.includeDiscussionOptions?.imageviewDiscussionSave?.let { it1 ->
            it1.favoriteChecked(dataThread.threadDataVo.saved)
        }
    }

    /**
     * Both vote views are colored from the same likes value, and the TypeColorState tells them
     * apart.
     */
    private fun applyVote() {
        viewBinding?.includeDiscussionOptions?.let { binding ->
            binding.voteUpTextView?.let {
                it.setDrawableColor(
                    dataThread.threadDataVo.likes,
                    TypeColorState.VOTE_UP,
                )
            }
            binding.voteDownTextView?.let {
                it.setDrawableColor(
                    dataThread.threadDataVo.likes,
                    TypeColorState.VOTE_DOWN,
                )
            }
        }
    }

    /**
     * A fresh listener object is built on each bind, and it hands each option button to a private
     * method that reads the current dataThread.
     */
    private fun callbackView() =
        object : DiscussionOptionsActionInterface {
            override fun voteUp() {
                getChangeVote(true)
            }

            override fun voteDown() {
                getChangeVote(false)
            }

            override fun reply() {
                replyMessage()
            }

            override fun save() {
                saveMessage()
            }

            override fun optionsReply(view: View) {
                menuReply(view)
            }
        }

    /**
     * Tapping the vote already cast clears it by sending null, while any other tap sends the new
     * vote. For example, likes=true with voteUp gives isLike=null, and likes=null or false with
     * voteUp gives true. original always carries the current likes.
     */
    private fun getChangeVote(newVote: Boolean) {
        ActionViewHolderVo(
            name = dataThread.threadDataVo.name,

            isSave = dataThread.threadDataVo.saved,
            isLike = if (dataThread.threadDataVo.likes == newVote) {
                null
            } else {
                newVote
            },
            original = dataThread.threadDataVo.likes,

            adapterPosition = bindingAdapterPosition,
            actionThreadVo = OptionAction.VOTE,
            isComment = true,
        ).also {
            // Only the request is sent; dataThread keeps its old likes until actionRevert or a new
            // bind.
            callback(ThreadActionView.Vote(it))
        }
    }

    /**
     * isSave carries the toggled saved state (null counts as not saved). isDown equals oldDown, so
     * the vote stays as it is.
     */
    private fun saveMessage() {
        ActionViewHolderVo(
            name = dataThread.threadDataVo.name,
            isSave = dataThread.threadDataVo.saved != true,
            isLike = dataThread.threadDataVo.likes,
            original = dataThread.threadDataVo.likes,
            adapterPosition = bindingAdapterPosition,
            actionThreadVo = OptionAction.SAVED,
            isComment = true,
        ).also {
            callback(ThreadActionView.ThreadSaveRequest(it))
        }
    }

    /**
     * Chooses the filled bookmark only when saved is exactly true, so false and null both show the
     * outline.
     */
    private fun setImageIsSaved() {
        if (viewBinding != null) {
            val context = viewBinding.root.context
            val drawable = if (dataThread.threadDataVo.saved == true) {
                AppCompatResources.getDrawable(context, R.drawable.ic_twotone_bookmark_24)
            } else {
                AppCompatResources.getDrawable(context, R.drawable.ic_twotone_bookmark_border_24)
            }
            viewBinding.includeDiscussionOptions.imageviewDiscussionSave.setImageDrawable(drawable)
        }
    }

    private fun replyMessage() {
        // Sends the row's root view together with the whole stored item, and sends nothing when
        // the binding is null.
        viewBinding?.root?.let { callback(ThreadActionView.Reply(it, dataThread)) }
    }

    private fun menuReply(imageView: View) {
        val popup = PopupMenu(imageView.context, imageView)
        popup.menuInflater.inflate(R.menu.discussion_menu_reply, popup.menu)

        // The safe cast means that if the menu is not a MenuBuilder, the icon call is skipped and
        // the items show without icons.
        val menuBuilder = popup.menu as? MenuBuilder
        menuBuilder?.setOptionalIconsVisible(true)

        popup.setOnMenuItemClickListener { item: MenuItem ->
            when (item.itemId) {
                R.id.discussion_edit_reply -> {

                    // The edit request carries the comment's name and its current body text.
                    EditReplyDiscussionVo(
                        nameId = dataThread.threadDataVo.name,
                        message = dataThread.threadDataVo.body,
                    ).apply {
                        callback(ThreadActionView.EditReply(this))
                    }
                }
                R.id.discussion_remove_reply -> {
                    dataThread.threadDataVo.name.let {
                        callback(ThreadActionView.RemoveReply(it))
                    }
                }
            }
            // Returning true marks every menu click as handled, including item ids matched by
            // neither branch.
            true
        }
        popup.show()
    }
}
