/*
 * Holds one image size with its url and lets it pass through an Android Parcel. writeToParcel and
 * createFromParcel must handle the fields in the same order: height, url, width. Each nullable int
 * is preceded by a flag int, or every later value would shift.
 */
package lorvano.threaddit.presentationlayer.domain

import android.os.Parcel
import android.os.Parcelable

data class ResolutionVo(
    val height: Int?,
    val url: String?,
    val width: Int?) : Parcelable {
    /**
     * Returns 0 because the value holds no file descriptors.
     */
    override fun describeContents(): Int {
        return 0
    }

    // Nullable ints are written as a presence flag followed by the value
    override fun writeToParcel(dest: Parcel, flags: Int) = with(dest) {
        if (height == null) {
            writeInt(0)
        } else {
            writeInt(1)
            writeInt(height)
        }
        writeString(url)
        if (width == null) {
            writeInt(0)
        } else {
            writeInt(1)
            writeInt(width)
        }
    }

    companion object CREATOR : Parcelable.Creator<ResolutionVo> {
        override fun createFromParcel(parcel: Parcel): ResolutionVo {
            // For example, null height and width 640 are written as 0, url, 1, 640. On reading,
            // flag 0 makes height null without reading a value, then flag 1 reads 640.
            return ResolutionVo(
                if (parcel.readInt() == 0) null else parcel.readInt(),
                parcel.readString(),
                if (parcel.readInt() != 0) parcel.readInt() else null
            )
        }

        override fun newArray(size: Int): Array<ResolutionVo?> {
            return arrayOfNulls(size)
        }
    }
}
