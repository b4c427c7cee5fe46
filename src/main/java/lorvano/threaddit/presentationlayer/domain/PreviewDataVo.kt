/*
 * Parcelable preview data: whether the media is a GIF, its duration and a scrubber media URL. The
 * nullable Boolean and Double each get a 0/1 presence flag before the value, while the String is
 * written directly.
 */
package lorvano.threaddit.presentationlayer.domain

import android.os.Parcel
import android.os.Parcelable

data class PreviewDataVo(
    val isGif: Boolean?,
    val duration: Double?,
    val scrubberMediaUrl: String?
) : Parcelable {
    override fun describeContents(): Int {
        return 0
    }

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        if (isGif == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            parcel.writeInt(if (isGif) 1 else 0)
        }

        if (duration == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            // duration is written as a double after its flag, so createFromParcel must use
            // readDouble at that point. For example, 12.5 becomes 1, 12.5.
            parcel.writeDouble(duration)
        }
        parcel.writeString(scrubberMediaUrl)
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<PreviewDataVo> = object : Parcelable.Creator<PreviewDataVo> {
            override fun createFromParcel(parcel: Parcel): PreviewDataVo {
                return PreviewDataVo(
                    isGif = if (parcel.readInt() == 0) null else parcel.readInt() != 0,
                    duration = if (parcel.readInt() == 0) null else parcel.readDouble(),
                    scrubberMediaUrl = parcel.readString()
                )
            }

            override fun newArray(size: Int): Array<PreviewDataVo?> {
                return arrayOfNulls(size)
            }
        }
    }
}
