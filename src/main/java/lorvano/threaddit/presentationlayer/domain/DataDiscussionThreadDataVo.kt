/*
 * Bundles a TypeFirstDiscussion value with an optional id, an optional DataVo and two optional ids
 * that default to null. These fields are parcelled one by one in a single fixed order that reading
 * must mirror.
 */
package lorvano.threaddit.presentationlayer.domain

import android.os.Parcel
import android.os.Parcelable
import kotlinx.parcelize.parcelableCreator

data class DataDiscussionThreadDataVo(
    val typeFirstDiscussion: TypeFirstDiscussion,
    val discussionId: String?,
    val dataVo: DataVo?,
    val followRedditId: String? = null,
    val linkId: String? = null
): Parcelable {
    override fun describeContents(): Int {
        return 0
    }

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        // The enum is stored by its name, and valueOf on read throws if that name is null or
        // matches no constant.
        parcel.writeString(typeFirstDiscussion.name)
        parcel.writeString(discussionId)

        // A 0/1 presence flag comes before DataVo; when the flag is 1, DataVo's own fields follow
        // inline and are read back through parcelableCreator.
        if(dataVo==null){
            parcel.writeInt(0)
        }else{
            parcel.writeInt(1)
            dataVo.writeToParcel(parcel, flags)
        }

        parcel.writeString(followRedditId)
        parcel.writeString(linkId)
    }

    companion object CREATOR : Parcelable.Creator<DataDiscussionThreadDataVo> {
        override fun createFromParcel(parcel: Parcel): DataDiscussionThreadDataVo {
            return DataDiscussionThreadDataVo(
                TypeFirstDiscussion.valueOf(parcel.readString()!!),
                parcel.readString(),
                if(parcel.readInt()==0) null
                else parcelableCreator<DataVo>().createFromParcel(parcel),
                parcel.readString(),
                parcel.readString()
            )
        }

        override fun newArray(size: Int): Array<DataDiscussionThreadDataVo?> {
            return arrayOfNulls(size)
        }
    }
}
