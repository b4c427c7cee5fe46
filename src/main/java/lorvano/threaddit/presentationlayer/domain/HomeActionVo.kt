/*
 * Pairs an optional name with a HomeAction so the pair can pass through an Android Parcel:
 * writeToParcel stores the name and then the constant's name, and CREATOR reads them back in that
 * same order.
 */
package lorvano.threaddit.presentationlayer.domain

import android.os.Parcel
import android.os.Parcelable

data class HomeActionVo(
    val name: String?,
    val homeAction: HomeAction
) : Parcelable {

    companion object {
        @JvmField
        val CREATOR = object : Parcelable.Creator<HomeActionVo> {
            override fun createFromParcel(parcel: Parcel) = HomeActionVo(
                parcel.readString(),
                HomeAction.valueOf(parcel.readString()!!)
            )
            override fun newArray(size: Int): Array<HomeActionVo?> = arrayOfNulls(size)
        }
    }

    override fun describeContents() = 0
    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(name)
        parcel.writeString(homeAction.name)
    }
}
