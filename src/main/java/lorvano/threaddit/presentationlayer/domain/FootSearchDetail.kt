/*
 * Marks the footer entry of the search list, carrying the searched name. It is a
 * SearchViewType.SearchFootViewType so the search adapter can treat it as that row kind, and a
 * Parcelable so it can be saved or passed with its one nullable string.
 */
package lorvano.threaddit.presentationlayer.domain

import lorvano.threaddit.presentationlayer.feature.search.ui.adapter.SearchViewType

import android.os.Parcel
import android.os.Parcelable

data class FootSearchDetail(
    val searchName: String?
) : SearchViewType.SearchFootViewType(), Parcelable {
    override fun describeContents() = 0

    override fun writeToParcel(out: Parcel, flags: Int) {
        out.writeString(searchName)
    }


    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<FootSearchDetail> = object : Parcelable.Creator<FootSearchDetail> {
            // Reads back the single string written by writeToParcel. A null searchName stays null
            // through readString.
            override fun createFromParcel(parcel: Parcel): FootSearchDetail {
                return FootSearchDetail(
                    searchName = parcel.readString(),
                )
            }

            override fun newArray(size: Int): Array<FootSearchDetail?> = arrayOfNulls(size)
        }
    }
}
