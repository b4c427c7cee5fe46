/*
 * Carries one rule's fields as an immutable value and flattens them into an Android Parcel so it
 * can move between components. writeToParcel and the private Parcel constructor must visit the
 * seven fields in the same order. Nullable Ints get a presence flag in front of them, while
 * Strings are written directly.
 */
package lorvano.threaddit.presentationlayer.domain

import android.os.Parcel
import android.os.Parcelable

data class RuleVo(
    val createdUtc: Int?,
    val description: String?,
    val descriptionHtml: String?,
    val kind: String?,
    val priority: Int?,
    val shortName: String?,
    val violationReason: String?
) : Parcelable {
    /**
     * Reads the fields back in exactly the order writeToParcel wrote them, so reordering either
     * side shifts every later field.
     */
    private constructor(parcel: Parcel) : this(
        if (parcel.readInt() == 0) null else parcel.readInt(),
        parcel.readString(),
        parcel.readString(),
        parcel.readString(),
        if (parcel.readInt() == 0) null else parcel.readInt(),
        parcel.readString(),
        parcel.readString()
    )

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        // A nullable Int is stored as a flag and then its value: null writes only 0, while 42
        // writes 1 followed by 42, so the reader takes the second int only when the flag is
        // nonzero.
        if (createdUtc == null) parcel.writeInt(0) else {
            parcel.writeInt(1)
            parcel.writeInt(createdUtc)
        }
        parcel.writeString(description)
        parcel.writeString(descriptionHtml)
        parcel.writeString(kind)
        if (priority == null) parcel.writeInt(0) else {
            parcel.writeInt(1)
            parcel.writeInt(priority)
        }
        parcel.writeString(shortName)
        parcel.writeString(violationReason)
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object CREATOR : Parcelable.Creator<RuleVo> {
        override fun createFromParcel(parcel: Parcel): RuleVo = RuleVo(parcel)
        override fun newArray(size: Int): Array<RuleVo?> = arrayOfNulls(size)
    }
}
