/*
 * Wraps a ThreadDataVo as the simple gallery row type; parceling passes to the wrapped value, and
 * reading rebuilds it with its parcelize creator before wrapping it again.
 */
package lorvano.threaddit.presentationlayer.domain

import lorvano.threaddit.presentationlayer.feature.base.adapter.ThreadViewType

import android.os.Parcel
import android.os.Parcelable
import kotlinx.parcelize.parcelableCreator

data class ThreadGallerySimpleVo(
    val threadDataVo: ThreadDataVo
) : ThreadViewType.ThreadGallerySimpleOverViewType(), Parcelable {

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        threadDataVo.writeToParcel(parcel, flags)
    }

    override fun describeContents(): Int {
        return 0
    }

    /**
     * Naming the companion CREATOR makes it the static field Android uses to unparcel.
     */
    companion object CREATOR : Parcelable.Creator<ThreadGallerySimpleVo> {
        override fun createFromParcel(parcel: Parcel): ThreadGallerySimpleVo {
            // Reads only the ThreadDataVo fields, matching what writeToParcel wrote.
            return ThreadGallerySimpleVo(parcelableCreator<ThreadDataVo>().createFromParcel(parcel))
        }

        override fun newArray(size: Int): Array<ThreadGallerySimpleVo?> {
            return arrayOfNulls(size)
        }
    }
}
