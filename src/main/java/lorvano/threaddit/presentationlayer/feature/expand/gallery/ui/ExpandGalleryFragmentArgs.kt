/*
 * Carries the gallery screen's single required DataVo argument to and from a Bundle under the key
 * "dataVo". Both directions decide at runtime whether DataVo is stored as Parcelable or as
 * Serializable, so the same key round-trips either way.
 */
package lorvano.threaddit.presentationlayer.feature.expand.gallery.ui

import lorvano.threaddit.presentationlayer.domain.DataVo

import android.os.Bundle
import android.os.Parcelable

import androidx.navigation.NavArgs

import java.io.Serializable

data class ExpandGalleryFragmentArgs(
  val dataVo: DataVo
) : NavArgs {
  @Suppress("CAST_NEVER_SUCCEEDS")
  public fun toBundle(): Bundle {
    val __result = Bundle()
    // Parcelable is checked first, so a type implementing both is stored as Parcelable; the cast
    // only runs once this check has passed.
    if (Parcelable::class.java.isAssignableFrom(DataVo::class.java)) {
      __result.putParcelable("dataVo", this.dataVo as Parcelable)
    } else if (Serializable::class.java.isAssignableFrom(DataVo::class.java)) {
      __result.putSerializable("dataVo", this.dataVo as Serializable)
    } else {
      throw UnsupportedOperationException(DataVo::class.java.name +
          " must implement Parcelable or Serializable or must be an Enum.")
    }
    return __result
  }

  public companion object {
    @JvmStatic
    public fun fromBundle(bundle: Bundle): ExpandGalleryFragmentArgs {
      // The class loader lets the bundle unparcel DataVo using the app's own classes.
      bundle.setClassLoader(ExpandGalleryFragmentArgs::class.java.classLoader)
      val __dataVo : DataVo?
      if (bundle.containsKey("dataVo")) {
        if (Parcelable::class.java.isAssignableFrom(DataVo::class.java) ||
            Serializable::class.java.isAssignableFrom(DataVo::class.java)) {
          __dataVo = bundle.get("dataVo") as DataVo?
        } else {
          throw UnsupportedOperationException(DataVo::class.java.name +
              " must implement Parcelable or Serializable or must be an Enum.")
        }
        // A present key holding null is rejected just like a missing key, so the returned args
        // never hold a null DataVo.
        if (__dataVo == null) {
          throw IllegalArgumentException("Argument \"dataVo\" is marked as non-null but was passed a null value.")
        }
      } else {
        throw IllegalArgumentException("Required argument \"dataVo\" is missing and does not have an android:defaultValue")
      }
      return ExpandGalleryFragmentArgs(__dataVo)
    }
  }
}
