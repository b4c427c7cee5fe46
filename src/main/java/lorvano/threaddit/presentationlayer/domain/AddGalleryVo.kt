/*
 * A single shared compose-list item that is Parcelable. With only one instance, parceling writes
 * one placeholder int, and unparceling reads and discards it and then returns the same object.
 */
package lorvano.threaddit.presentationlayer.domain

import lorvano.threaddit.presentationlayer.feature.compose.thread.ui.adapter.ComposePostViewType

import android.os.Parcel
import android.os.Parcelable

object AddGalleryVo : ComposePostViewType.ComposeAddPostImageType(), Parcelable {

    override fun describeContents(): Int {
        return 0
    }

    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.writeInt(1)
    }

    @JvmField
    val CREATOR = object : Parcelable.Creator<AddGalleryVo> {
        override fun createFromParcel(parcel: Parcel): AddGalleryVo {
            parcel.readInt();
            return AddGalleryVo
        }

        override fun newArray(i: Int): Array<AddGalleryVo?> {
            return arrayOfNulls(i)
        }
    }

}
