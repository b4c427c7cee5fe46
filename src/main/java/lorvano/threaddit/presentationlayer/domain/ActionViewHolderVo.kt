/*
 * Holds a name, three optional flags, an adapter position, an OptionAction and a comment flag, and
 * makes them Parcelable. A Parcel is read back in sequence with no field names, so writeToParcel
 * and createFromParcel must handle fields in the same order, and adding or reordering a field
 * means changing both.
 */
package lorvano.threaddit.presentationlayer.domain

import android.os.Parcel
import android.os.Parcelable

/**
 * The defaults apply only when the object is built in code; unparceling always passes every value
 * that was written.
 */
data class ActionViewHolderVo(
        val name: String?,
        val isSave: Boolean?,
        val isLike: Boolean?,
        val original: Boolean? = null,
        val adapterPosition: Int = -1,
        val actionThreadVo: OptionAction = OptionAction.SAVED,
        val isComment: Boolean = false) : Parcelable {

    companion object CREATOR : Parcelable.Creator<ActionViewHolderVo> {
        /**
         * Reads in writeToParcel's order: for example, isSave = true arrives as flag 1 then value
         * 1 and becomes true, while flag 0 gives null and no value int is read.
         */
        override fun createFromParcel(parcel: Parcel): ActionViewHolderVo {
            // Nullable booleans are stored as a presence flag followed by the value
            return ActionViewHolderVo(
                    parcel.readString(),
                    if (parcel.readInt() == 0) null else parcel.readInt() != 0,
                    if (parcel.readInt() == 0) null else parcel.readInt() != 0,
                    if (parcel.readInt() == 0) null else parcel.readInt() != 0,
                    parcel.readInt(),
                    OptionAction.valueOf(parcel.readString()!!),
                    parcel.readInt() != 0
            )
        }

        override fun newArray(size: Int): Array<ActionViewHolderVo?> {
            return arrayOfNulls(size)
        }
    }

    /**
     * The layout is name, three flag-prefixed nullable booleans, position, enum name, then
     * isComment as 1 or 0.
     */
    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(name)
        if (isSave == null) parcel.writeInt(0)
        else {
            parcel.writeInt(1)
            parcel.writeInt(isSave
                    ?.let { if (it) 1 else 0 }
                    ?: 0)
        }
        if (isLike == null) parcel.writeInt(0)
        else {
            parcel.writeInt(1)
            parcel.writeInt(isLike
                    ?.let { if (it) 1 else 0 }
                    ?: 0)
        }
        if (original == null) parcel.writeInt(0)
        else {
            parcel.writeInt(1)
            parcel.writeInt(original
                    ?.let { if (it) 1 else 0 }
                    ?: 0)
        }
        parcel.writeInt(adapterPosition)
        parcel.writeString(actionThreadVo.name)
        parcel.writeInt(if (isComment) 1 else 0)
    }

    override fun describeContents(): Int {
        return 0
    }
}
