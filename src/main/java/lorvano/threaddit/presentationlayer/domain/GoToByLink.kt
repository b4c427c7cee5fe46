/*
 * Pairs a PatternLink with its argument string as a Parcelable navigation target. The enum is
 * stored by its constant name and rebuilt with valueOf.
 */
package lorvano.threaddit.presentationlayer.domain

import android.os.Parcel
import android.os.Parcelable

data class GoToByLink(
    val patternLink: PatternLink,
    val arguments: String,
) : Parcelable {
    override fun describeContents() = 0

    override fun writeToParcel(out: Parcel, flags: Int) {
        // Writing the name rather than the ordinal keeps the stored value tied to the constant
        // itself, not to its position in the enum.
        out.writeString(patternLink.name)
        out.writeString(arguments)
    }


    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<GoToByLink> = object : Parcelable.Creator<GoToByLink> {
            override fun createFromParcel(parcel: Parcel): GoToByLink {
                // The !! throws NullPointerException on a null string. valueOf throws
                // IllegalArgumentException if the written name is no longer a PatternLink
                // constant.
                return GoToByLink(
                    PatternLink.valueOf(parcel.readString()!!),
                    parcel.readString()!!,
                )
            }

            override fun newArray(size: Int): Array<GoToByLink?> = arrayOfNulls(size)
        }
    }
}
