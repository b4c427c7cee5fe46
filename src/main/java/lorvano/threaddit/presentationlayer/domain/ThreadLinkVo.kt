/*
 * Wraps one ThreadDataVo as the link thread view type; parceling is handed entirely to the wrapped
 * data, so the wrapper adds no bytes.
 */
package lorvano.threaddit.presentationlayer.domain

import lorvano.threaddit.presentationlayer.feature.base.adapter.ThreadViewType
import android.os.Parcel
import android.os.Parcelable
import kotlinx.parcelize.parcelableCreator

data class ThreadLinkVo(
        val threadDataVo: ThreadDataVo
) : ThreadViewType.ThreadLinkOverViewType(), Parcelable {

    override fun describeContents() = 0

    override fun writeToParcel(dest: Parcel, flags: Int) = with(dest) {
        threadDataVo.writeToParcel(dest, flags)
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<ThreadLinkVo> = object : Parcelable.Creator<ThreadLinkVo> {
            // Must read exactly what writeToParcel wrote: a single ThreadDataVo, rebuilt with its
            // own creator and then wrapped again.
            override fun createFromParcel(source: Parcel): ThreadLinkVo =
                    ThreadLinkVo(parcelableCreator<ThreadDataVo>().createFromParcel(source))
            override fun newArray(size: Int): Array<ThreadLinkVo?> = arrayOfNulls(size)
        }
    }
}
