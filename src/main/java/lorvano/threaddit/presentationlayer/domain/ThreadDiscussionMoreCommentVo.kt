/*
 * Wraps a ThreadDiscussionMoreChildVo as the more-comment row type and makes it parcelable.
 * Writing passes straight to the wrapped value, so reading must rebuild the child with its
 * parcelize creator and wrap it again.
 */
package lorvano.threaddit.presentationlayer.domain

import lorvano.threaddit.presentationlayer.feature.base.adapter.ThreadViewType

import android.os.Parcel
import android.os.Parcelable
import kotlinx.parcelize.parcelableCreator

data class ThreadDiscussionMoreCommentVo(
    val threadDataVo: ThreadDiscussionMoreChildVo
) : ThreadViewType.ThreadMoreCommentViewType(), Parcelable {

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        threadDataVo.writeToParcel(parcel, flags)
    }

    override fun describeContents(): Int {
        return 0
    }

    /**
     * Naming the companion CREATOR exposes it as the static field Android looks up when
     * unparceling.
     */
    companion object CREATOR : Parcelable.Creator<ThreadDiscussionMoreCommentVo> {
        override fun createFromParcel(parcel: Parcel): ThreadDiscussionMoreCommentVo {
            return ThreadDiscussionMoreCommentVo(parcelableCreator<ThreadDiscussionMoreChildVo>().createFromParcel(parcel))
        }

        override fun newArray(size: Int): Array<ThreadDiscussionMoreCommentVo?> {
            return arrayOfNulls(size)
        }
    }
}
