/*
 * Binds a simple video thread item to a data-bound layout and turns taps on its options menu into
 * ThreadActionView events sent through the adapter's callback. onBind stores the item and
 * callback, hands both the item and an options listener to the binding, then colours the vote
 * arrows and picks the bookmark icon. Vote and save taps build an ActionViewHolderVo with the new
 * value, the current likes and the adapter position, while actionRevert rewrites the stored item
 * and redraws only the affected control. onBind has to run before any menu tap or actionRevert
 * call, because callback and dataThread are lateinit.
 */
package lorvano.threaddit.presentationlayer.feature.base.viewHolder

import lorvano.threaddit.presentationlayer.R
import lorvano.threaddit.presentationlayer.base.adapter.BaseViewTypeHolder
import lorvano.threaddit.presentationlayer.databinding.ItemThreadVideoSimpleBinding
import lorvano.threaddit.presentationlayer.domain.ActionViewHolderVo
import lorvano.threaddit.presentationlayer.domain.OptionAction
import lorvano.threaddit.presentationlayer.domain.ThreadVideoSimpleVo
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

import androidx.appcompat.content.res.AppCompatResources
import androidx.databinding.DataBindingUtil

class ThreadVideoSimpleViewHolder(itemView: View) :
    BaseViewTypeHolder<ThreadViewType, ThreadActionView>(itemView) {

    /**
     * Nullable binding, so every view update below goes through safe calls and is skipped when
     * there is no binding.
     */
    private val viewBinding: ItemThreadVideoSimpleBinding? = DataBindingUtil.bind(itemView.rootView)
    private lateinit var callback: (ThreadActionView) -> Unit
    private lateinit var dataThread: ThreadVideoSimpleVo

    override fun onBind(item: ThreadViewType, callback: (ThreadActionView) -> Unit) {
        // Items of any other type are ignored, which leaves the previous item, callback and views
        // in place.
        if (item is ThreadVideoSimpleVo) {
            dataThread = item
            this.callback = callback
            viewBinding?.threadVideoVo = item
            viewBinding?.callbackOptions = optionCallback()
            // Flushes the bound values now, so the manual arrow and bookmark styling in setView
            // lands on views that already show this item.
            viewBinding?.executePendingBindings()

            setView()
        }
    }

    private fun setView() {
        applyVote()
        setImageIsSaved(dataThread.threadDataVo.saved)
    }

    /**
     * Only SAVED and VOTE are handled. The casts require changeSaveLikeValues to return a
     * ThreadVideoSimpleVo for this holder's item.
     */
    override fun actionRevert(actionViewHolderVo: ActionViewHolderVo) {
        when (actionViewHolderVo.actionThreadVo) {
            OptionAction.SAVED -> {
                dataThread = dataThread.changeSaveLikeValues(actionViewHolderVo) as ThreadVideoSimpleVo
                applySave()
            }
            OptionAction.VOTE -> {
                dataThread = dataThread.changeSaveLikeValues(actionViewHolderVo) as ThreadVideoSimpleVo
                applyVote()
            }
            else -> {}
        }
    }

    /**
     * Redraws the bookmark through favoriteChecked, while onBind draws it through setImageIsSaved.
     */
    private fun applySave() {
        viewBinding?.optionsMenu?.elementFavorite?.let {
            it.favoriteChecked(dataThread.threadDataVo.saved)
        }
    }

    /**
     * Both arrows get the same likes value, and the TypeColorState tells each one which vote
     * direction it stands for.
     */
    private fun applyVote() {
        val binding = viewBinding?.optionsMenu
        binding?.toolbarOptionsUpArrow?.let {
            it.setDrawableColor(dataThread.threadDataVo.likes, TypeColorState.VOTE_UP)
        }
        binding?.toolbarOptionsDownArrow?.let {
            it.setDrawableColor(dataThread.threadDataVo.likes, TypeColorState.VOTE_DOWN)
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

            override fun openDiscussion() {
                callback(
                    ThreadActionView.DiscussionItemTapped(
                        dataThread.threadDataVo.name,
                        dataThread.toChildrenVo(), bindingAdapterPosition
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
                openInBrowser(
                    dataThread.threadDataVo.headerVo.shareUrl,
                    viewBinding?.root?.context
                )
            }

            override fun favorite() {
                threadFavorite()
            }

            /**
             * The popup receives the adapter callback itself, so its choices are sent straight to
             * the adapter without going through this holder.
             */
            override fun visibleOptions(view: View, selfOptions: Boolean) {
                view.popUpOptionsThread(
                    callback,
                    dataThread.threadDataVo,
                    bindingAdapterPosition,
                    selfOptions
                )
            }

            override fun closeDiscussion() {
                callback(ThreadActionView.CloseDiscussion)
            }

            override fun openAction() {
                openVideo()
            }
        }
    }

    private fun openVideo() {
        // The video opens through the expand-image action, with the item converted by
        // toChildrenVo.
        callback(ThreadActionView.ExpandImageItemTapped(dataThread.toChildrenVo()))
    }

    private fun threadFavorite() {
        // A null saved flag counts as not saved, so null and false both become true and true
        // becomes false.
        val isFavorite = !(dataThread.threadDataVo.saved ?: false)

        // The request carries the new saved value.
        val save = ActionViewHolderVo(
            dataThread.threadDataVo.name, isFavorite,
            dataThread.threadDataVo.likes, dataThread.threadDataVo.likes, bindingAdapterPosition
        )

        // The stored flag changes before the request is sent, so if the save fails, only
        // actionRevert can set it back.
        dataThread.threadDataVo.saved = isFavorite
        callback(ThreadActionView.ThreadSaveRequest(save))
    }

    /**
     * Only an explicit true shows the filled bookmark, and null shows the border icon.
     */
    private fun setImageIsSaved(isSaved: Boolean?) {
        viewBinding?.run {
            val context = root.context

            val drawable = if (isSaved == true) {
                AppCompatResources.getDrawable(context, R.drawable.ic_twotone_bookmark_24)
            } else {
                AppCompatResources.getDrawable(context, R.drawable.ic_twotone_bookmark_border_24)
            }

            optionsMenu.elementFavorite.setImageDrawable(drawable)
        }
    }

    /**
     * Example: with likes true, tapping up sends null and clears the vote. With likes null,
     * tapping down sends false. The old likes go along as the fourth argument, and dataThread
     * itself stays unchanged until actionRevert applies a result.
     */
    private fun getChangeVote(voteIsUp: Boolean) {
        // Repeating the current vote clears it
        ActionViewHolderVo(
            dataThread.threadDataVo.name, dataThread.threadDataVo.saved,
            if (dataThread.threadDataVo.likes == voteIsUp) null else voteIsUp,
            dataThread.threadDataVo.likes, bindingAdapterPosition, actionThreadVo = OptionAction.VOTE
        ).also {
            callback(ThreadActionView.Vote(it))
        }
    }
}
