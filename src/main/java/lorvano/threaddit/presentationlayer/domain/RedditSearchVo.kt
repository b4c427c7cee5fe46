/*
 * Carries a search entry's name, search type, optional color, icon URL and image resource between
 * Android components by flattening it into a Parcel. writeToParcel and the private Parcel
 * constructor, which CREATOR calls, must handle the same fields in the same order, because a
 * Parcel is read back purely by position.
 */
package lorvano.threaddit.presentationlayer.domain

import lorvano.threaddit.domainlayer.domain.TypeSearch
import android.os.Parcel
import android.os.Parcelable
import com.amulyakhare.textdrawable.util.ColorGenerator

/**
 * Omitting color picks a random Material color on every construction. The Parcel constructor
 * passes the stored value, even null, so unparcelling keeps the color that was written instead of
 * rolling a new one.
 */
data class RedditSearchVo(val name: String?, val typeSearch: TypeSearch,
                     val color: Int? = ColorGenerator.MATERIAL.randomColor,
                     val iconImg: String? = null,
                     val imageRes: Int? = null): Parcelable {

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<RedditSearchVo> = object : Parcelable.Creator<RedditSearchVo> {
            override fun createFromParcel(parcel: Parcel) = RedditSearchVo(parcel)
            override fun newArray(size: Int): Array<RedditSearchVo?> = arrayOfNulls(size)
        }
    }

    // Nullable ints are written as a presence flag followed by the value
    private constructor(parcel: Parcel) : this(
        name = parcel.readString() ,
        typeSearch = TypeSearch.valueOf(parcel.readString()!!),
        color = if (parcel.readInt() == 0) null else parcel.readInt(),
        iconImg = parcel.readString(),
        imageRes = if (parcel.readInt() == 0) null else parcel.readInt()
    )

    override fun describeContents(): Int {
        return 0
    }

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(name)
        // The type travels as its name and is rebuilt with TypeSearch.valueOf, so the name written
        // must match one valueOf accepts.
        parcel.writeString(typeSearch.name)
        if (color == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            parcel.writeInt(color)
        }
        parcel.writeString(iconImg)
        if (imageRes == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            parcel.writeInt(imageRes)
        }
    }
}
