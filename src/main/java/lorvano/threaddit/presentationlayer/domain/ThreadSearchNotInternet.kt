/*
 * Singleton for the search no-internet view type, parceled as one int and always restored as the
 * same object.
 */
package lorvano.threaddit.presentationlayer.domain

import lorvano.threaddit.presentationlayer.feature.search.ui.adapter.SearchViewType
import android.os.Parcel
import android.os.Parcelable

object ThreadSearchNotInternet : SearchViewType.SearchNoInternetViewType(), Parcelable {

    override fun describeContents() = 0

    override fun writeToParcel(dest: Parcel, flags: Int) = with(dest) {
        writeInt(1)
    }

    @JvmField
    val CREATOR: Parcelable.Creator<ThreadSearchNotInternet> = object : Parcelable.Creator<ThreadSearchNotInternet> {
        override fun createFromParcel(source: Parcel): ThreadSearchNotInternet {
            // The value is ignored, but this read must match the writeInt in writeToParcel or the
            // next item in the parcel would be misread.
            source.readInt()
            return ThreadSearchNotInternet
        }
        override fun newArray(size: Int): Array<ThreadSearchNotInternet?> = arrayOfNulls(size)
    }
}
