/*
 * Singleton not-found row type made parcelable by writing one placeholder int; its creator reads
 * that int and hands back the same object instead of building a new one.
 */
package lorvano.threaddit.presentationlayer.domain

import lorvano.threaddit.presentationlayer.feature.base.adapter.ThreadViewType

import android.os.Parcel
import android.os.Parcelable

object ThreadDiscussionNotFound : ThreadViewType.ThreadNotFoundOverViewType(), Parcelable {
    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeInt(1)
    }


    override fun describeContents(): Int {
        return 0
    }

    /**
     * Without it, CREATOR would not be a static field, and Android could not unparcel this type.
     */
    @JvmField
    val CREATOR = object : Parcelable.Creator<ThreadDiscussionNotFound> {
        override fun createFromParcel(parcel: Parcel): ThreadDiscussionNotFound {
            parcel.readInt()//consumes the value written by writeToParcel
            return ThreadDiscussionNotFound
        }

        override fun newArray(size: Int): Array<ThreadDiscussionNotFound?> {
            return arrayOfNulls(size)
        }
    }
}
