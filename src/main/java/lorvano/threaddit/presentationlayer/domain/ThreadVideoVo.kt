/*
 * Wraps one ThreadDataVo as a ThreadVideoOverViewType item of the thread adapter and makes it
 * Parcelable. Its parcel form is just the wrapped object's own encoding: writeToParcel hands off
 * to it, and the Parcel constructor reads it back through parcelableCreator.
 */
package lorvano.threaddit.presentationlayer.domain

import lorvano.threaddit.presentationlayer.feature.base.adapter.ThreadViewType
import android.os.Parcel
import android.os.Parcelable
import kotlinx.parcelize.parcelableCreator

/**
 * @param threadDataVo data of Thread
 */
data class ThreadVideoVo(
    val threadDataVo: ThreadDataVo
): ThreadViewType.ThreadVideoOverViewType(), Parcelable {

    constructor(parcel: Parcel) : this(
        parcelableCreator<ThreadDataVo>().createFromParcel(parcel)) {
    }

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        // No presence marker is written because threadDataVo is non-null, and the constructor
        // reads it back unconditionally.
        threadDataVo.writeToParcel(parcel, flags)
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object CREATOR : Parcelable.Creator<ThreadVideoVo> {
        override fun createFromParcel(parcel: Parcel): ThreadVideoVo {
            return ThreadVideoVo(parcel)
        }

        override fun newArray(size: Int): Array<ThreadVideoVo?> {
            return arrayOfNulls(size)
        }
    }
}
