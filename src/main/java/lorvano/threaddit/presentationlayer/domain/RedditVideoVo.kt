/*
 * Holds a video's stream URLs, size, bitrate, duration, GIF flag and transcoding status, and
 * flattens them into a Parcel so the video can pass between Android components. writeToParcel and
 * the private constructor that CREATOR calls both walk the ten fields in the same order. Inserting
 * or moving a field on only one side shifts every later read.
 */
package lorvano.threaddit.presentationlayer.domain

import android.os.Parcel
import android.os.Parcelable

data class RedditVideoVo(val bitrateKbps: Int?,
                    val dashUrl: String?,
                    val duration: Int?,
                    val fallbackUrl: String?,
                    val height: Int?,
                    val hlsUrl: String?,
                    val isGif: Boolean?,
                    val scrubberMediaUrl: String?,
                    val transcodingStatus: String?,
                    val width: Int?) : Parcelable{

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<RedditVideoVo> = object : Parcelable.Creator<RedditVideoVo> {
            override fun createFromParcel(parcel: Parcel) = RedditVideoVo(parcel)
            override fun newArray(size: Int): Array<RedditVideoVo?> = arrayOfNulls(size)
        }
    }

    // Nullable values are written as a presence flag followed by the value
    private constructor(parcel: Parcel) : this(
        bitrateKbps = if (parcel.readInt() == 0) null else parcel.readInt(),
        dashUrl = parcel.readString(),
        duration = if (parcel.readInt() == 0) null else parcel.readInt(),
        fallbackUrl = parcel.readString(),
        height = if (parcel.readInt() == 0) null else parcel.readInt(),
        hlsUrl = parcel.readString(),
        isGif = if (parcel.readInt() == 0) null else parcel.readInt() != 0,
        scrubberMediaUrl = parcel.readString(),
        transcodingStatus = parcel.readString(),
        width = if (parcel.readInt() == 0) null else parcel.readInt()
    )

    /**
     * Returns 0 because none of the fields holds a file descriptor.
     */
    override fun describeContents(): Int {
        return 0
    }

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        // A null bitrateKbps writes a single 0. Otherwise the code writes 1 followed by the value,
        // for example 1 then 800 for 800 kbps. The reader consumes the flag first and reads a
        // second int only when the flag is nonzero.
        if (bitrateKbps == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            parcel.writeInt(bitrateKbps)
        }
        parcel.writeString(dashUrl)
        if (duration == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            parcel.writeInt(duration)
        }
        parcel.writeString(fallbackUrl)
        if (height == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            parcel.writeInt(height)
        }
        parcel.writeString(hlsUrl)
        if (isGif == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            // After the presence flag the Boolean is written as 1 or 0, so false becomes the pair
            // 1, 0 and is read back through != 0.
            parcel.writeInt(if (isGif) 1 else 0)
        }
        parcel.writeString(scrubberMediaUrl)
        parcel.writeString(transcodingStatus)
        if (width == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            parcel.writeInt(width)
        }
    }
}
