/*
 * Holds link embed metadata (title, author and provider names, URLs and sizes) and makes it
 * Parcelable so it can be passed inside a Bundle or Intent. writeToParcel and
 * CREATOR.createFromParcel must handle the fields in the same order. Nullable Ints get a leading
 * 0/1 presence flag, while Strings are written directly.
 */
package lorvano.threaddit.presentationlayer.domain

import android.os.Parcel
import android.os.Parcelable

data class OembedVo(
    val providerUrl: String?,
    val title: String?,
    val thumbnailWidth: Int?,
    val height: Int?,
    val width: Int?,
    val authorName: String?,
    val providerName: String?,
    val thumbnailUrl: String?,
    val thumbnailHeight: String?,
    val authorUrl: String?,
    val url: String?
) : Parcelable {
    override fun describeContents(): Int {
        return 0
    }

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(providerUrl)
        parcel.writeString(title)
        // A null Int is written as a single 0, and a present one as 1 followed by the value. For
        // example, width 640 becomes 1, 640.
        if (thumbnailWidth == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            parcel.writeInt(thumbnailWidth)
        }
        if (height == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            parcel.writeInt(height)
        }
        if (width == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            parcel.writeInt(width)
        }
        parcel.writeString(authorName)
        parcel.writeString(providerName)
        parcel.writeString(thumbnailUrl)
        // thumbnailHeight is a String here, so it goes through writeString like the other text
        // fields.
        parcel.writeString(thumbnailHeight)
        parcel.writeString(authorUrl)
        parcel.writeString(url)
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<OembedVo> = object : Parcelable.Creator<OembedVo> {
            // Each nullable Int reads its flag first and reads a second int only when the flag is
            // non-zero, mirroring writeToParcel. Changing the order shifts every later field.
            override fun createFromParcel(parcel: Parcel): OembedVo {
                return OembedVo(
                    providerUrl = parcel.readString(),
                    title = parcel.readString(),
                    thumbnailWidth = if (parcel.readInt() == 0) null else parcel.readInt(),
                    height = if (parcel.readInt() == 0) null else parcel.readInt(),
                    width = if (parcel.readInt() == 0) null else parcel.readInt(),
                    authorName = parcel.readString(),
                    providerName = parcel.readString(),
                    thumbnailUrl = parcel.readString(),
                    thumbnailHeight = parcel.readString(),
                    authorUrl = parcel.readString(),
                    url =  parcel.readString()
                )
            }

            override fun newArray(size: Int): Array<OembedVo?> {
                return arrayOfNulls(size)
            }
        }
    }
}
