/*
 * Holds the fields of a post to submit and writes them into a Parcel by hand. createFromParcel
 * must read the values in exactly the order writeToParcel wrote them, because the Parcel carries
 * no field names.
 */
package lorvano.threaddit.presentationlayer.domain

import android.os.Parcel
import android.os.Parcelable

data class ComposePostRequestVo(
    val kind: String?,
    val sr: String,
    val title: String?,
    val text: String?,
    val nsfw: Boolean?,
    val spoiler: Boolean?,
    val listMediaGallery: List<String>?,
    ): Parcelable {
    override fun describeContents(): Int {
        return 0
    }

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(kind)
        parcel.writeString(sr)
        parcel.writeString(title)
        parcel.writeString(text)

        // A nullable Boolean is stored as a presence flag followed by its value: null writes only
        // 0, true writes 1 then 1, and false writes 1 then 0.
        if(nsfw==null){
            parcel.writeInt(0)
        }else{
            parcel.writeInt(1)
            parcel.writeInt(if(nsfw) 1 else 0)
        }

        if(spoiler==null){
            parcel.writeInt(0)
        }else{
            parcel.writeInt(1)
            parcel.writeInt(if(spoiler) 1 else 0)
        }

        parcel.writeStringList(listMediaGallery)
    }

    companion object CREATOR : Parcelable.Creator<ComposePostRequestVo> {
        override fun createFromParcel(parcel: Parcel): ComposePostRequestVo {
            // The sr string is read with a non-null assertion, so a null at that position throws
            // rather than producing an object with a null sr.
            return ComposePostRequestVo(
                parcel.readString(),
                parcel.readString()!!,
                parcel.readString(),
                parcel.readString(),
                if(parcel.readInt()==0) null
                else parcel.readInt()!=0,
                if(parcel.readInt()==0) null
                else parcel.readInt()!=0,
                parcel.createStringArrayList()
            )
        }

        override fun newArray(size: Int): Array<ComposePostRequestVo?> {
            return arrayOfNulls(size)
        }
    }
}
