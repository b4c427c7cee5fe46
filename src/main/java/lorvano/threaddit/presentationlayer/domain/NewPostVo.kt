/*
 * Carries a post's url, id, name and optional drafts_count through an Android Parcel. Strings are
 * written directly, and the nullable Int gets a presence marker, with CREATOR reading all four
 * fields in the same order.
 */
package lorvano.threaddit.presentationlayer.domain

import android.os.Parcel
import android.os.Parcelable

data class NewPostVo(
    val url: String?,
    val drafts_count: Int?,
    val id: String?,
    val name: String?
) : Parcelable {
    
    companion object {
        @JvmField
        val CREATOR = object : Parcelable.Creator<NewPostVo> {
            override fun createFromParcel(parcel: Parcel) = NewPostVo(
                parcel.readString(),
                if (parcel.readInt() == 0) null else parcel.readInt(),
                parcel.readString(),
                parcel.readString()
            )

            override fun newArray(size: Int): Array<NewPostVo?> = arrayOfNulls(size)
        }
    }
    override fun describeContents() = 0
    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(url)
        // The block's writeInt(1) runs before the outer writeInt, so drafts_count = 3 writes 1
        // then 3, while null writes only 0, which is the layout the reader expects.
        parcel.writeInt(if (drafts_count == null) 0 else {
            parcel.writeInt(1)
            drafts_count
        })
        parcel.writeString(id)
        parcel.writeString(name)
    }
}
