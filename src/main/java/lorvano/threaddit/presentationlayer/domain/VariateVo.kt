/*
 * Pairs an optional source with an optional list of resolutions and makes them Parcelable. It uses
 * a hand-written layout that the Parcel constructor reads back in exactly the order writeToParcel
 * produces it.
 */
package lorvano.threaddit.presentationlayer.domain

import android.os.Parcel
import android.os.Parcelable
import kotlinx.parcelize.parcelableCreator

/**
 * @param resolutionBos list of the sources of different resolutions
 */
data class VariateVo(
    val sourceVo: SourceVo?,
    val resolutionBos: List<ResolutionVo>?
): Parcelable {
    // Nullable fields are preceded by a 0/1 presence marker; the list also carries its size
    constructor(parcel: Parcel) : this(
        if (parcel.readInt() == 0) null else parcelableCreator<SourceVo>().createFromParcel(parcel),
        if (parcel.readInt() == 0) null else List(parcel.readInt()) { ResolutionVo.createFromParcel(parcel) }) {
    }

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        if (sourceVo == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            // SourceVo writes its own encoding here. The constructor reads that encoding back
            // through parcelableCreator after seeing the marker 1.
            sourceVo.writeToParcel(parcel, flags)
        }
        if (resolutionBos == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            // The size goes before the items so the constructor can build the list with
            // List(size). Two resolutions encode as 1, 2 and then both ResolutionVo encodings. An
            // empty list writes 1, 0, so it comes back empty rather than null.
            parcel.writeInt(resolutionBos.size)
            for (vo in resolutionBos) {
                vo.writeToParcel(parcel, flags)
            }
        }
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object CREATOR : Parcelable.Creator<VariateVo> {
        override fun createFromParcel(parcel: Parcel): VariateVo {
            return VariateVo(parcel)
        }

        override fun newArray(size: Int): Array<VariateVo?> {
            return arrayOfNulls(size)
        }
    }

}
