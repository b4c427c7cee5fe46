/*
 * Singleton that marks the no-element thread view type and can travel through a Parcel, where it
 * stores one int and is restored as the same instance.
 */
package lorvano.threaddit.presentationlayer.domain

import lorvano.threaddit.presentationlayer.feature.base.adapter.ThreadViewType
import android.os.Parcel
import android.os.Parcelable

object ThreadNoElementVo : ThreadViewType.ThreadNoElementOverViewType(), Parcelable {

    override fun describeContents() = 0

    override fun writeToParcel(dest: Parcel, flags: Int) = with(dest) {
        writeInt(1)
    }

    @JvmField
    val CREATOR: Parcelable.Creator<ThreadNoElementVo> = object : Parcelable.Creator<ThreadNoElementVo> {
        override fun createFromParcel(source: Parcel): ThreadNoElementVo {
            // Consumes the int written by writeToParcel so the parcel position stays aligned for
            // whatever is read next.
            source.readInt()
            return ThreadNoElementVo
        }
        override fun newArray(size: Int): Array<ThreadNoElementVo?> = arrayOfNulls(size)
    }
}
