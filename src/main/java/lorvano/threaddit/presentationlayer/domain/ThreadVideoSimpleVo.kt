/*
 * Wraps one ThreadDataVo as the simple video thread view type; its parcel form is exactly the
 * wrapped data's, written and read through ThreadDataVo.
 */
package lorvano.threaddit.presentationlayer.domain

import lorvano.threaddit.presentationlayer.feature.base.adapter.ThreadViewType
import android.os.Parcel
import android.os.Parcelable
import kotlinx.parcelize.parcelableCreator

data class ThreadVideoSimpleVo(
        val threadDataVo: ThreadDataVo
) : ThreadViewType.ThreadVideoSimpleOverViewType(), Parcelable {

    override fun describeContents() = 0

    /**
     * Flags pass through unchanged, so ThreadDataVo decides how its nested values are written.
     */
    override fun writeToParcel(dest: Parcel, flags: Int) = with(dest) {
        threadDataVo.writeToParcel(dest, flags)
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<ThreadVideoSimpleVo> = object : Parcelable.Creator<ThreadVideoSimpleVo> {
            // Rebuilds the wrapped data with its creator, then wraps it again.
            override fun createFromParcel(source: Parcel): ThreadVideoSimpleVo =
                    ThreadVideoSimpleVo(parcelableCreator<ThreadDataVo>().createFromParcel(source))
            override fun newArray(size: Int): Array<ThreadVideoSimpleVo?> = arrayOfNulls(size)
        }
    }
}
