/*
 * Binds a simple thread-link item into a list row and turns taps in its options menu into
 * ThreadActionView events sent to the adapter's callback. onBind stores the item and the callback,
 * gives the binding an anonymous CallbackOptionsMenu, then colors the save and vote views from the
 * item's state. Vote and save taps do not recolor anything themselves; they only send a request,
 * and actionRevert swaps in updated data and redraws just the affected view.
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

class ThreadLinkViewSimpleHolder(itemView: View) :
    BaseViewTypeHolder<ThreadViewType, ThreadActionView>(itemView) {

    /**
     * Set in onBind and read only when a menu action fires, so a tap before the first bind would
     * throw UninitializedPropertyAccessException.
     */
    private lateinit var callback: (ThreadActionView) -> Unit
    /**
     * Nullable, so every use goes through ?. and a missing binding turns each view update into a
     * no-op instead of a crash.
     */
    private val viewBinding: ItemThreadLinkSimpleBinding? = DataBindingUtil.bind(itemView.rootView)
    /**
     * Current item state; actionRevert replaces it, so the menu handlers always read the latest
     * saved and likes values.
     */
    private lateinit var dataThread: ThreadLinkSimpleVo

    /**
     * Items of any other ThreadViewType are ignored, which leaves the previous item and callback
     * in place.
     */
    override fun onBind(item: ThreadViewType, callback: (ThreadActionView) -> Unit) {
        if (item is ThreadLinkSimpleVo) {
            dataThread = item
            this.callback = callback
            viewBinding?.threadHeader = item
            viewBinding?.callbackOptions = optionCallback()
            // Applies the new variables immediately instead of on the next frame, before setView
            // colors the save and vote views.
            viewBinding?.executePendingBindings()
            setView()
        }
    }

    private fun setView() {
        applySave()
        applyVote()
    }


    /**
     * Only SAVED and VOTE change the row; the data is rebuilt first so that apply reads the new
     * values. The as cast throws if changeSaveLikeValues returns anything but a
     * ThreadLinkSimpleVo.
     */
    override fun actionRevert(actionViewHolderVo: ActionViewHolderVo) {
        when (actionViewHolderVo.actionThreadVo) {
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

    /**
     * A null saved value is passed through as is, and favoriteChecked decides how to show it.
     */
    private fun applySave() {
        viewBinding?.optionsMenu?.elementFavorite?.let {
            it.favoriteChecked(dataThread.threadDataVo.saved)
        }
    }

    /**
     * Both arrows get the same likes value; the TypeColorState tells setDrawableColor which
     * direction each arrow stands for.
     */
    private fun applyVote() {
        viewBinding?.optionsMenu.let {
            it?.toolbarOptionsUpArrow?.let { up ->
                up.setDrawableColor(
                    dataThread.threadDataVo.likes,
                    TypeColorState.VOTE_UP
                )
            }
            it?.toolbarOptionsDownArrow?.let { up ->
                up.setDrawableColor(dataThread.threadDataVo.likes, TypeColorState.VOTE_DOWN)
            }
        }
    }


    private fun goToLink(view: View?, url: String) {
        view?.setOnClickListener {
            val intent = Intent(Intent.ACTION_VIEW)
            intent.data = Uri.parse(url)
            view.context.startActivity(intent)
        }
    }

    /**
     * Built on each bind; every handler reads dataThread and bindingAdapterPosition when it is
     * tapped, not when it is bound, so they follow later data changes and moves of the row.
     */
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
                        dataThread.toChildrenVo(),
                        this@ThreadLinkViewSimpleHolder.bindingAdapterPosition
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
                callback(ThreadActionView.ShowAwards(dataThread.threadDataVo.headerVo.commentAllAwardingsVo))
            }

            /**
             * Share hands shareUrl to openInBrowser, and openAction the link's url. The context is
             * null when the binding is missing.
             */
            override fun share() {
                openInBrowser(dataThread.threadDataVo.headerVo.shareUrl, viewBinding?.root?.context)
            }

            override fun favorite() {
                threadFavorite()
            }

            override fun visibleOptions(view: View, selfOptions: Boolean) {
                view.popUpOptionsThread(
                    callback,
                    dataThread.threadDataVo,
                    this@ThreadLinkViewSimpleHolder.bindingAdapterPosition,
                    selfOptions
                )
            }

            override fun closeDiscussion() {
                callback(ThreadActionView.CloseDiscussion)
            }

            override fun openAction() {
                openInBrowser(dataThread.threadDataVo.url, viewBinding?.root?.context)
            }
        }
    }

    /**
     * Asks to flip the saved flag: saved true gives isSave false, and a null saved stays null
     * because of ?.not().
     */
    private fun threadFavorite() {
        callback(
            ThreadActionView.ThreadSaveRequest(
                ActionViewHolderVo(
                    name = dataThread.threadDataVo.name,
                    isSave = dataThread.threadDataVo.saved?.not(),
                    isLike = dataThread.threadDataVo.likes,
                    original = dataThread.threadDataVo.likes,
                    adapterPosition = this@ThreadLinkViewSimpleHolder.bindingAdapterPosition,
                    actionThreadVo = OptionAction.SAVED
                )
            )
        )
    }

    /**
     * Tapping the direction already voted clears the vote: likes true with an up tap gives isLike
     * null, while likes true with a down tap gives false, and likes null with an up tap gives
     * true. original keeps the old value.
     */
    private fun getChangeVote(voteIsUp: Boolean) {
        callback(
            ThreadActionView.Vote(
                ActionViewHolderVo(
                    name = dataThread.threadDataVo.name,
                    isSave = dataThread.threadDataVo.saved,
                    isLike =
                    if (dataThread.threadDataVo.likes == voteIsUp) null
                    else voteIsUp,
                    original = dataThread.threadDataVo.likes,
                    adapterPosition = this@ThreadLinkViewSimpleHolder.bindingAdapterPosition,
                    actionThreadVo = OptionAction.VOTE
                )
            )
        )
    }

}
