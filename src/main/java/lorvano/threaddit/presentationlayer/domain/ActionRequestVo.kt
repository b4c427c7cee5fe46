/*
 * Packages an OptionAction request for the item at holderPosition, with two nullable booleans, so
 * it can cross a Parcel and be rebuilt by CREATOR. Reads mirror writes field for field, and the
 * two nullable values share one encoding.
 */
package lorvano.threaddit.presentationlayer.domain

import android.os.Parcel
import android.os.Parcelable

data class ActionRequestVo(
    val id: String?,
    val originalChange: Boolean?,
    val change: Boolean?,
    val holderPosition: Int,
    val optionAction: OptionAction
) : Parcelable {

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(id)
        // Each nullable Boolean is written as a presence int followed by 1 or 0, so null, false
        // and true become (0), (1,0) and (1,1).
        if (originalChange == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            parcel.writeInt(if (originalChange) 1 else 0)
        }
        if (change == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            parcel.writeInt(if (change) 1 else 0)
        }
        parcel.writeInt(holderPosition)
        // The enum travels by constant name, and OptionAction.valueOf throws
        // IllegalArgumentException for a name that no constant matches.
        parcel.writeString(optionAction.name)
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object CREATOR : Parcelable.Creator<ActionRequestVo> {
        override fun createFromParcel(parcel: Parcel): ActionRequestVo {
            // The !! on the action name relies on writeToParcel always writing a non-null name.
            return ActionRequestVo(
                parcel.readString(),
                if (parcel.readInt() == 0) null else parcel.readInt() != 0,
                if (parcel.readInt() == 0) null else parcel.readInt() != 0,
                parcel.readInt(),
                OptionAction.valueOf(parcel.readString()!!)
            )
        }

        override fun newArray(size: Int): Array<ActionRequestVo?> {
            return arrayOfNulls(size)
        }
    }

}
