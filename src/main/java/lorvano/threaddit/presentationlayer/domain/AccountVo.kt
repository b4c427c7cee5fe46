/*
 * Carries one account's display data between Android components by flattening it into a Parcel and
 * rebuilding it through CREATOR. The reader must consume fields in exactly the order writeToParcel
 * writes them, or every later field shifts.
 */
package lorvano.threaddit.presentationlayer.domain

import lorvano.threaddit.presentationlayer.R
import android.os.Parcel
import android.os.Parcelable

data class AccountVo(
    val id: String?,
    val username: String?,
    val prefixName: String?,
    val urlAvatar: String? = null,
    val avatar: Int? = null,
    var isCurrentAccount: Boolean = false
) : Parcelable {

    /**
     * Evaluated once when the object is built, so it follows isCurrentAccount as passed to the
     * constructor, not later assignments; it is not parcelled, so a rebuilt copy recomputes it
     * from the restored flag.
     */
    val checkedIcon = when (isCurrentAccount) {
        true -> R.drawable.ic_done
        false -> 0
    }

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(id)
        parcel.writeString(username)
        parcel.writeString(prefixName)
        parcel.writeString(urlAvatar)
        // A presence flag precedes the avatar value when it is set
        if (avatar == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            parcel.writeInt(avatar)
        }
        // Stored as an int; the reader treats any nonzero value as true.
        parcel.writeInt(if (isCurrentAccount) 1 else 0)
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object CREATOR : Parcelable.Creator<AccountVo> {
        override fun createFromParcel(parcel: Parcel): AccountVo {
            // Arguments are read in write order; for the avatar, a leading 0 yields null without
            // reading a value, while 1 is followed by the stored int.
            return AccountVo(
                parcel.readString(),
                parcel.readString(),
                parcel.readString(),
                parcel.readString(),
                if (parcel.readInt() == 0) null else parcel.readInt(),
                parcel.readInt() != 0
            )
        }

        override fun newArray(size: Int): Array<AccountVo?> {
            return arrayOfNulls(size)
        }
    }

}
