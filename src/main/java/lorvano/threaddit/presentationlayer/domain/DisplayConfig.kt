/*
 * Carries a screen orientation and a screen size category as plain ints, and parcels them as two
 * ints in that order.
 */
package lorvano.threaddit.presentationlayer.domain

import android.content.res.Configuration
import android.os.Parcel
import android.os.Parcelable

data class DisplayConfig(
    val orientation: Int,
    val sizeDisplay: Int
) : Parcelable {
    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<DisplayConfig> =
            object : Parcelable.Creator<DisplayConfig> {
                override fun createFromParcel(`in`: Parcel): DisplayConfig = DisplayConfig(`in`
                    .readInt(), `in`.readInt())

                override fun newArray(size: kotlin.Int): Array<DisplayConfig?> = arrayOfNulls(size)
            }
    }

    override fun describeContents(): kotlin.Int = 0

    override fun writeToParcel(parcel: Parcel, flags: kotlin.Int) {
        parcel.writeInt(this.orientation)
        parcel.writeInt(this.sizeDisplay)
    }

    /**
     * True only in portrait with a size category below large, such as a normal-size screen held in
     * portrait. Landscape, or a large or extra-large screen, gives false.
     */
    fun isSimpleList(): Boolean =
        orientation == Configuration.ORIENTATION_PORTRAIT && sizeDisplay < Configuration
            .SCREENLAYOUT_SIZE_LARGE
}
