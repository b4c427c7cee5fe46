/*
 * Packs the single required DataVo argument into a Bundle under the key "dataVo" and reads it
 * back, so toBundle and fromBundle must agree on that key.
 */
package lorvano.threaddit.presentationlayer.feature.expand.video.ui

import lorvano.threaddit.presentationlayer.domain.DataVo
import android.os.Bundle
import android.os.Parcelable
import androidx.navigation.NavArgs
import java.io.Serializable
import kotlin.jvm.JvmStatic

data class ExpandVideoFragmentArgs(
  val dataVo: DataVo
) : NavArgs {
  fun toBundle(): Bundle {
    val result = Bundle()
    // Parcelable is checked first, so a DataVo that is both is stored as Parcelable; a DataVo that
    // is neither makes writing fail with UnsupportedOperationException.
    if (Parcelable::class.java.isAssignableFrom(DataVo::class.java)) {
      result.putParcelable("dataVo", this.dataVo as Parcelable)
    } else if (Serializable::class.java.isAssignableFrom(DataVo::class.java)) {
      result.putSerializable("dataVo", this.dataVo as Serializable)
    } else {
      throw UnsupportedOperationException(DataVo::class.java.name +
          " must implement Parcelable or Serializable or must be an Enum.")
    }
    return result
  }

  companion object {
    @JvmStatic
    fun fromBundle(bundle: Bundle): ExpandVideoFragmentArgs {
      // Setting the class loader before get lets the bundle rebuild the stored DataVo with this
      // app's classes.
      bundle.classLoader = ExpandVideoFragmentArgs::class.java.classLoader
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
        // never carry a null dataVo.
        if (__dataVo == null) {
          throw IllegalArgumentException("Argument \"dataVo\" is marked as non-null but was passed a null value.")
        }
      } else {
        throw IllegalArgumentException("Required argument \"dataVo\" is missing and does not have an android:defaultValue")
      }
      return ExpandVideoFragmentArgs(__dataVo)
    }
  }
}
