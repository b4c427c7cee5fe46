/*
 * Wraps a ThreadDataVo as the image-overview thread view type and parcels it by writing only the
 * wrapped value's bytes. createFromParcel reads them back with ThreadDataVo's CREATOR, so both
 * sides follow ThreadDataVo's parcel format.
 */
package lorvano.threaddit.presentationlayer.domain

import lorvano.threaddit.presentationlayer.feature.base.adapter.ThreadViewType

import android.os.Parcel
import android.os.Parcelable
import kotlinx.parcelize.parcelableCreator

data class ThreadImageVo (
    val threadDataVo: ThreadDataVo
):ThreadViewType.ThreadImageOverViewType(),Parcelable {
    override fun writeToParcel(parcel: Parcel, flags: Int) {
        threadDataVo.writeToParcel(parcel, flags)
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object CREATOR : Parcelable.Creator<ThreadImageVo> {
        override fun createFromParcel(parcel: Parcel): ThreadImageVo {
            return ThreadImageVo(parcelableCreator<ThreadDataVo>().createFromParcel(parcel))
        }

        override fun newArray(size: Int): Array<ThreadImageVo?> {
            return arrayOfNulls(size)
        }
    }

}
