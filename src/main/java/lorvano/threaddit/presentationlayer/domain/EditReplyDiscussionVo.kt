/*
 * Wraps a nullable name id and message in a Parcelable value so it can pass between Android
 * components. writeToParcel writes the two strings, and CREATOR reads them back in the same order.
 */
package lorvano.threaddit.presentationlayer.domain

import android.os.Parcel
import android.os.Parcelable

data class EditReplyDiscussionVo(
    val nameId: String?,
    val message: String?,
) : Parcelable {
    override fun describeContents() = 0

    override fun writeToParcel(out: Parcel, flags: Int) {
        out.writeString(nameId)
        out.writeString(message)
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<EditReplyDiscussionVo> = object : Parcelable.Creator<EditReplyDiscussionVo> {
            // Reads nameId before message, matching writeToParcel. Swapping either side would
            // silently exchange the two values, because both are plain strings.
            override fun createFromParcel(parcel: Parcel): EditReplyDiscussionVo {
                return EditReplyDiscussionVo(
                    nameId = parcel.readString(),
                    message = parcel.readString(),
                )
            }

            override fun newArray(size: Int): Array<EditReplyDiscussionVo?> = arrayOfNulls(size)
        }
    }
}
