/*
 * Wraps one list entry's identity, colour, icon, selection and subscription state so that it can
 * be passed between Android components by flattening it into a Parcel and rebuilding it through
 * CREATOR. writeToParcel and createFromParcel must handle the fields in the same order, because a
 * Parcel carries no field names. Strings are written directly, while every nullable Int, Boolean
 * or enum field is preceded by an int marker: 0 means null and nothing follows, and 1 means the
 * value comes next.
 */
package lorvano.threaddit.presentationlayer.domain

import lorvano.threaddit.domainlayer.domain.TypeSubscription
import android.os.Parcel
import android.os.Parcelable

data class RedditVo(
    val id: String?,
    val name: String?,
    val displayNamePrefixed: String?,
    val color: Int?,
    val iconImg: String? = null,
    var isSelected: Boolean? = false,
    val isSubscribe: Boolean? = false,
    val typeSubscription: TypeSubscription?
) : Parcelable {
    override fun describeContents(): Int = 0

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(id)
        parcel.writeString(name)
        parcel.writeString(displayNamePrefixed)
        // Example: a colour of 16711680 writes 1 then 16711680, and a null colour writes only 0.
        if (color == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            parcel.writeInt(color)
        }
        parcel.writeString(iconImg)
        if (isSelected == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            // Booleans travel as an int, 1 for true and 0 for false.
            parcel.writeInt(if (isSelected!!) 1 else 0)
        }
        if (isSubscribe == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            parcel.writeInt(if (isSubscribe) 1 else 0)
        }
        if (typeSubscription == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            // The enum is stored by constant name, so renaming a TypeSubscription constant makes
            // enumValueOf throw for a parcel written with the old name.
            parcel.writeString(typeSubscription.name)
        }
    }

    companion object CREATOR : Parcelable.Creator<RedditVo> {
        override fun createFromParcel(parcel: Parcel): RedditVo {
            val idTmp = parcel.readString()
            val nameTmp = parcel.readString()
            val displayNameTmp = parcel.readString()
            // The marker is read first, and the value is read only when the marker is non-zero;
            // reading the pair in any other order would shift every later field.
            val colorTmp = if (parcel.readInt() == 0) null else parcel.readInt()
            val iconImgTmp = parcel.readString()
            // Any non-zero stored int reads back as true.
            val isSelectedTmp = if (parcel.readInt() == 0) null else parcel.readInt().let { it != 0 }
            val isSubscribedTmp = if (parcel.readInt() == 0) null else parcel.readInt().let { it != 0 }
            // enumValueOf throws IllegalArgumentException if the stored name matches no
            // TypeSubscription constant.
            val typeSubscriptionTmp = if (parcel.readInt() == 0) null else enumValueOf<TypeSubscription>(parcel.readString()!!)
            return RedditVo(
                idTmp,
                nameTmp,
                displayNameTmp,
                colorTmp,
                iconImgTmp,
                isSelectedTmp,
                isSubscribedTmp,
                typeSubscriptionTmp
            )
        }

        override fun newArray(size: Int): Array<RedditVo?> = arrayOfNulls(size)
    }
}
