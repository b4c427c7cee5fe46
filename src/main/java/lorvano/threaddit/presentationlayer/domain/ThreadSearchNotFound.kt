/*
 * Singleton for the search detail not-found header view type; it is parceled as a single int and
 * restored as the same instance.
 */
package lorvano.threaddit.presentationlayer.domain

import lorvano.threaddit.presentationlayer.feature.search.ui.adapter.SearchDetailViewType
import android.os.Parcel
import android.os.Parcelable

object ThreadSearchNotFound : SearchDetailViewType.SearchDetailNotFoundHeaderViewType(), Parcelable {

    override fun describeContents() = 0

    override fun writeToParcel(dest: Parcel, flags: Int) = with(dest) {
        writeInt(1)
    }

    @JvmField
    val CREATOR: Parcelable.Creator<ThreadSearchNotFound> = object : Parcelable.Creator<ThreadSearchNotFound> {
        override fun createFromParcel(source: Parcel): ThreadSearchNotFound {
            // Reads and discards that int so the parcel stays aligned; removing either the write
            // or this read would shift all later data.
            source.readInt()
            return ThreadSearchNotFound
        }
        override fun newArray(size: Int): Array<ThreadSearchNotFound?> = arrayOfNulls(size)
    }
}
