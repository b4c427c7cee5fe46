/*
 * Wraps an optional Uri for a video upload so it can be passed as a Parcelable. The Uri is the
 * only field that is written and read.
 */
package lorvano.threaddit.presentationlayer.domain

import android.net.Uri
import android.os.Parcel
import android.os.Parcelable

/**
 * Special video upload
 */
data class VideoGalleryVo(
    val uri: Uri?
): Parcelable {
    constructor(parcel: Parcel) : this(
        parcel.readParcelable<Uri>(VideoGalleryVo::class.java.classLoader)) {
    }

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        // writeParcelable records a null Uri by itself, so no presence marker is needed. The
        // constructor reads the value back with this class's class loader.
        parcel.writeParcelable(uri, flags)
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object CREATOR : Parcelable.Creator<VideoGalleryVo> {
        override fun createFromParcel(parcel: Parcel): VideoGalleryVo {
            return VideoGalleryVo(parcel)
        }

        override fun newArray(size: Int): Array<VideoGalleryVo?> {
            return arrayOfNulls(size)
        }
    }
}
