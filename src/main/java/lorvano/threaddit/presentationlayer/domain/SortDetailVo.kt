/*
 * Parcels the settings of a sort screen. These are three optional enum choices, an optional nested
 * RedditVo, an optional search name, four visibility flags and a string resource id. Nullable
 * members are preceded by a 0/1 presence int, and enums are stored by name. CREATOR reads
 * everything back in the exact order writeToParcel produced it.
 */
package lorvano.threaddit.presentationlayer.domain

import android.os.Parcel
import android.os.Parcelable
import androidx.annotation.StringRes

data class SortDetailVo(
    val sorthreadCommentsVo: SortThreadCommentsVo? = null,
    val sortThreadEnumVo: SortThreadEnumVo? = null,
    val timeSort: SortTimeVo? = null,
    val redditVo: RedditVo? = null,
    val searchName: String? = null,
    val visibleRedditOption: Boolean,
    val visibleText: Boolean,
    val visibleGoTo: Boolean,
    val showFullDiscussion: Boolean = false,
    @StringRes val textGoto: Int
) : Parcelable {

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        // Enums are stored by their constant name rather than their ordinal. A value marked
        // present is followed by its name string.
        if (sorthreadCommentsVo == null) parcel.writeInt(0) else {
            parcel.writeInt(1)
            parcel.writeString(sorthreadCommentsVo.name)
        }
        if (sortThreadEnumVo == null) parcel.writeInt(0) else {
            parcel.writeInt(1)
            parcel.writeString(sortThreadEnumVo.name)
        }
        if (timeSort == null) parcel.writeInt(0) else {
            parcel.writeInt(1)
            parcel.writeString(timeSort.name)
        }
        // The nested RedditVo writes its own fields inline after the flag.
        if (redditVo == null) parcel.writeInt(0) else {
            parcel.writeInt(1)
            redditVo.writeToParcel(parcel, flags)
        }
        // writeString takes null directly, so searchName needs no presence int.
        parcel.writeString(searchName)
        parcel.writeInt(if (visibleRedditOption) 1 else 0)
        parcel.writeInt(if (visibleText) 1 else 0)
        parcel.writeInt(if (visibleGoTo) 1 else 0)
        parcel.writeInt(if (showFullDiscussion) 1 else 0)
        // The resource id is written as a plain int, last in the stream.
        parcel.writeInt(textGoto)
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object CREATOR : Parcelable.Creator<SortDetailVo> {
        override fun createFromParcel(parcel: Parcel): SortDetailVo {
            // Each present enum is rebuilt with valueOf on the stored name, which throws
            // IllegalArgumentException for a name with no matching constant. The "!!" throws if
            // the name reads back as null.
            return SortDetailVo(
                parcel.readInt().run { if (this == 0) null else SortThreadCommentsVo.valueOf(parcel.readString()!!) },
                parcel.readInt().run { if (this == 0) null else SortThreadEnumVo.valueOf(parcel.readString()!!) },
                parcel.readInt().run { if (this == 0) null else SortTimeVo.valueOf(parcel.readString()!!) },
                parcel.readInt().run { if (this == 0) null else RedditVo.CREATOR.createFromParcel(parcel) },
                parcel.readString(),
                parcel.readInt() != 0,
                parcel.readInt() != 0,
                parcel.readInt() != 0,
                parcel.readInt() != 0,
                parcel.readInt())
        }

        override fun newArray(size: Int): Array<SortDetailVo?> {
            return arrayOfNulls(size)
        }
    }
}
