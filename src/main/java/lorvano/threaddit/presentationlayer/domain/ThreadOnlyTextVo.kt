/*
 * Wraps one ThreadDataVo as the text-only thread view type, with parceling handed to the wrapped
 * data so no extra bytes are written.
 */
package lorvano.threaddit.presentationlayer.domain

import lorvano.threaddit.presentationlayer.feature.base.adapter.ThreadViewType
import android.os.Parcel
import android.os.Parcelable
import kotlinx.parcelize.parcelableCreator

data class ThreadOnlyTextVo(
        val threadDataVo: ThreadDataVo
) : ThreadViewType.ThreadOnlyTextOverViewType(), Parcelable {

    override fun describeContents() = 0

    override fun writeToParcel(dest: Parcel, flags: Int) = with(dest) {
        threadDataVo.writeToParcel(dest, flags)
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<ThreadOnlyTextVo> = object : Parcelable.Creator<ThreadOnlyTextVo> {
            // Only the ThreadDataVo is read, matching writeToParcel; the view type comes from
            // which CREATOR the caller uses, not from the parcel.
            override fun createFromParcel(source: Parcel): ThreadOnlyTextVo =
                    ThreadOnlyTextVo(parcelableCreator<ThreadDataVo>().createFromParcel(source))
            override fun newArray(size: Int): Array<ThreadOnlyTextVo?> = arrayOfNulls(size)
        }
    }
}
