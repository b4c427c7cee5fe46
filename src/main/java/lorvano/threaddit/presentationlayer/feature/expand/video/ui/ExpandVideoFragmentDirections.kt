/*
 * Builds the navigation actions available from the video-expand screen. One action, to the
 * discussion screen, is defined here with its own Bundle packing. Every other factory forwards
 * unchanged to NavigationGraphDirections, so its defaults and argument keys come from there. The
 * private constructor leaves the companion factories as the only entry point.
 */
package lorvano.threaddit.presentationlayer.feature.expand.video.ui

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

class ExpandVideoFragmentDirections private constructor() {
  /**
   * Holds the discussion data and flush flag until navigation asks for its action id and
   * arguments; as a data class, two instances with equal fields compare equal.
   */
  private data class ActionExpandImageToDiscussionFragment(
    val dataDiscussion: DataDiscussionThreadDataVo,
    val requireFlushData: Boolean = false
  ) : NavDirections {
    override fun getActionId(): Int = R.id.action_expandImage_to_discussionFragment

    override fun getArguments(): Bundle {
      val result = Bundle()
      // Parcelable is tried before Serializable; a type that is neither makes getArguments throw
      // UnsupportedOperationException at navigation time, not when the action is built.
      if (Parcelable::class.java.isAssignableFrom(DataDiscussionThreadDataVo::class.java)) {
        result.putParcelable("dataDiscussion", this.dataDiscussion as Parcelable)
      } else if (Serializable::class.java.isAssignableFrom(DataDiscussionThreadDataVo::class.java)) {
        result.putSerializable("dataDiscussion", this.dataDiscussion as Serializable)
      } else {
        throw UnsupportedOperationException(DataDiscussionThreadDataVo::class.java.name +
            " must implement Parcelable or Serializable or must be an Enum.")
      }
      // The flag is always written, so the destination reads false when the caller kept the
      // default.
      result.putBoolean("requireFlushData", this.requireFlushData)
      return result
    }
  }

  companion object {
    /**
     * Returns the private class typed as NavDirections, so callers cannot read its fields.
     */
    fun actionExpandImageToDiscussionFragment(dataDiscussion: DataDiscussionThreadDataVo,
        requireFlushData: Boolean = false): NavDirections = ActionExpandImageToDiscussionFragment(dataDiscussion,
        requireFlushData)

    /**
     * Unlike the global home variant below, this one requires a searchName, while actionHome
     * defaults to null.
     */
    fun actionHomeFragment(searchName: String, actionHome: HomeActionVo? = null): NavDirections =
        NavigationGraphDirections.actionHomeFragment(searchName, actionHome)

    fun actionGlobalSearchFragment(): NavDirections = NavigationGraphDirections.actionGlobalSearchFragment()

    fun actionGlobalRedditProfileFragment(): NavDirections = NavigationGraphDirections.actionGlobalRedditProfileFragment()

    fun actionGlobalProfileFragment(userName: String?): NavDirections =
        NavigationGraphDirections.actionGlobalProfileFragment(userName)

    fun actionGlobalHomeFragment(actionHome: HomeActionVo? = null): NavDirections =
        NavigationGraphDirections.actionGlobalHomeFragment(actionHome)

    fun actionGlobalDiscussionFragment(dataDiscussion: DataDiscussionThreadDataVo,
        requireFlushData: Boolean = false): NavDirections =
        NavigationGraphDirections.actionGlobalDiscussionFragment(dataDiscussion, requireFlushData)

    fun actionGlobalComposeFragment(replyDiscussionVo: ReplyDiscussionVo, replyAll: Boolean = false): NavDirections =
        NavigationGraphDirections.actionGlobalComposeFragment(replyDiscussionVo, replyAll)

    /**
     * Three factories pass a DataVo to different media destinations; choosing among them is left
     * to the caller.
     */
    fun actionHomeFragmentToExpandMedia(dataVo: DataVo): NavDirections =
        NavigationGraphDirections.actionHomeFragmentToExpandMedia(dataVo)

    fun actionHomeFragmentToExpandVideoMedia(dataVo: DataVo): NavDirections =
        NavigationGraphDirections.actionHomeFragmentToExpandVideoMedia(dataVo)

    fun actionHomeFragmentToExpandGallery(dataVo: DataVo): NavDirections =
        NavigationGraphDirections.actionHomeFragmentToExpandGallery(dataVo)
  }
}
