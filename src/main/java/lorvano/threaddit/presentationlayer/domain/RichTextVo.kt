/*
 * Pairs the two nullable strings e and t and makes them Parcelable by writing them in one fixed
 * order.
 */
package lorvano.threaddit.presentationlayer.domain

import android.os.Parcel
import android.os.Parcelable

data class RichTextVo(
    val e: String?,
    val t: String?
): Parcelable {
    override fun describeContents(): Int {
        return 0
    }

    override fun writeToParcel(dest: Parcel, flags: Int) = with(dest) {
        writeString(e)
        writeString(t)
    }

    companion object CREATOR : Parcelable.Creator<RichTextVo> {
        override fun createFromParcel(parcel: Parcel): RichTextVo {
            // Arguments are evaluated left to right, so the first read fills e and the second
            // fills t, matching writeToParcel.
            return RichTextVo(parcel.readString(), parcel.readString())
        }

        override fun newArray(size: Int): Array<RichTextVo?> {
            return arrayOfNulls(size)
        }
    }
}
