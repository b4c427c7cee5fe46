/*
 * Holds an icon URL, coin price, count and name and makes them Parcelable. Fields are written in
 * the exact order createFromParcel reads them: icon URL, coinPrice, count, then name.
 */
package lorvano.threaddit.presentationlayer.domain

import android.os.Parcel
import android.os.Parcelable

data class CommentAllAwardingVo(
        val iconUrl: String?,
        val coinPrice: Int?,
        val count: Int?,
        val name: String?) : Parcelable {
    companion object CREATOR : Parcelable.Creator<CommentAllAwardingVo> {
        override fun createFromParcel(parcel: Parcel): CommentAllAwardingVo {
            // Nullable integers are stored as a presence flag followed by the value
            return CommentAllAwardingVo(
                    parcel.readString(),
                    if (parcel.readInt() == 0) null else parcel.readInt(),
                    if (parcel.readInt() != 0) parcel.readInt() else null,
                    parcel.readString()
            )
        }

        override fun newArray(size: Int): Array<CommentAllAwardingVo?> {
            return arrayOfNulls(size)
        }
    }

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(iconUrl)
        // A price of 0 is still written as flag 1 followed by 0, so it comes back as 0 rather than
        // null.
        if (coinPrice == null) parcel.writeInt(0)
        else {
            parcel.writeInt(1)
            parcel.writeInt(coinPrice)
        }
        if (count == null) parcel.writeInt(0)
        else {
            parcel.writeInt(1)
            parcel.writeInt(count)
        }
        parcel.writeString(name)
    }

    override fun describeContents(): Int {
        return 0
    }
}
