/*
 * Renders a simple thread link row through data binding, shows its saved and vote state on the
 * options menu, and turns taps on that menu into ThreadActionView events for the adapter's
 * callback. onBind stores the item and callback, binds the header and a menu callback object, then
 * paints the save and vote icons. Save and vote taps send the requested new values outward without
 * changing local state. actionRevert later applies an ActionViewHolderVo to the stored item and
 * repaints only the affected icons. onBind must run before any menu tap or actionRevert, because
 * callback and dataThread are lateinit.
 */
package lorvano.threaddit.presentationlayer.feature.base.viewHolder

import lorvano.threaddit.presentationlayer.base.adapter.BaseViewTypeHolder
import lorvano.threaddit.presentationlayer.databinding.ItemThreadLinkSimpleBinding
import lorvano.threaddit.presentationlayer.domain.ActionViewHolderVo
import lorvano.threaddit.presentationlayer.domain.OptionAction
import lorvano.threaddit.presentationlayer.domain.ThreadLinkSimpleVo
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

import androidx.databinding.DataBindingUtil

class ThreadLinkSimpleViewHolder(
    itemView: View
) : BaseViewTypeHolder<ThreadViewType, ThreadActionView>(itemView) {

    /**
     * Bound from itemView.rootView and may be null, so every later use goes through safe calls and
     * then does nothing.
     */
    private val viewBinding = DataBindingUtil.bind<ItemThreadLinkSimpleBinding>(itemView.rootView)
    private lateinit var callback: (ThreadActionView) -> Unit
    /**
     * Replaced on each bind and by actionRevert; menu handlers read it at tap time, so they see
     * the latest save and vote values.
     */
    private lateinit var dataThread: ThreadLinkSimpleVo

    /**
     * Items that are not ThreadLinkSimpleVo are skipped, and the holder keeps whatever it showed
     * before.
     */
    override fun onBind(
        item: ThreadViewType,
        callback: (ThreadActionView) -> Unit,
    ) {
        (item as? ThreadLinkSimpleVo)?.let { initView(it, callback) }
    }

    private fun initView(vo: ThreadLinkSimpleVo, callback: (ThreadActionView) -> Unit) {
        dataThread = vo
        this.callback = callback
        viewBinding?.threadHeader = vo
        viewBinding?.callbackOptions = optionCallback()
        // Applies the bound values now instead of on the next frame, so the row is current before
        // setView adjusts the menu icons.
        viewBinding?.executePendingBindings()
        setView()
    }

    private fun setView() {
        applySave()
        applyVote()
    }

    /**
     * Only SAVED and VOTE change anything. The cast assumes changeSaveLikeValues returns a
     * ThreadLinkSimpleVo for this item, and it throws ClassCastException otherwise.
     */
    override fun actionRevert(
        actionViewHolderVo: ActionViewHolderVo
    ) {
        actionViewHolderVo.actionThreadVo.let {
            when (it) {
                OptionAction.SAVED -> {
                    dataThread = dataThread.changeSaveLikeValues(actionViewHolderVo) as ThreadLinkSimpleVo
                    applySave()
                }
                OptionAction.VOTE -> {
                    dataThread = dataThread.changeSaveLikeValues(actionViewHolderVo) as ThreadLinkSimpleVo
                    applyVote()
                }
                else -> {}
            }
        }
    }

    private fun applySave() {
        viewBinding?.optionsMenu?.elementFavorite?.favoriteChecked(
            dataThread.threadDataVo.saved
        )
    }

    /**
     * Both arrows get the same likes value, and the TypeColorState argument decides which
     * direction each arrow shows as active.
     */
    private fun applyVote() {
        viewBinding?.optionsMenu?.toolbarOptionsUpArrow?.setDrawableColor(
            dataThread.threadDataVo.likes,
            TypeColorState.VOTE_UP
        )
        viewBinding?.optionsMenu?.toolbarOptionsDownArrow?.setDrawableColor(
            dataThread.threadDataVo.likes,
            TypeColorState.VOTE_DOWN
        )
    }

    /**
     * Sets a click listener that opens the given url in an ACTION_VIEW activity, using the clicked
     * view's context.
     */
    private fun goToLink(view: View?, url: String?) =
        view?.setOnClickListener {
            view.context.startActivity(
                Intent(Intent.ACTION_VIEW).also {
                    it.data = Uri.parse(url)
                }
            )
        }



    /**
     * A new object is built on each bind. It captures this holder, so dataThread and
     * bindingAdapterPosition are read when a tap happens, not when the row is bound.
     */
    private fun optionCallback() =
        object : CallbackOptionsMenu {

            // With likes true, voteUp sends null to clear the vote and voteDown sends false; with
            // likes null, each button sends its own direction.
            override fun voteUp() = getChangeVote(voteIsUp = true)

            override fun voteDown() = getChangeVote(voteIsUp = false)

            override fun openDiscussion() =
                callback.invoke(
                    ThreadActionView.DiscussionItemTapped(
                        dataThread.threadDataVo.name,
                        dataThread.toChildrenVo(),
                        bindingAdapterPosition
                    )
                )

            override fun openRedditProfile() =
                callback.invoke(ThreadActionView.UserProfileItemTapped(
                    dataThread.threadDataVo.srDetailVo,
                    dataThread.threadDataVo.name,
                ))

            override fun openUserProfile() =
                callback.invoke(ThreadActionView.ProfileItemTapped(dataThread.threadDataVo.author))

            override fun openAwards() =
                callback.invoke(ThreadActionView.ShowAwards(dataThread.threadDataVo.headerVo.commentAllAwardingsVo))

            override fun share() = openInBrowser(dataThread.threadDataVo.headerVo.shareUrl, viewBinding?.root?.context)

            override fun favorite() = threadFavorite()

            // Passes the adapter callback through so the popup's entries can send their own
            // actions for this thread and position.
            override fun visibleOptions(
                view: View,
                selfOptions: Boolean
            ) = view.popUpOptionsThread(
                callback,
                dataThread.threadDataVo,
                bindingAdapterPosition,
                selfOptions
            )

            override fun closeDiscussion() =
                callback.invoke(ThreadActionView.CloseDiscussion)

            override fun openAction() = openInBrowser(dataThread.threadDataVo.url, viewBinding?.root?.context)

        }

    /**
     * Asks for the opposite of the current saved flag; if saved is null, the request carries null.
     * Likes goes in as both the new and the old value, so the vote stays unchanged.
     */
    private fun threadFavorite() =
        callback.invoke(
            ThreadActionView.ThreadSaveRequest(
                ActionViewHolderVo(
                    dataThread.threadDataVo.name,
                    dataThread.threadDataVo.saved?.not(),
                    dataThread.threadDataVo.likes,
                    dataThread.threadDataVo.likes,
                    bindingAdapterPosition,
                    OptionAction.SAVED
                )
            )
        )

    // Voting the same direction again clears the vote
    private fun getChangeVote(voteIsUp: Boolean) =
        callback.invoke(
            ThreadActionView.Vote(
                ActionViewHolderVo(
                    dataThread.threadDataVo.name,
                    dataThread.threadDataVo.saved,
                    if (dataThread.threadDataVo.likes == voteIsUp) null else voteIsUp,
                    dataThread.threadDataVo.likes,
                    bindingAdapterPosition,
                    OptionAction.VOTE
                )
            )
        )
}
