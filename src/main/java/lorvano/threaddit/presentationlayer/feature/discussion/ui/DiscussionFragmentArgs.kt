/*
 * Holds the discussion screen's navigation arguments: a required discussion value and a flag that
 * defaults to false. toBundle writes them into an Android Bundle under the keys "dataDiscussion"
 * and "requireFlushData", and fromBundle reads them back, so both methods must keep the same key
 * strings.
 */
package lorvano.threaddit.presentationlayer.feature.discussion.ui

import lorvano.threaddit.presentationlayer.domain.DataDiscussionThreadDataVo
import android.os.Bundle
import android.os.Parcelable
import androidx.navigation.NavArgs
import java.io.Serializable

data class DiscussionFragmentArgs(
    val dataDiscussion: DataDiscussionThreadDataVo,
    val requireFlushData: Boolean = false
) : NavArgs {
    fun toBundle(): Bundle {
        val result = Bundle()
        // The check is made on the class, not on the instance, so every call takes the same
        // branch, and Parcelable is chosen first when both interfaces apply.
        if (Parcelable::class.java.isAssignableFrom(DataDiscussionThreadDataVo::class.java)) {
            result.putParcelable("dataDiscussion", this.dataDiscussion as Parcelable)
        } else if (Serializable::class.java.isAssignableFrom(DataDiscussionThreadDataVo::class.java)) {
            result.putSerializable("dataDiscussion", this.dataDiscussion as Serializable)
        } else {
            throw UnsupportedOperationException(
                DataDiscussionThreadDataVo::class.java.name + " must implement Parcelable or Serializable or must be an Enum."
            )
        }
        // The flag is always written, so a Bundle built here always carries both keys.
        result.putBoolean("requireFlushData", this.requireFlushData)
        return result
    }

    companion object {
        @JvmStatic
        fun fromBundle(bundle: Bundle): DiscussionFragmentArgs {
            // Setting the class loader before any read lets the Bundle unmarshal the app's own
            // Parcelable or Serializable class.
            bundle.classLoader = DiscussionFragmentArgs::class.java.classLoader
            // A missing key and a key stored with a null value fail with separate
            // IllegalArgumentException messages.
            if (!bundle.containsKey("dataDiscussion")) {
                throw IllegalArgumentException("Required argument \"dataDiscussion\" is missing and does not have an android:defaultValue")
            } else if (!Parcelable::class.java.isAssignableFrom(DataDiscussionThreadDataVo::class.java) && !Serializable::class.java.isAssignableFrom(
                    DataDiscussionThreadDataVo::class.java
                )
            ) {
                throw UnsupportedOperationException(
                    DataDiscussionThreadDataVo::class.java.name + " must implement Parcelable or Serializable or must be an Enum."
                )
            } else {
                val dataDiscussion = bundle["dataDiscussion"] as DataDiscussionThreadDataVo?
                if (dataDiscussion == null) {
                    throw IllegalArgumentException("Argument \"dataDiscussion\" is marked as non-null but was passed a null value.")
                }
                return DiscussionFragmentArgs(
                    dataDiscussion, if (bundle.containsKey("requireFlushData")) {
                        bundle.getBoolean("requireFlushData")
                    } else {
                        false
                    }
                )
            }
        }
    }
}
