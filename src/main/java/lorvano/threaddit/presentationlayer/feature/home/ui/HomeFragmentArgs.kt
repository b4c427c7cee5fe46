/*
 * Stores an optional HomeActionVo in a Bundle under the key "actionHome" and reads it back as
 * navigation arguments. Both toBundle and fromBundle check at runtime whether that type is
 * Parcelable or Serializable, so a value written by one is read by the other.
 */
package lorvano.threaddit.presentationlayer.feature.home.ui

import lorvano.threaddit.presentationlayer.domain.HomeActionVo

import android.os.Bundle
import android.os.Parcelable

import androidx.navigation.NavArgs

import java.io.Serializable

data class HomeFragmentArgs(
    val actionHome: HomeActionVo? = null
) : NavArgs {
    fun toBundle(): Bundle {
        val result = Bundle()
        // If HomeActionVo is neither Parcelable nor Serializable, nothing is written and the
        // bundle stays empty.
        if (Parcelable::class.java.isAssignableFrom(HomeActionVo::class.java)) {
            result.putParcelable("actionHome", this.actionHome as Parcelable?)
        } else if (Serializable::class.java.isAssignableFrom(HomeActionVo::class.java)) {
            result.putSerializable("actionHome", this.actionHome as Serializable?)
        }
        return result
    }

    companion object {
        @JvmStatic
        fun fromBundle(bundle: Bundle): HomeFragmentArgs {
            // Setting the class loader first lets the bundle unmarshal the app's own classes when
            // the value is read.
            bundle.classLoader = HomeFragmentArgs::class.java.classLoader
            val __actionHome : HomeActionVo?
            if (bundle.containsKey("actionHome")) {
                if (Parcelable::class.java.isAssignableFrom(HomeActionVo::class.java) ||
                    Serializable::class.java.isAssignableFrom(HomeActionVo::class.java)) {
                    __actionHome = bundle.get("actionHome") as HomeActionVo?
                } else {
                    throw UnsupportedOperationException(HomeActionVo::class.java.name +
                            " must implement Parcelable or Serializable or must be an Enum.")
                }
            } else {
                __actionHome = null
            }
            return HomeFragmentArgs(__actionHome)
        }
    }
}
