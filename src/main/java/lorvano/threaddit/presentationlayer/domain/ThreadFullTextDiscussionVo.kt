/*
 * Wraps a ThreadDataVo as the full-text row type and makes it parcelable by passing both writing
 * and reading to the wrapped value, so the parcel layout is exactly that of ThreadDataVo.
 */
package lorvano.threaddit.presentationlayer.domain

import lorvano.threaddit.presentationlayer.feature.base.adapter.ThreadViewType

import android.os.Parcel
import android.os.Parcelable
import kotlinx.parcelize.parcelableCreator

data class ThreadFullTextDiscussionVo(
    val threadDataVo: ThreadDataVo
) : ThreadViewType.ThreadFullTextViewType(), Parcelable {

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        threadDataVo.writeToParcel(parcel, flags)
    }

    override fun describeContents(): Int {
        return 0
    }

    /**
     * The companion named CREATOR becomes the static field Android looks up.
     */
    companion object CREATOR : Parcelable.Creator<ThreadFullTextDiscussionVo> {
        override fun createFromParcel(parcel: Parcel): ThreadFullTextDiscussionVo {
            // The wrapper writes nothing of its own, so only the ThreadDataVo fields are read
            // here.
            return ThreadFullTextDiscussionVo(parcelableCreator<ThreadDataVo>().createFromParcel(parcel))
        }

        override fun newArray(size: Int): Array<ThreadFullTextDiscussionVo?> {
            return arrayOfNulls(size)
        }
    }
}
