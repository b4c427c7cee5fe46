/*
 * Parcels one sort choice: an optional id, a string and a drawable resource id, and whether it is
 * selected. The four values are written and read back in a fixed order.
 */
package lorvano.threaddit.presentationlayer.domain

import android.os.Parcel
import android.os.Parcelable
import androidx.annotation.DrawableRes
import androidx.annotation.StringRes

data class SortDataVo(
    val idSort: String?,
    @StringRes val stringRe: Int,
    @DrawableRes val drawableRes: Int,
    val selected: Boolean = false,
) : Parcelable {

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(idSort)
        parcel.writeInt(stringRe)
        parcel.writeInt(drawableRes)
        // The Boolean travels as 1 or 0.
        parcel.writeInt(if (selected) 1 else 0)
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object CREATOR : Parcelable.Creator<SortDataVo> {
        override fun createFromParcel(parcel: Parcel): SortDataVo {
            // The reads follow the write order. The last int is compared with 0, so any nonzero
            // value restores selected as true.
            return SortDataVo(
                parcel.readString(),
                parcel.readInt(),
                parcel.readInt(),
                parcel.readInt() != 0)
        }

        override fun newArray(size: Int): Array<SortDataVo?> {
            return arrayOfNulls(size)
        }
    }

}
