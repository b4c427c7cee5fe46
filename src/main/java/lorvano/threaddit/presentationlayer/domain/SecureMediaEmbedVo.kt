/*
 * Carries the embed fields of a secure media item through an Android Parcel. CREATOR rebuilds it
 * by reading the fields back in the order writeToParcel wrote them.
 */
package lorvano.threaddit.presentationlayer.domain

import android.os.Parcel
import android.os.Parcelable

data class SecureMediaEmbedVo(
    val content: String?,
    val height: Int?,
    val mediaDomainUrl: String?,
    val scrolling: Boolean?,
    val width: Int?
) : Parcelable {

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(content)
        // Each nullable Int or Boolean is written as a 0/1 presence int, followed by the value
        // only when present. A height of 480 writes 1, 480, while null writes a single 0.
        if (height == null) parcel.writeInt(0).also {
        } else parcel.writeInt(1).also {
            parcel.writeInt(height)
        }
        parcel.writeString(mediaDomainUrl)
        if (scrolling == null) parcel.writeInt(0).also {
        } else parcel.writeInt(1).also {
            // The reader maps any nonzero int back to true.
            parcel.writeInt(if (scrolling) 1 else 0)
        }
        if (width == null) parcel.writeInt(0).also {
        } else parcel.writeInt(1).also {
            parcel.writeInt(width)
        }
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object CREATOR : Parcelable.Creator<SecureMediaEmbedVo> {
        override fun createFromParcel(parcel: Parcel): SecureMediaEmbedVo {
            // If a presence int reads as 0, the field becomes null and no value read follows.
            return SecureMediaEmbedVo(
                parcel.readString(),
                parcel.readInt().run { if (this == 0) null else parcel.readInt() },
                parcel.readString(),
                parcel.readInt().run { if (this == 0) null else parcel.readInt() != 0 },
                parcel.readInt().run { if (this == 0) null else parcel.readInt() }
            )
        }

        override fun newArray(size: Int): Array<SecureMediaEmbedVo?> {
            return arrayOfNulls(size)
        }
    }
}
