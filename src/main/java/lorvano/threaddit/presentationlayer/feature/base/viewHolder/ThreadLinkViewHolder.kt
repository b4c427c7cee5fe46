/*
 * Binds one link-type thread row in a list. When it receives a ThreadLinkVo, it keeps the item and
 * the adapter callback, hands both the item and an options-menu listener to data binding, and then
 * tints the save and vote controls. Menu taps either become ThreadActionView events sent through
 * the stored callback or open a URL in a browser. Save and vote requests carry the wanted value
 * along with the current likes, and actionRevert later rewrites the stored item and repaints only
 * the affected control. onBind must run before any menu tap or actionRevert, because both read the
 * lateinit fields.
 */
package lorvano.threaddit.presentationlayer.feature.base.viewHolder

import lorvano.threaddit.presentationlayer.base.adapter.BaseViewTypeHolder
import lorvano.threaddit.presentationlayer.databinding.ItemThreadLinkBinding
import lorvano.threaddit.presentationlayer.domain.ActionViewHolderVo
import lorvano.threaddit.presentationlayer.domain.OptionAction
import lorvano.threaddit.presentationlayer.domain.ThreadLinkVo
import lorvano.threaddit.presentationlayer.domain.TypeColorState
import lorvano.threaddit.presentationlayer.domain.toChildrenVo
import lorvano.threaddit.presentationlayer.feature.base.adapter.ThreadActionView
import lorvano.threaddit.presentationlayer.feature.base.adapter.ThreadActionView.CloseDiscussion
import lorvano.threaddit.presentationlayer.feature.base.adapter.ThreadActionView.DiscussionItemTapped
import lorvano.threaddit.presentationlayer.feature.base.adapter.ThreadActionView.ProfileItemTapped
import lorvano.threaddit.presentationlayer.feature.base.adapter.ThreadActionView.ShowAwards
import lorvano.threaddit.presentationlayer.feature.base.adapter.ThreadActionView.ThreadSaveRequest
import lorvano.threaddit.presentationlayer.feature.base.adapter.ThreadActionView.UserProfileItemTapped
import lorvano.threaddit.presentationlayer.feature.base.adapter.ThreadActionView.Vote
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

class ThreadLinkViewHolder(itemView: View) :
    BaseViewTypeHolder<ThreadViewType, ThreadActionView>(itemView) {

  /**
   * Every use goes through a safe call, so a null binding turns binding and repainting into no-ops
   * instead of crashes.
   */
  private val viewBinding: ItemThreadLinkBinding? = DataBindingUtil.bind(itemView.rootView)

  private lateinit var dataThread: ThreadLinkVo
  private lateinit var callback: (data: ThreadActionView) -> Unit

  override fun onBind(item: ThreadViewType, callback: (data: ThreadActionView) -> Unit) {
    // Items of any other ThreadViewType are ignored, and the holder keeps whatever it showed
    // before.
    if (item is ThreadLinkVo) {
      dataThread = item
      this.callback = callback
      viewBinding?.threadHeader = item
      viewBinding?.callbackOptions = optionCallback()
      // Applies the bound values right away, so setView paints save and vote state on views that
      // already hold this item.
      viewBinding?.executePendingBindings()
      setView()
    }
  }

  private fun setView() {
    applySave()
    applyVote()
  }

  /**
   * Only SAVED and VOTE change anything; other actions leave the row untouched.
   */
  override fun actionRevert(actionViewHolderVo: ActionViewHolderVo) {

    when (actionViewHolderVo.actionThreadVo) {
      OptionAction.SAVED -> {
        // The stored item is replaced so that later taps read the reverted saved and likes values,
        // not the ones that were optimistically requested.
        dataThread = dataThread.changeSaveLikeValues(actionViewHolderVo) as ThreadLinkVo
        applySave()
      }
      OptionAction.VOTE -> {
        dataThread = dataThread.changeSaveLikeValues(actionViewHolderVo) as ThreadLinkVo
        applyVote()
      }
      else -> Unit
    }
  }

  private fun applySave() {
    viewBinding?.run {
      optionsMenu.elementFavorite?.run {
        favoriteChecked(dataThread.threadDataVo.saved)
      }
    }
  }

  /**
   * The same likes value drives both arrows, with the TypeColorState argument telling up from
   * down.
   */
  private fun applyVote() {
    viewBinding?.optionsMenu?.apply {
      toolbarOptionsUpArrow?.run {
        setDrawableColor(
          dataThread.threadDataVo.likes,
          TypeColorState.VOTE_UP
        )
      }
      toolbarOptionsDownArrow?.run {
        setDrawableColor(
          dataThread.threadDataVo.likes,
          TypeColorState.VOTE_DOWN
        )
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
   * The listener reads dataThread when each tap happens rather than when it is created, so it sees
   * values replaced by a later actionRevert or rebind.
   */
  private fun optionCallback(): CallbackOptionsMenu {
    return object : CallbackOptionsMenu {
      override fun closeDiscussion() {
        callback.invoke(CloseDiscussion)
      }

      override fun visibleOptions(view: View, selfOptions: Boolean) {
        view.popUpOptionsThread(
          callback,
          dataThread.threadDataVo,
          bindingAdapterPosition,
          selfOptions
        )
      }

      override fun voteUp() {
        getChangeVote(true)
      }

      override fun voteDown() {
        getChangeVote(false)
      }

      override fun share() {
        // Share opens the header's share URL, while openAction below opens the thread's own url.
        openInBrowser(dataThread.threadDataVo.headerVo.shareUrl, viewBinding?.root?.context)
      }

      override fun openAction() {
        openInBrowser(dataThread.threadDataVo.url, viewBinding?.root?.context)
      }

      override fun openAwards() {
        callback.invoke(ShowAwards(dataThread.threadDataVo.headerVo.commentAllAwardingsVo))
      }

      override fun openDiscussion() {
        callback.invoke(
          DiscussionItemTapped(
            dataThread.threadDataVo.name,
            dataThread.toChildrenVo(),
            bindingAdapterPosition
          )
        )
      }

      override fun openRedditProfile() {
        callback.invoke(
          UserProfileItemTapped(
            dataThread.threadDataVo.srDetailVo,
            dataThread.threadDataVo.name
          )
        )
      }

      override fun openUserProfile() {
        callback.invoke(ProfileItemTapped(dataThread.threadDataVo.author))
      }

      override fun favorite() {
        threadFavorite()
      }
    }
  }

  /**
   * Requests the opposite of the current saved flag; a null saved stays null through the safe
   * not(). Likes are passed unchanged in both the new and previous positions, since saving does
   * not touch the vote.
   */
  private fun threadFavorite() {
    ActionViewHolderVo(
      dataThread.threadDataVo.name,
      dataThread.threadDataVo.saved?.not(),
      dataThread.threadDataVo.likes,
      dataThread.threadDataVo.likes,
      bindingAdapterPosition,
      OptionAction.SAVED
    ).apply {
      callback.invoke(ThreadSaveRequest(this))
    }
  }

  /**
   * Example: likes true and voteUp gives null, so the vote is cleared. Likes false and voteUp
   * gives true. Likes null and voteDown gives false.
   */
  private fun getChangeVote(voteIsUp: Boolean) {
    // Voting the same direction again clears the vote
    val vote = if (dataThread.threadDataVo.likes == voteIsUp) {
      null
    } else {
      voteIsUp
    }
    // Sends the previous likes next to the requested vote, so an ActionViewHolderVo handed back to
    // actionRevert can restore the earlier state.
    ActionViewHolderVo(
      dataThread.threadDataVo.name,
      dataThread.threadDataVo.saved,
      vote,
      dataThread.threadDataVo.likes,
      bindingAdapterPosition,
      OptionAction.VOTE
    ).apply {
      callback.invoke(Vote(this))
    }
  }
}
