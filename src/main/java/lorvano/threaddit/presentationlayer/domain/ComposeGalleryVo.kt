/*
 * Wraps a nullable image Uri as an image item for the compose-post list. Parcelling is
 * hand-written: writeToParcel stores only the Uri, and CREATOR rebuilds the object from that
 * single value.
 */
package lorvano.threaddit.presentationlayer.domain

import lorvano.threaddit.presentationlayer.feature.compose.thread.ui.adapter.ComposePostViewType

import android.net.Uri
import android.os.Parcel
import android.os.Parcelable

data class ComposeGalleryVo(val uri: Uri?): ComposePostViewType.ComposePostImageType(), Parcelable {
    override fun describeContents(): Int {
        return 0
    }

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeParcelable(uri, flags)
    }

    companion object CREATOR : Parcelable.Creator<ComposeGalleryVo> {
        override fun createFromParcel(parcel: Parcel): ComposeGalleryVo {
            // The class's own loader is passed so that Uri, itself a Parcelable, can be resolved
            // on read.
            return ComposeGalleryVo(parcel.readParcelable(ComposeGalleryVo::class.java.classLoader))
        }

        override fun newArray(size: Int): Array<ComposeGalleryVo?> {
            return arrayOfNulls(size)
        }
    }
}
