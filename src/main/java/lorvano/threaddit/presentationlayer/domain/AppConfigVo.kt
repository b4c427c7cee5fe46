/*
 * Bundles an NsfwConfigVo, optional autoplay and sound flags and an optional ColumnTypeView, and
 * makes them Parcelable. The nested NsfwConfigVo goes in first through its own writeToParcel and
 * comes out first through its CREATOR, so its data sits inline ahead of this class's fields.
 */
package lorvano.threaddit.presentationlayer.domain

import android.os.Parcel
import android.os.Parcelable

data class AppConfigVo(
        val nsfwConfigVo: NsfwConfigVo,
        val autoplayVideo: Boolean?,
        var defaultSound: Boolean?,
        val columnType: ColumnTypeView?) : Parcelable {
    companion object CREATOR : Parcelable.Creator<AppConfigVo> {
        override fun createFromParcel(parcel: Parcel): AppConfigVo {
            // Nullable values are stored as a presence flag followed by the value
            return AppConfigVo(
                    nsfwConfigVo = NsfwConfigVo.CREATOR.createFromParcel(parcel),
                    autoplayVideo = if (parcel.readInt() == 0) null else parcel.readInt() != 0,
                    defaultSound = if (parcel.readInt() == 0) null else parcel.readInt() != 0,
                    columnType = parcel.readInt().let { if (it != 0) ColumnTypeView.valueOf(parcel.readString()!!) else null }
            )
        }

        override fun newArray(size: Int): Array<AppConfigVo?> {
            return arrayOfNulls(size)
        }
    }

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        // This must stay first, because createFromParcel reads NsfwConfigVo before any other
        // field.
        nsfwConfigVo.writeToParcel(parcel, flags)
        if (autoplayVideo == null) parcel.writeInt(0)
        else {
            parcel.writeInt(1)
            parcel.writeInt(autoplayVideo
                    ?.let { if (it) 1 else 0 }
                    ?: 0)
        }
        if (defaultSound == null) parcel.writeInt(0)
        else {
            parcel.writeInt(1)
            parcel.writeInt(defaultSound
                    ?.let { if (it) 1 else 0 }
                    ?: 0)
        }
        // The enum is stored by name, not ordinal, so reordering constants keeps parcels readable,
        // but renaming a constant would make valueOf throw on read.
        if (columnType == null) parcel.writeInt(0)
        else {
            parcel.writeInt(1)
            parcel.writeString(columnType.name)
        }
    }

    override fun describeContents(): Int {
        return 0
    }
}
