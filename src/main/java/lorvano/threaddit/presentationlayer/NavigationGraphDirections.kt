/*
 * Builds the navigation directions that the app's screens use to move between destinations. Each
 * companion function returns a NavDirections that pairs an action id from R.id with a Bundle of
 * arguments. Actions without arguments use ActionOnlyNavDirections directly. Actions with
 * arguments use private data classes, and their getArguments builds a new Bundle on every call.
 * Typed values are stored by checking at runtime whether their class implements Parcelable, then
 * Serializable, and casting to match.
 */
package lorvano.threaddit.presentationlayer

import lorvano.threaddit.presentationlayer.domain.DataDiscussionThreadDataVo
import lorvano.threaddit.presentationlayer.domain.DataVo
import lorvano.threaddit.presentationlayer.domain.HomeActionVo
import lorvano.threaddit.presentationlayer.domain.ReplyDiscussionVo

import android.os.Bundle
import android.os.Parcelable

import androidx.navigation.ActionOnlyNavDirections
import androidx.navigation.NavDirections

import java.io.Serializable

/**
 * The constructor is private, so callers reach every action only through the companion functions.
 */
class NavigationGraphDirections private constructor() {
  /**
   * Carries the search text and an optional home action. As a data class, two instances with equal
   * fields compare equal.
   */
  private data class ActionHomeFragment(
    val searchName: String,
    val actionHome: HomeActionVo? = null
  ) : NavDirections {
    override fun getActionId(): Int = R.id.action_home_fragment

    override fun getArguments(): Bundle {
      val result = Bundle()
      result.putString("searchName", this.searchName)
      // Parcelable is tested before Serializable, so a type implementing both is stored as a
      // Parcelable.
      if (Parcelable::class.java.isAssignableFrom(HomeActionVo::class.java)) {
        // A null actionHome is still written, as a null value under the "actionHome" key.
        result.putParcelable("actionHome", this.actionHome as Parcelable?)
      } else if (Serializable::class.java.isAssignableFrom(HomeActionVo::class.java)) {
        result.putSerializable("actionHome", this.actionHome as java.io.Serializable?)
      }
      // If HomeActionVo implements neither interface, no branch runs and the Bundle holds only
      // "searchName", without any error.
      return result
    }
  }

  private data class ActionGlobalProfileFragment(
    val userName: String?
  ) : NavDirections {
    override fun getActionId(): Int = R.id.action_global_profileFragment

    override fun getArguments(): Bundle {
      val result = Bundle()
      // userName is nullable and putString accepts null, so the key can map to null.
      result.putString("userName", this.userName)
      return result
    }
  }

  private data class ActionGlobalHomeFragment(
    val actionHome: HomeActionVo? = null
  ) : NavDirections {
    override fun getActionId(): Int = R.id.action_global_homeFragment

    override fun getArguments(): Bundle {
      val result = Bundle()
      // This uses the same type test as the home action above. If the type matches neither
      // interface, the returned Bundle is empty.
      if (Parcelable::class.java.isAssignableFrom(HomeActionVo::class.java)) {
        result.putParcelable("actionHome", this.actionHome as Parcelable?)
      } else if (Serializable::class.java.isAssignableFrom(HomeActionVo::class.java)) {
        result.putSerializable("actionHome", this.actionHome as java.io.Serializable?)
      }
      return result
    }
  }

  /**
   * requireFlushData defaults to false, so actionGlobalDiscussionFragment(vo) gives a Bundle with
   * "dataDiscussion" set to vo and "requireFlushData" set to false.
   */
  private data class ActionGlobalDiscussionFragment(
    val dataDiscussion: DataDiscussionThreadDataVo,
    val requireFlushData: Boolean = false
  ) : NavDirections {
    override fun getActionId(): Int = R.id.action_global_discussionFragment

    override fun getArguments(): Bundle {
      val result = Bundle()
      if (Parcelable::class.java.isAssignableFrom(DataDiscussionThreadDataVo::class.java)) {
        result.putParcelable("dataDiscussion", this.dataDiscussion as Parcelable)
      } else if (Serializable::class.java.isAssignableFrom(DataDiscussionThreadDataVo::class.java)) {
        result.putSerializable("dataDiscussion", this.dataDiscussion as java.io.Serializable)
      } else {
        // A required argument whose type matches neither interface fails here. The exception is
        // thrown when getArguments is called, not when the direction is created.
        throw UnsupportedOperationException(DataDiscussionThreadDataVo::class.java.name +
            " must implement Parcelable or Serializable or must be an Enum.")
      }
      // The flag is written after the typed value, so this line is never reached if the exception
      // above is thrown.
      result.putBoolean("requireFlushData", this.requireFlushData)
      return result
    }
  }

  private data class ActionGlobalComposeFragment(
    val replyDiscussionVo: ReplyDiscussionVo,
    val replyAll: Boolean = false
  ) : NavDirections {
    /**
     * replyAll defaults to false, so a reply without that flag still stores "replyAll" as an
     * explicit false.
     */
    override fun getActionId(): Int = R.id.action_global_composeFragment

    override fun getArguments(): Bundle {
      val result = Bundle()
      if (Parcelable::class.java.isAssignableFrom(ReplyDiscussionVo::class.java)) {
        result.putParcelable("replyDiscussionVo", this.replyDiscussionVo as Parcelable)
      } else if (Serializable::class.java.isAssignableFrom(ReplyDiscussionVo::class.java)) {
        result.putSerializable("replyDiscussionVo", this.replyDiscussionVo as java.io.Serializable)
      } else {
        throw UnsupportedOperationException(ReplyDiscussionVo::class.java.name +
            " must implement Parcelable or Serializable or must be an Enum.")
      }
      // Both keys are always present in a successful result: "replyDiscussionVo" and "replyAll".
      result.putBoolean("replyAll", this.replyAll)
      return result
    }
  }

  /**
   * The three media actions leaving the home fragment share the "dataVo" key and its encoding.
   * They differ only in action id, so the target is chosen by which factory the caller uses.
   */
  private data class ActionHomeFragmentToExpandMedia(
    val dataVo: DataVo
  ) : NavDirections {
    override fun getActionId(): Int = R.id.action_homeFragment_to_expandMedia

    override fun getArguments(): Bundle {
      val result = Bundle()
      if (Parcelable::class.java.isAssignableFrom(DataVo::class.java)) {
        result.putParcelable("dataVo", this.dataVo as Parcelable)
      } else if (Serializable::class.java.isAssignableFrom(DataVo::class.java)) {
        result.putSerializable("dataVo", this.dataVo as java.io.Serializable)
      } else {
        throw UnsupportedOperationException(DataVo::class.java.name +
            " must implement Parcelable or Serializable or must be an Enum.")
      }
      return result
    }
  }

  private data class ActionHomeFragmentToExpandVideoMedia(
    val dataVo: DataVo
  ) : NavDirections {
    override fun getActionId(): Int = R.id.action_homeFragment_to_expandVideoMedia

    override fun getArguments(): Bundle {
      val result = Bundle()
      if (Parcelable::class.java.isAssignableFrom(DataVo::class.java)) {
        result.putParcelable("dataVo", this.dataVo as Parcelable)
      } else if (Serializable::class.java.isAssignableFrom(DataVo::class.java)) {
        result.putSerializable("dataVo", this.dataVo as java.io.Serializable)
      } else {
        throw UnsupportedOperationException(DataVo::class.java.name +
            " must implement Parcelable or Serializable or must be an Enum.")
      }
      return result
    }
  }

  private data class ActionHomeFragmentToExpandGallery(
    val dataVo: DataVo
  ) : NavDirections {
    override fun getActionId(): Int = R.id.action_homeFragment_to_expandGallery

    override fun getArguments(): Bundle {
      val result = Bundle()
      if (Parcelable::class.java.isAssignableFrom(DataVo::class.java)) {
        result.putParcelable("dataVo", this.dataVo as Parcelable)
      } else if (Serializable::class.java.isAssignableFrom(DataVo::class.java)) {
        result.putSerializable("dataVo", this.dataVo as java.io.Serializable)
      } else {
        throw UnsupportedOperationException(DataVo::class.java.name +
            " must implement Parcelable or Serializable or must be an Enum.")
      }
      return result
    }
  }

  companion object {
    /**
     * The defaults here mirror those of the data class. Omitting actionHome therefore gives the
     * same Bundle as passing null.
     */
    fun actionHomeFragment(searchName: String, actionHome: HomeActionVo? = null): NavDirections =
        ActionHomeFragment(searchName, actionHome)

    /**
     * The search action and the reddit profile action carry no arguments, so
     * ActionOnlyNavDirections is enough and their arguments Bundle is empty.
     */
    fun actionGlobalSearchFragment(): NavDirections =
        ActionOnlyNavDirections(R.id.action_global_searchFragment)

    fun actionGlobalRedditProfileFragment(): NavDirections =
        ActionOnlyNavDirections(R.id.action_global_redditProfileFragment)

    /**
     * userName has no default, so every caller must pass it, even when the value is null.
     */
    fun actionGlobalProfileFragment(userName: String?): NavDirections =
        ActionGlobalProfileFragment(userName)

    fun actionGlobalHomeFragment(actionHome: HomeActionVo? = null): NavDirections =
        ActionGlobalHomeFragment(actionHome)

    /**
     * The data discussion value is non-null, unlike the home action, so there is always a value to
     * encode.
     */
    fun actionGlobalDiscussionFragment(dataDiscussion: DataDiscussionThreadDataVo,
        requireFlushData: Boolean = false): NavDirections =
        ActionGlobalDiscussionFragment(dataDiscussion, requireFlushData)

    fun actionGlobalComposeFragment(replyDiscussionVo: ReplyDiscussionVo, replyAll: Boolean =
        false): NavDirections = ActionGlobalComposeFragment(replyDiscussionVo, replyAll)

    fun actionHomeFragmentToExpandMedia(dataVo: DataVo): NavDirections =
        ActionHomeFragmentToExpandMedia(dataVo)

    fun actionHomeFragmentToExpandVideoMedia(dataVo: DataVo): NavDirections =
        ActionHomeFragmentToExpandVideoMedia(dataVo)

    /**
     * The gallery target receives the same "dataVo" argument as the image and video targets.
     */
    fun actionHomeFragmentToExpandGallery(dataVo: DataVo): NavDirections =
        ActionHomeFragmentToExpandGallery(dataVo)
  }
}
