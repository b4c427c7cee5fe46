/*
 * Groups a video's secure media, embed data and preview with a playback position, and parcels
 * them. Each field is written as an int presence flag, 0 or 1, followed by its content only when
 * the flag is 1. createFromParcel reads them in the same order: secureMediaVo, secureMediaEmbedVo,
 * previewVo, then videoCurrentPosition.
 */
package lorvano.threaddit.presentationlayer.domain

import android.os.Parcel
import android.os.Parcelable

data class DataVideoVo(
    val secureMediaVo: SecureMediaVo?,
    val secureMediaEmbedVo: SecureMediaEmbedVo?,
    val previewVo: PreviewVo?,
    var videoCurrentPosition: Long? = 0L,
) : Parcelable {
    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<DataVideoVo> =
            object : Parcelable.Creator<DataVideoVo> {
                override fun createFromParcel(parcel: Parcel): DataVideoVo {
                    val secureMediaVo: SecureMediaVo? =
                        if (parcel.readInt() == 0) null else
                            SecureMediaVo.CREATOR.createFromParcel(parcel)
                    val secureMediaEmbedVo: SecureMediaEmbedVo? =
                        if (parcel.readInt() == 0) null else
                            SecureMediaEmbedVo.CREATOR.createFromParcel(parcel)
                    val previewVo: PreviewVo? =
                        if (parcel.readInt() == 0) null else
                            PreviewVo.CREATOR.createFromParcel(parcel)
                    // A null position that was written out stays null when read back, because the
                    // value is passed explicitly and the 0L default is not applied.
                    val videoCurrentPosition: kotlin.Long? =
                        if (parcel.readInt() == 0) null else parcel.readLong()
                    return DataVideoVo(secureMediaVo = secureMediaVo, secureMediaEmbedVo =
                    secureMediaEmbedVo, previewVo = previewVo, videoCurrentPosition =
                        videoCurrentPosition)
                }

                override fun newArray(size: kotlin.Int): Array<DataVideoVo?> = arrayOfNulls(size)
            }
    }

    override fun describeContents(): kotlin.Int = 0

    override fun writeToParcel(parcel: Parcel, flags: kotlin.Int) {
        if (this.secureMediaVo == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            this.secureMediaVo.writeToParcel(parcel, flags)
        }
        if (this.secureMediaEmbedVo == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            this.secureMediaEmbedVo.writeToParcel(parcel, flags)
        }
        if (this.previewVo == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            this.previewVo.writeToParcel(parcel, flags)
        }
        // Copied to a local because a var property cannot be smart-cast to non-null. The local
        // also guarantees that the value checked and the value written are the same.
        val videoCurrentPosition = this.videoCurrentPosition
        if (videoCurrentPosition == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            parcel.writeLong(videoCurrentPosition)
        }
    }
}
