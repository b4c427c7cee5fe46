/*
 * Pairs a user name with a ProfileTypeThreadRequestBo constant so both can travel in a Parcel.
 * writeToParcel stores the name and then the constant's name as two strings, and the Parcel
 * constructor reads them back in that order.
 */
package lorvano.threaddit.presentationlayer.domain

import lorvano.threaddit.domainlayer.domain.ProfileTypeThreadRequestBo

import android.os.Parcel
import android.os.Parcelable

data class ProfileThreadDataVo(
    val userName:String,
    val profileTypeThreadRequestBo: ProfileTypeThreadRequestBo
) : Parcelable {
    /**
     * Both reads use !!, so a Parcel missing either string throws, and valueOf also throws if the
     * stored text matches no constant.
     */
    constructor(parcel: Parcel) : this(
        parcel.readString()!!,
        ProfileTypeThreadRequestBo.valueOf(parcel.readString()!!)
    )

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(this.userName)
        // The enum is stored by name rather than ordinal, so reordering constants keeps old
        // Parcels readable but renaming one breaks them.
        parcel.writeString(this.profileTypeThreadRequestBo.name)
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object CREATOR : Parcelable.Creator<ProfileThreadDataVo> {
        override fun createFromParcel(parcel: Parcel): ProfileThreadDataVo {
            return ProfileThreadDataVo(parcel)
        }

        override fun newArray(size: Int): Array<ProfileThreadDataVo?> {
            return arrayOfNulls(size)
        }
    }

}
