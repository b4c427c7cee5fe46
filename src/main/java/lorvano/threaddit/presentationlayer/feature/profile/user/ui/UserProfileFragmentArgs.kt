/*
 * Converts the profile screen's nullable userName argument to and from a Bundle under the key
 * userName.
 */
package lorvano.threaddit.presentationlayer.feature.profile.user.ui

import android.os.Bundle

import androidx.navigation.NavArgs

data class UserProfileFragmentArgs(
  val userName: String?
) : NavArgs {
  fun toBundle(): Bundle {
    val result = Bundle()
    result.putString("userName", this.userName)
    return result
  }

  companion object {
    @JvmStatic
    fun fromBundle(bundle: Bundle): UserProfileFragmentArgs {
      bundle.classLoader = UserProfileFragmentArgs::class.java.classLoader
      val __userName : String?
      if (bundle.containsKey("userName")) {
        __userName = bundle.getString("userName")
      } else {
        throw IllegalArgumentException("Required argument \"userName\" is missing and does not have an android:defaultValue")
      }
      return UserProfileFragmentArgs(__userName)
    }
  }
}
