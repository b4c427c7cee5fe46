/*
 * Carries a preview's enabled flag, image list and video preview between Android components by
 * flattening them into a Parcel. Each nullable field is written as a presence int (0 for null, 1
 * otherwise) followed by its value. The Parcel constructor reads the same ints in the same order,
 * so the two methods must change together.
 */
package lorvano.threaddit.presentationlayer.domain

import android.os.Parcel
import android.os.Parcelable

data class PreviewVo(
    val enabled: Boolean?,
    val imageVos: List<ImageVo>?,
    val redditVideoPreviewbo: RedditVideoPreviewVo?
) : Parcelable {
    /**
     * Reads the fields strictly in writeToParcel's order; for example enabled=false arrives as 1
     * then 0 and gives false, while a lone 0 gives null.
     */
    constructor(parcel: Parcel) : this(
        parcel.readInt().let { if (it == 0) {null} else {parcel.readInt() != 0} },
    if (parcel.readInt() == 0) {null} else {
        List(parcel.readInt()) { ImageVo.CREATOR.createFromParcel(parcel) }
    },
    if (parcel.readInt() == 0) {null} else {
        RedditVideoPreviewVo.CREATOR.createFromParcel(parcel)
    })

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        if (enabled==null) {parcel.writeInt(0)} else {parcel.writeInt(1);parcel.writeInt(if (enabled) 1 else 0)}
        // A list is written as marker, count, then each ImageVo in turn; an empty list writes 1
        // then 0 and reads back as an empty list, not null.
        if (imageVos==null) {parcel.writeInt(0)} else {parcel.writeInt(1);parcel.writeInt(imageVos.size);with(parcel) { imageVos.forEach{ it.writeToParcel(parcel, flags) }}}
        if (redditVideoPreviewbo==null) {parcel.writeInt(0)} else {parcel.writeInt(1);redditVideoPreviewbo.writeToParcel(parcel, flags)}
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object {
        @JvmField
        val CREATOR = object : Parcelable.Creator<PreviewVo> {
            override fun createFromParcel(parcel: Parcel): PreviewVo {
                return PreviewVo(parcel)
            }

            override fun newArray(size: Int): Array<PreviewVo?> {
                return arrayOfNulls(size)
            }
        }
    }
}
