/*
 * Parcelable holder for three optional flags: saved state, visibility of self options and
 * visibility of comments. Each Boolean? takes two ints on the parcel, a presence flag and then 1
 * or 0, so null, false and true stay distinct.
 */
package lorvano.threaddit.presentationlayer.domain

import android.os.Parcel
import android.os.Parcelable

data class OptionThreadViewHolderVo(
    val isSave: Boolean?,
    val visibleSelfOptions: Boolean?,
    val visibleComments: Boolean?
) : Parcelable {

    override fun describeContents(): Int {
        return 0
    }

    /**
     * For example, isSave = false writes 1, 0, while isSave = null writes only 0, so the next
     * field starts one int earlier.
     */
    override fun writeToParcel(parcel: Parcel, flags: Int) {
        if (isSave == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            parcel.writeInt(if (isSave) 1 else 0)
        }

        if (visibleSelfOptions == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            parcel.writeInt(if (visibleSelfOptions) 1 else 0)
        }

        if (visibleComments == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            parcel.writeInt(if (visibleComments) 1 else 0)
        }
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<OptionThreadViewHolderVo> = object :
            Parcelable.Creator<OptionThreadViewHolderVo> {
            // visibleComments tests the flag with != 0 instead of == 0, which gives the same
            // result. All fields are read in the order they were written.
            override fun createFromParcel(parcel: Parcel): OptionThreadViewHolderVo {
                return OptionThreadViewHolderVo(
                    isSave = if (parcel.readInt() == 0) null else parcel.readInt() != 0,
                    visibleSelfOptions = if (parcel.readInt() == 0) null else parcel.readInt() != 0,
                    visibleComments = if (parcel.readInt() != 0) parcel.readInt() != 0 else null
                )
            }

            override fun newArray(size: Int): Array<OptionThreadViewHolderVo?> {
                return arrayOfNulls(size)
            }
        }
    }
}
