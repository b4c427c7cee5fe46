/*
 * Holds a video preview's stream URLs, duration and GIF flag, and flattens them into a Parcel so
 * the preview can pass between Android components. writeToParcel and the private constructor that
 * CREATOR calls must handle the six fields in one order, since each read takes whatever value
 * comes next in the Parcel.
 */
package lorvano.threaddit.presentationlayer.domain

import android.os.Parcel
import android.os.Parcelable

data class RedditVideoPreviewVo(val dashUrl: String?,
                           val duration: Int?,
                           val fallbackUrl: String?,
                           val hlsUrl: String?,
                           val isGif: Boolean?,
                           val scrubberMediaUrl: String?) : Parcelable {

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<RedditVideoPreviewVo> = object : Parcelable.Creator<RedditVideoPreviewVo> {
            override fun createFromParcel(parcel: Parcel) = RedditVideoPreviewVo(parcel)
            override fun newArray(size: Int): Array<RedditVideoPreviewVo?> = arrayOfNulls(size)
        }
    }

    // Nullable values are written as a presence flag followed by the value
    private constructor(parcel: Parcel) : this(
        dashUrl = parcel.readString(),
        duration = if (parcel.readInt() == 0) null else parcel.readInt(),
        fallbackUrl = parcel.readString(),
        hlsUrl = parcel.readString(),
        isGif = if (parcel.readInt() == 0) null else parcel.readInt() != 0,
        scrubberMediaUrl = parcel.readString()
    )

    override fun describeContents(): Int {
        return 0
    }

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        // Strings need no presence flag, because Parcel.writeString accepts null and readString
        // returns it.
        parcel.writeString(dashUrl)
        if (duration == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            parcel.writeInt(duration)
        }
        parcel.writeString(fallbackUrl)
        parcel.writeString(hlsUrl)
        // When isGif is present it takes two ints: false writes 1 then 0 and reads back as false.
        // Null writes only a single 0 and reads back as null.
        if (isGif == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            parcel.writeInt(if (isGif) 1 else 0)
        }
        parcel.writeString(scrubberMediaUrl)
    }

}
