/*
 * Wraps one ThreadDataVo as the simple link thread view type and makes it Parcelable by handing
 * all work to the wrapped data, so the wrapper writes no bytes of its own.
 */
package lorvano.threaddit.presentationlayer.domain

import lorvano.threaddit.presentationlayer.feature.base.adapter.ThreadViewType
import android.os.Parcel
import android.os.Parcelable
import kotlinx.parcelize.parcelableCreator

data class ThreadLinkSimpleVo(
        val threadDataVo: ThreadDataVo
) : ThreadViewType.ThreadLinkSimpleOverViewType(), Parcelable {

    override fun describeContents() = 0

    override fun writeToParcel(dest: Parcel, flags: Int) = with(dest) {
        threadDataVo.writeToParcel(dest, flags)
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<ThreadLinkSimpleVo> = object : Parcelable.Creator<ThreadLinkSimpleVo> {
            // Reads the bytes that writeToParcel produced through ThreadDataVo's creator; no type
            // tag is stored, so the caller must already know to use this CREATOR.
            override fun createFromParcel(source: Parcel): ThreadLinkSimpleVo =
                    ThreadLinkSimpleVo(parcelableCreator<ThreadDataVo>().createFromParcel(source))
            override fun newArray(size: Int): Array<ThreadLinkSimpleVo?> = arrayOfNulls(size)
        }
    }
}
