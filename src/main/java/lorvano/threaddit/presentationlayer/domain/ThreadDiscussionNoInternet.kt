/*
 * Singleton no-internet row type that fits in a Parcel: a placeholder int is written and read
 * back, and unparceling returns the same object, so identity checks still hold.
 */
package lorvano.threaddit.presentationlayer.domain

import lorvano.threaddit.presentationlayer.feature.base.adapter.ThreadViewType

import android.os.Parcel
import android.os.Parcelable

object ThreadDiscussionNoInternet : ThreadViewType.ThreadNoInternetOverViewType(), Parcelable {
    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeInt(1)
    }

    override fun describeContents(): Int {
        return 0
    }

    /**
     * Needed so Android finds CREATOR as a static field on the object's class.
     */
    @JvmField
    val CREATOR = object : Parcelable.Creator<ThreadDiscussionNoInternet> {
        override fun createFromParcel(parcel: Parcel): ThreadDiscussionNoInternet {
            parcel.readInt()//consumes the value written by writeToParcel
            return ThreadDiscussionNoInternet
        }

        override fun newArray(size: Int): Array<ThreadDiscussionNoInternet?> {
            return arrayOfNulls(size)
        }
    }
}
