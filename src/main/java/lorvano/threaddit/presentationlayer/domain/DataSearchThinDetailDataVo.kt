/*
 * Wraps a SearchDetailDataVo so it can serve as a header item in the SearchDetailViewType
 * hierarchy. Parceling is delegated entirely to the wrapped object.
 */
package lorvano.threaddit.presentationlayer.domain

import lorvano.threaddit.presentationlayer.feature.search.ui.adapter.SearchDetailViewType

import android.os.Parcel
import android.os.Parcelable

data class DataSearchThinDetailDataVo(
    val searchThingDetailDataVo: SearchDetailDataVo
) : SearchDetailViewType.SearchDetailHeaderViewType(), Parcelable {
    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<DataSearchThinDetailDataVo> =
            object : Parcelable.Creator<DataSearchThinDetailDataVo> {
                override fun createFromParcel(`in`: Parcel):
                        DataSearchThinDetailDataVo = DataSearchThinDetailDataVo(SearchDetailDataVo
                    .CREATOR.createFromParcel(`in`))

                override fun newArray(size: kotlin.Int): Array<DataSearchThinDetailDataVo?> =
                    arrayOfNulls(size)
            }
    }

    override fun describeContents(): kotlin.Int = 0

    /**
     * No presence flag is written, so the parcel layout is exactly that of the wrapped object.
     * createFromParcel can therefore hand the parcel straight to SearchDetailDataVo.CREATOR, and
     * the wrapped value is non-null by its type.
     */
    override fun writeToParcel(dest: Parcel, flags: kotlin.Int) {
        this.searchThingDetailDataVo.writeToParcel(dest, flags)
    }
}
