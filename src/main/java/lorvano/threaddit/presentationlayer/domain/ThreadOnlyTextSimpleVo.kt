/*
 * Wraps one ThreadDataVo as the simple text-only thread view type; writing and reading both go
 * straight through ThreadDataVo, so the parcel holds its bytes and nothing else.
 */
package lorvano.threaddit.presentationlayer.domain

import lorvano.threaddit.presentationlayer.feature.base.adapter.ThreadViewType
import android.os.Parcel
import android.os.Parcelable
import kotlinx.parcelize.parcelableCreator

data class ThreadOnlyTextSimpleVo(
        val threadDataVo: ThreadDataVo
) : ThreadViewType.ThreadOnlyTextSimpleOverViewType(), Parcelable {

    override fun describeContents() = 0

    override fun writeToParcel(dest: Parcel, flags: Int) = with(dest) {
        threadDataVo.writeToParcel(dest, flags)
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<ThreadOnlyTextSimpleVo> = object : Parcelable.Creator<ThreadOnlyTextSimpleVo> {
            // Decodes with ThreadDataVo's creator; if writeToParcel ever writes extra fields, a
            // matching read must be added here in the same order.
            override fun createFromParcel(source: Parcel): ThreadOnlyTextSimpleVo =
                    ThreadOnlyTextSimpleVo(parcelableCreator<ThreadDataVo>().createFromParcel(source))
            override fun newArray(size: Int): Array<ThreadOnlyTextSimpleVo?> = arrayOfNulls(size)
        }
    }
}
