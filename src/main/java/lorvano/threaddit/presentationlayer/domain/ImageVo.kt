/*
 * Carries an image's id, an optional list of ResolutionVo, an optional SourceVo and an optional
 * VariantsVo through an Android Parcel. Each nullable non-string field is preceded by a 0/1
 * presence marker, and the nested objects write and read themselves inline, so this class's field
 * order must match theirs. SourceVo is read through the creator that kotlinx.parcelize's
 * parcelableCreator looks up, while the other nested types use their CREATOR directly.
 */
package lorvano.threaddit.presentationlayer.domain

import android.os.Parcel
import android.os.Parcelable
import kotlinx.parcelize.parcelableCreator

data class ImageVo(
    val id: String?,
    val resolutionVos: List<ResolutionVo>?,
    val sourceVo: SourceVo?,
    val variantsVo: VariantsVo?
) : Parcelable {

    companion object {
        @JvmField
        val CREATOR = object : Parcelable.Creator<ImageVo> {
            override fun createFromParcel(parcel: Parcel) = ImageVo(
                parcel.readString(),
                if (parcel.readInt() == 0) null else mutableListOf<ResolutionVo>()
                    .also { list -> repeat(parcel.readInt()) { list.add(ResolutionVo.CREATOR.createFromParcel(parcel)) } },
                if (parcel.readInt() == 0) null else parcelableCreator<SourceVo>().createFromParcel(parcel),
                if (parcel.readInt() == 0) null else VariantsVo.CREATOR.createFromParcel(parcel)
            )
            override fun newArray(size: Int): Array<ImageVo?> = arrayOfNulls(size)
        }
    }

    override fun describeContents() = 0
    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(id)
        if (resolutionVos == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            // For two resolutions the stream holds 1, 2 and then both elements, while an empty
            // list writes 1, 0 and is read back as empty rather than null.
            parcel.writeInt(resolutionVos.size)
            resolutionVos.forEach { it.writeToParcel(parcel, flags) }
        }
        if (sourceVo == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            sourceVo.writeToParcel(parcel, flags)
        }
        if (variantsVo == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            variantsVo.writeToParcel(parcel, flags)
        }
    }
}
