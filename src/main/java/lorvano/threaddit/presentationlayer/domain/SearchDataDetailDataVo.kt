/*
 * Wraps one SearchDetailDataVo as a search-list element view type and makes it Parcelable by
 * handing all of the work to the wrapped object's own parcel format.
 */
package lorvano.threaddit.presentationlayer.domain

import lorvano.threaddit.presentationlayer.feature.search.ui.adapter.SearchViewType

import android.os.Parcel
import android.os.Parcelable

data class SearchDataDetailDataVo(
    val searchDetailDataVo: SearchDetailDataVo
) : SearchViewType.SearchElementViewType(), Parcelable {

    /**
     * Adds no data of its own, so the parcel layout matches a bare SearchDetailDataVo and must be
     * read back through that class's CREATOR.
     */
    private constructor(parcel: Parcel) : this(
        SearchDetailDataVo.CREATOR.createFromParcel(parcel)
    )

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        searchDetailDataVo.writeToParcel(parcel, flags)
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object CREATOR : Parcelable.Creator<SearchDataDetailDataVo> {
        override fun createFromParcel(parcel: Parcel): SearchDataDetailDataVo {
            return SearchDataDetailDataVo(parcel)
        }

        override fun newArray(size: Int): Array<SearchDataDetailDataVo?> {
            return arrayOfNulls(size)
        }
    }
}
