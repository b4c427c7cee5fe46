/*
 * Parcels a secure media item holding an optional video part and an optional oembed part. Each
 * part is preceded by a 0/1 presence int, and CREATOR reads them back in the same order.
 */
package lorvano.threaddit.presentationlayer.domain

import android.os.Parcel
import android.os.Parcelable

data class SecureMediaVo(
    val redditVideoVo: RedditVideoVo?,
    val oembedVo: OembedVo?
) : Parcelable {

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        if (redditVideoVo == null) parcel.writeInt(0) else {
            parcel.writeInt(1)
            // The nested object writes its fields inline after the flag, with no length prefix.
            // Reading therefore depends on that object's CREATOR consuming exactly what it wrote.
            redditVideoVo.writeToParcel(parcel, flags)
        }
        if (oembedVo == null) parcel.writeInt(0) else {
            parcel.writeInt(1)
            oembedVo.writeToParcel(parcel, flags)
        }
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object CREATOR : Parcelable.Creator<SecureMediaVo> {
        override fun createFromParcel(parcel: Parcel): SecureMediaVo {
            return SecureMediaVo(
                parcel.readInt().run { if (this == 0) null else RedditVideoVo.CREATOR.createFromParcel(parcel) },
                parcel.readInt().run { if (this == 0) null else OembedVo.CREATOR.createFromParcel(parcel) }
            )
        }

        override fun newArray(size: Int): Array<SecureMediaVo?> {
            return arrayOfNulls(size)
        }
    }

}
