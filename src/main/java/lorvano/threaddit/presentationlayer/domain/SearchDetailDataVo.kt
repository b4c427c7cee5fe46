/*
 * Holds a search result's detail fields as an immutable value and writes them to an Android
 * Parcel. writeToParcel and the private Parcel constructor walk the eleven fields in one fixed
 * order. Each nullable field that isn't a String gets a leading presence flag, and Strings are
 * written as they are.
 */
package lorvano.threaddit.presentationlayer.domain

import android.os.Parcel
import android.os.Parcelable

data class SearchDetailDataVo(
    val kind: TypeKind?,
    val color: Int?,
    val description: String?,
    val displayName: String?,
    val displayNamePrefixed: String?,
    val iconImg: String?,
    val id: String?,
    val isNsfw: Boolean?,
    val name: String?,
    val subscribers: Int?,
    val title: String?
) : Parcelable {
    /**
     * Each flag decides whether the next value is read at all; kind is stored by its enum name, so
     * valueOf gets back the name written from kind.name.
     */
    private constructor(parcel: Parcel) : this(
        if (parcel.readInt() == 0) null else TypeKind.valueOf(parcel.readString()!!),
        if (parcel.readInt() == 0) null else parcel.readInt(),
        parcel.readString(),
        parcel.readString(),
        parcel.readString(),
        parcel.readString(),
        parcel.readString(),
        if (parcel.readInt() == 0) null else parcel.readInt() != 0,
        parcel.readString(),
        if (parcel.readInt() == 0) null else parcel.readInt(),
        parcel.readString()
    )

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        if (kind == null) parcel.writeInt(0) else {
            parcel.writeInt(1)
            parcel.writeString(kind.name)
        }
        if (color == null) parcel.writeInt(0) else {
            parcel.writeInt(1)
            parcel.writeInt(color)
        }
        parcel.writeString(description)
        parcel.writeString(displayName)
        parcel.writeString(displayNamePrefixed)
        parcel.writeString(iconImg)
        parcel.writeString(id)
        // A nullable Boolean takes two ints: null gives 0 alone, true gives 1 then 1, and false
        // gives 1 then 0. The reader turns any nonzero second int into true.
        if (isNsfw == null) parcel.writeInt(0) else {
            parcel.writeInt(1)
            parcel.writeInt(if (isNsfw) 1 else 0)
        }
        parcel.writeString(name)
        if (subscribers == null) parcel.writeInt(0) else {
            parcel.writeInt(1)
            parcel.writeInt(subscribers)
        }
        parcel.writeString(title)
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object CREATOR : Parcelable.Creator<SearchDetailDataVo> {
        override fun createFromParcel(parcel: Parcel): SearchDetailDataVo = SearchDetailDataVo(parcel)
        override fun newArray(size: Int): Array<SearchDetailDataVo?> = arrayOfNulls(size)
    }
}
