/*
 * Describes a search-list header, made of a title resource id and whether an image is shown, as a
 * header view type that can be written to and rebuilt from an Android Parcel.
 */
package lorvano.threaddit.presentationlayer.domain

import lorvano.threaddit.presentationlayer.feature.search.ui.adapter.SearchViewType

import android.os.Parcel
import android.os.Parcelable

data class SearchHeaderVo(
    val titleIdRes: Int,
    val visibleImage: Boolean
) : SearchViewType.SearchHeaderViewType(), Parcelable {

    private constructor(parcel: Parcel) : this(
        parcel.readInt(),
        parcel.readInt() != 0
    )

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeInt(titleIdRes)
        // The Boolean is stored as 1 or 0, and the constructor reads any nonzero int back as true.
        parcel.writeInt(if (visibleImage) 1 else 0)
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object CREATOR : Parcelable.Creator<SearchHeaderVo> {
        override fun createFromParcel(parcel: Parcel): SearchHeaderVo{
            return SearchHeaderVo(parcel)
        }

        override fun newArray(size: Int): Array<SearchHeaderVo?> {
            return arrayOfNulls(size)
        }
    }
}
