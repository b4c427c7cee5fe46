/*
 * Holds the single required DataVo argument for the expand-image screen and converts it to and
 * from an Android Bundle under the key "dataVo". toBundle and fromBundle must use the same key and
 * the same Parcelable-or-Serializable rule, or a round trip fails.
 */
package lorvano.threaddit.presentationlayer.feature.expand.image.ui

import lorvano.threaddit.presentationlayer.domain.DataVo

import android.os.Bundle
import android.os.Parcelable

import androidx.navigation.NavArgs

import java.io.Serializable

data class ExpandImageFragmentArgs(
    val dataVo: DataVo
) : NavArgs {
    fun toBundle(): Bundle {
        val result = Bundle()
        // Parcelable is checked first, so a DataVo that implements both interfaces is stored as a
        // Parcelable. If it implements neither, the method throws instead of returning a partial
        // Bundle.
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
        fun fromBundle(bundle: Bundle): ExpandImageFragmentArgs {
            // The class loader is set before reading so that the stored DataVo can be unmarshalled
            // with this app's classes.
            bundle.classLoader = ExpandImageFragmentArgs::class.java.classLoader
            val __dataVo : DataVo?
            if (bundle.containsKey("dataVo")) {
                if (Parcelable::class.java.isAssignableFrom(DataVo::class.java) ||
                    Serializable::class.java.isAssignableFrom(DataVo::class.java)) {
                    __dataVo = bundle.get("dataVo") as DataVo?
                } else {
                    throw UnsupportedOperationException(DataVo::class.java.name +
                            " must implement Parcelable or Serializable or must be an Enum.")
                }
                // A key that is present but holds null is rejected, and so is a missing key below.
                // The returned args therefore always hold a non-null DataVo.
                if (__dataVo == null) {
                    throw IllegalArgumentException("Argument \"dataVo\" is marked as non-null " +
                            "but was passed a null value.")
                }
            } else {
                throw IllegalArgumentException("Required argument \"dataVo\" is missing and does " +
                        "not have an android:defaultValue")
            }
            return ExpandImageFragmentArgs(__dataVo)
        }
    }
}
