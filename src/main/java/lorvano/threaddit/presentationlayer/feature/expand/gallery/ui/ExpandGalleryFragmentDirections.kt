/*
 * Builds the NavDirections used to leave the expanded gallery screen. One action, to the
 * discussion screen, belongs to this screen and packs its own arguments into a Bundle under fixed
 * keys. Every other factory forwards its arguments unchanged to NavigationGraphDirections for
 * graph-wide actions.
 */
package lorvano.threaddit.presentationlayer.feature.expand.gallery.ui

import lorvano.threaddit.presentationlayer.NavigationGraphDirections
import lorvano.threaddit.presentationlayer.R
import lorvano.threaddit.presentationlayer.domain.DataDiscussionThreadDataVo
import lorvano.threaddit.presentationlayer.domain.DataVo
import lorvano.threaddit.presentationlayer.domain.HomeActionVo
import lorvano.threaddit.presentationlayer.domain.ReplyDiscussionVo

import android.os.Bundle
import android.os.Parcelable

import androidx.navigation.NavDirections

import java.io.Serializable

/**
 * The private constructor means the class is never instantiated; only its companion factories are
 * used.
 */
class ExpandGalleryFragmentDirections private constructor() {
  /**
   * Being a data class, two actions with equal discussion data and flag compare equal;
   * requireFlushData is false when a caller omits it.
   */
  private data class ActionExpandImageToDiscussionFragment(
    val dataDiscussion: DataDiscussionThreadDataVo,
    val requireFlushData: Boolean = false
  ) : NavDirections {
    override fun getActionId(): Int = R.id.action_expandImage_to_discussionFragment

    @Suppress("CAST_NEVER_SUCCEEDS")
    override fun getArguments(): Bundle {
      val __result = Bundle()
      // Parcelable wins when DataDiscussionThreadDataVo implements both interfaces; a type with
      // neither makes getArguments throw instead of building a bundle without the argument.
      if (Parcelable::class.java.isAssignableFrom(DataDiscussionThreadDataVo::class.java)) {
        __result.putParcelable("dataDiscussion", this.dataDiscussion as Parcelable)
      } else if (Serializable::class.java.isAssignableFrom(DataDiscussionThreadDataVo::class.java)) {
        __result.putSerializable("dataDiscussion", this.dataDiscussion as Serializable)
      } else {
        throw UnsupportedOperationException(DataDiscussionThreadDataVo::class.java.name +
            " must implement Parcelable or Serializable or must be an Enum.")
      }
      // The flag is always written, so the destination reads false rather than a missing key when
      // the default is used.
      __result.putBoolean("requireFlushData", this.requireFlushData)
      return __result
    }
  }

  public companion object {
    /**
     * Only this factory returns the screen's own action; actionGlobalDiscussionFragment takes the
     * same arguments but resolves through the graph-wide directions.
     */
    public fun actionExpandImageToDiscussionFragment(dataDiscussion: DataDiscussionThreadDataVo,
        requireFlushData: Boolean = false): NavDirections =
        ActionExpandImageToDiscussionFragment(dataDiscussion, requireFlushData)

    /**
     * A null actionHome is forwarded as is, leaving the graph-wide factory to handle the absent
     * value.
     */
    public fun actionHomeFragment(searchName: String, actionHome: HomeActionVo? = null):
        NavDirections = NavigationGraphDirections.actionHomeFragment(searchName, actionHome)

    public fun actionGlobalSearchFragment(): NavDirections =
        NavigationGraphDirections.actionGlobalSearchFragment()

    public fun actionGlobalRedditProfileFragment(): NavDirections =
        NavigationGraphDirections.actionGlobalRedditProfileFragment()

    public fun actionGlobalProfileFragment(userName: String?): NavDirections =
        NavigationGraphDirections.actionGlobalProfileFragment(userName)

    public fun actionGlobalHomeFragment(actionHome: HomeActionVo? = null): NavDirections =
        NavigationGraphDirections.actionGlobalHomeFragment(actionHome)

    public fun actionGlobalDiscussionFragment(dataDiscussion: DataDiscussionThreadDataVo,
        requireFlushData: Boolean = false): NavDirections =
        NavigationGraphDirections.actionGlobalDiscussionFragment(dataDiscussion, requireFlushData)

    public fun actionGlobalComposeFragment(replyDiscussionVo: ReplyDiscussionVo, replyAll: Boolean = false):
        NavDirections = NavigationGraphDirections.actionGlobalComposeFragment(replyDiscussionVo, replyAll)

    /**
     * These three factories take the same DataVo and differ only in which graph-wide expand action
     * they return.
     */
    public fun actionHomeFragmentToExpandMedia(dataVo: DataVo): NavDirections =
        NavigationGraphDirections.actionHomeFragmentToExpandMedia(dataVo)

    public fun actionHomeFragmentToExpandVideoMedia(dataVo: DataVo): NavDirections =
        NavigationGraphDirections.actionHomeFragmentToExpandVideoMedia(dataVo)

    public fun actionHomeFragmentToExpandGallery(dataVo: DataVo): NavDirections =
        NavigationGraphDirections.actionHomeFragmentToExpandGallery(dataVo)
  }
}
