/*
 * Pairs an optional DataVo with a kind string and makes the pair Parcelable. The DataVo gets a
 * presence flag so that null survives the round trip; when it is present, its own fields follow
 * the flag inline, and the kind string comes last.
 */
package lorvano.threaddit.presentationlayer.domain

import android.os.Parcel
import android.os.Parcelable
import kotlinx.parcelize.parcelableCreator

data class ChildrenVo(
        val dataVo: DataVo?,
        val kind: String?
) : Parcelable {

    companion object CREATOR : Parcelable.Creator<ChildrenVo> {
        override fun createFromParcel(parcel: Parcel): ChildrenVo {
            return ChildrenVo(
                    parcel.readInt().let {
                        if (it == 0)
                            null
                        else
                            parcelableCreator<DataVo>().createFromParcel(parcel)
                    },
                    parcel.readString()
            )
        }

        override fun newArray(size: Int): Array<ChildrenVo?> {
            return arrayOfNulls(size)
        }
    }

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        if (dataVo == null)
            parcel.writeInt(0)
        else {
            parcel.writeInt(1)
            dataVo.writeToParcel(parcel, flags)
        }
        parcel.writeString(kind)
    }

    override fun describeContents(): Int {
        return 0
    }

}
