package lorvano.threaddit.presentationlayer.domain

import android.os.Parcel
import android.os.Parcelable

/**
 * @param variateVo sources and resolutions of the default variant
 * @param obfuscated NSFW thumbnails sources
 * @param nsfw NSFW video sources
 */
data class VariantsVo(
    val variateVo: VariateVo?,
    val obfuscated: VariateVo?,
    val nsfw: VariateVo?
): Parcelable {
    // Each nullable field is preceded by a 0/1 presence marker
    constructor(parcel: Parcel) : this(
        if (parcel.readInt() == 0) null else VariateVo.createFromParcel(parcel),
        if (parcel.readInt() == 0) null else VariateVo.createFromParcel(parcel),
        if (parcel.readInt() == 0) null else VariateVo.createFromParcel(parcel)
    ) {
    }

    /**
     * Reordering these blocks or dropping a marker would shift every later read in the
     * constructor. An all-null instance writes only three zeros, and one with only nsfw set writes
     * 0, 0, 1 and then the nsfw encoding.
     */
    override fun writeToParcel(parcel: Parcel, flags: Int) {
        if (variateVo == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            variateVo.writeToParcel(parcel, flags)
        }
        if (obfuscated == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            obfuscated.writeToParcel(parcel, flags)
        }
        if (nsfw == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            nsfw.writeToParcel(parcel, flags)
        }
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object CREATOR : Parcelable.Creator<VariantsVo> {
        override fun createFromParcel(parcel: Parcel): VariantsVo {
            return VariantsVo(parcel)
        }

        override fun newArray(size: Int): Array<VariantsVo?> {
            return arrayOfNulls(size)
        }
    }
}
