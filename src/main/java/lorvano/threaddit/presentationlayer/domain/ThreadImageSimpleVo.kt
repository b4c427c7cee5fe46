/*
 * Wraps a ThreadDataVo as the simple-image-overview thread view type and makes it Parcelable by
 * delegating entirely to the wrapped value. The parcel holds only the ThreadDataVo's own bytes,
 * with no flag. createFromParcel reads those bytes back through the CREATOR that parcelableCreator
 * finds for ThreadDataVo.
 */
package lorvano.threaddit.presentationlayer.domain

import lorvano.threaddit.presentationlayer.feature.base.adapter.ThreadViewType

import android.os.Parcel
import android.os.Parcelable
import kotlinx.parcelize.parcelableCreator

data class ThreadImageSimpleVo (
    val threadDataVo: ThreadDataVo
):ThreadViewType.ThreadImageSimpleOverViewType(),Parcelable {
    override fun writeToParcel(parcel: Parcel, flags: Int) {
        threadDataVo.writeToParcel(parcel, flags)
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object CREATOR : Parcelable.Creator<ThreadImageSimpleVo> {
        override fun createFromParcel(parcel: Parcel): ThreadImageSimpleVo {
            return ThreadImageSimpleVo(parcelableCreator<ThreadDataVo>().createFromParcel(parcel))
        }

        override fun newArray(size: Int): Array<ThreadImageSimpleVo?> {
            return arrayOfNulls(size)
        }
    }
}
