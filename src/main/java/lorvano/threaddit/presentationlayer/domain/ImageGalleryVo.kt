/*
 * Carries a gallery entry's id, an optional over18 flag and two optional VariateVo values through
 * an Android Parcel. Each nullable non-string field gets an int marker first (0 for null, 1 for
 * present), and the nested VariateVo objects write and read themselves inline. CREATOR must read
 * the fields in exactly the order writeToParcel writes them, or every later field is misread.
 */
package lorvano.threaddit.presentationlayer.domain

import android.os.Parcel
import android.os.Parcelable

data class ImageGalleryVo(
    val id: String?,
    val over18: Boolean?,
    val variateVo: VariateVo?,
    val variateVoNsfw: VariateVo?
) : Parcelable {

    companion object {
        @JvmField
        val CREATOR = object : Parcelable.Creator<ImageGalleryVo> {
            override fun createFromParcel(parcel: Parcel) = ImageGalleryVo(
                parcel.readString(),
                if (parcel.readInt() == 0) null else parcel.readInt() != 0,
                if (parcel.readInt() == 0) null else VariateVo.CREATOR.createFromParcel(parcel),
                if (parcel.readInt() == 0) null else VariateVo.CREATOR.createFromParcel(parcel)
            )

            override fun newArray(size: Int): Array<ImageGalleryVo?> = arrayOfNulls(size)
        }
    }

    override fun describeContents() = 0
    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(id)
        // over18 = false writes 1 then 0, over18 = true writes 1 then 1, and null writes only 0.
        if (over18 == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            parcel.writeInt(if (over18) 1 else 0)
        }
        if (variateVo == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            variateVo.writeToParcel(parcel, flags)
        }
        if (variateVoNsfw == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            variateVoNsfw.writeToParcel(parcel, flags)
        }
    }
}
