/*
 * Parcels a report reason and the id of the reported item as two strings, and reads them back in
 * the order they were written.
 */
package lorvano.threaddit.presentationlayer.domain

import android.os.Parcel
import android.os.Parcelable

data class ReportVo(
    val reason: String?,
    val thingId: String?
) : Parcelable {

    override fun describeContents(): Int = 0

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(reason)
        parcel.writeString(thingId)
    }

    companion object CREATOR : Parcelable.Creator<ReportVo> {
        /**
         * Kotlin evaluates arguments left to right, so reason is read before thingId, which
         * matches the write order.
         */
        override fun createFromParcel(parcel: Parcel): ReportVo = ReportVo(parcel.readString(), parcel.readString())

        override fun newArray(size: Int): Array<ReportVo?> = arrayOfNulls(size)
    }

}
