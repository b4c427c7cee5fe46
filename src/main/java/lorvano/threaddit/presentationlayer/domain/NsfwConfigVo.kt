/*
 * Holds three non-null NSFW switches and moves them through an Android Parcel as one int each (1
 * for true, 0 for false). No null markers are needed, but the read order of filter, blur and then
 * autoplay must match the write order.
 */
package lorvano.threaddit.presentationlayer.domain

import android.os.Parcel
import android.os.Parcelable

data class NsfwConfigVo(
    val nsfwFilter: Boolean,
    val nsfwBlur: Boolean,
    val nsfwAutoPlayVideo: Boolean
) : Parcelable {

    companion object {
        @JvmField
        val CREATOR = object : Parcelable.Creator<NsfwConfigVo> {
            override fun createFromParcel(parcel: Parcel) = NsfwConfigVo(
                parcel.readInt() != 0,
                parcel.readInt() != 0,
                parcel.readInt() != 0
            )

            override fun newArray(size: Int): Array<NsfwConfigVo?> = arrayOfNulls(size)
        }
    }

    override fun describeContents() = 0
    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeInt(if (nsfwFilter) 1 else 0)
        parcel.writeInt(if (nsfwBlur) 1 else 0)
        parcel.writeInt(if (nsfwAutoPlayVideo) 1 else 0)
    }
}
