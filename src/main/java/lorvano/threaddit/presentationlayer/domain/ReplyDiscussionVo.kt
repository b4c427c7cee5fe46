/*
 * Carries the author, title, depth and target name of a reply, plus an optional edit payload,
 * between Android components through a Parcel. The nested EditReplyDiscussionVo is written by its
 * own writeToParcel and read back by its own CREATOR at the same position, so its bytes sit inline
 * after a presence marker. Reads must follow the write order exactly.
 */
package lorvano.threaddit.presentationlayer.domain

import android.os.Parcel
import android.os.Parcelable

data class ReplyDiscussionVo(
    val author: String?,
    val title: String?,
    val depth: Int?,
    val name: String?,
    val replyAll: Boolean,
    val editReplyDiscussionVo: EditReplyDiscussionVo?
) : Parcelable {

    override fun describeContents() = 0

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(author)
        parcel.writeString(title)
        if (depth == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            parcel.writeInt(depth)
        }
        parcel.writeString(name)
        // replyAll is non-null, so it gets no presence marker and occupies a single int.
        parcel.writeInt(if (replyAll) 1 else 0)
        if (editReplyDiscussionVo == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            // The nested object writes its fields inline right here, and its CREATOR must consume
            // exactly those fields for the reads after it to stay aligned.
            editReplyDiscussionVo.writeToParcel(parcel, flags)
        }
    }

    companion object CREATOR : Parcelable.Creator<ReplyDiscussionVo> {
        override fun createFromParcel(parcel: Parcel): ReplyDiscussionVo {
            val authorTmp = parcel.readString()
            val titleTmp = parcel.readString()
            // For example, the pair 1, 3 gives a depth of 3, and a lone 0 gives null without
            // consuming a further int.
            val depthTmp = if (parcel.readInt() == 0) null else parcel.readInt()
            val nameTmp = parcel.readString()
            val repliesAllTmp = parcel.readInt() != 0
            // A non-zero marker means a nested object follows, which matches the 1 written for a
            // present editReplyDiscussionVo.
            val editReplyDiscussionVoTmp = if (parcel.readInt() != 0) {
                EditReplyDiscussionVo.CREATOR.createFromParcel(parcel)
            } else {
                null
            }
            return ReplyDiscussionVo(authorTmp,
                titleTmp,
                depthTmp,
                nameTmp,
                repliesAllTmp,
                editReplyDiscussionVoTmp)
        }

        override fun newArray(size: Int): Array<ReplyDiscussionVo?> {
            return arrayOfNulls(size)
        }
    }

}
