/*
 * Carries the data for a thread header and flattens it to and from an Android Parcel by hand.
 * writeToParcel writes the fields in declaration order, putting an int flag before each nullable
 * non-string field (0 for null, 1 for present). The CREATOR reads that same sequence back in the
 * same order to rebuild the object. Nested values write themselves into the same parcel with their
 * own writeToParcel and are read back through their own CREATORs.
 */
package lorvano.threaddit.presentationlayer.domain

import android.os.Parcel
import android.os.Parcelable

data class ThreadHeaderVo(
    val appConfigVo: AppConfigVo?,
    val id:String?,
    val author:String?,
    val createdUtc:Long?,
    val commentAllAwardingsVo: List<CommentAllAwardingVo?>?,
    val numComments:Int?,
    val over18:Boolean?,
    val previewVo: PreviewVo?,
    val shareUrl:String,
    val srDetailVo: SrDetailVo,
    val title:String?,
    val typePost: TypePost?,
    val isDiscussion:Boolean?,
    val isVisibleHeaderDiscussion:Boolean,
    val isVisited:Boolean?,
    val ups:Int?,
    val url:String?,
    val optionThreadViewHolderVo: OptionThreadViewHolderVo
):Parcelable {
    /**
     * The write order here must match the read order in createFromParcel; adding, removing or
     * reordering a field on one side only shifts every later read onto the wrong bytes.
     */
    override fun writeToParcel(parcel: Parcel, flags: Int) {
        if (appConfigVo == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            appConfigVo.writeToParcel(parcel, flags)
        }
        // Strings need no presence flag because writeString records null itself and readString
        // returns it.
        parcel.writeString(id)
        parcel.writeString(author)
        if (createdUtc == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            parcel.writeLong(createdUtc)
        }
        if (commentAllAwardingsVo == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            // The list is written as its size, then one flag per element, then the element body
            // when it is non-null; for example, [a, null] becomes 1, 2, 1, <a>, 0.
            parcel.writeInt(commentAllAwardingsVo.size)
            commentAllAwardingsVo.forEach {
                if (it == null) {
                    parcel.writeInt(0)
                } else {
                    parcel.writeInt(1)
                    it.writeToParcel(parcel, flags)
                }
            }
        }
        if (numComments == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            parcel.writeInt(numComments)
        }
        // A nullable Boolean takes two ints, the presence flag and then 1 or 0, so null, false and
        // true read back distinctly.
        if (over18== null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            parcel.writeInt(if (over18) 1 else 0)
        }
        if (previewVo == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            previewVo.writeToParcel(parcel, flags)
        }
        // shareUrl and srDetailVo are non-null, so they are written with no flag, and the reader
        // expects none.
        parcel.writeString(shareUrl)
        srDetailVo.writeToParcel(parcel, flags)
        parcel.writeString(title)
        if (typePost == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            // The enum is stored by its name; on read, valueOf throws if the name matches no
            // TypePost constant.
            parcel.writeString(typePost.name)
        }
        if (isDiscussion == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            parcel.writeInt(if (isDiscussion) 1 else 0)
        }
        // This field is non-null and is written as a bare 1 or 0 with no presence flag.
        parcel.writeInt(if (isVisibleHeaderDiscussion) 1 else 0)
        if (isVisited == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            parcel.writeInt(if (isVisited) 1 else 0)
        }
        if (ups == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            parcel.writeInt(ups)
        }
        parcel.writeString(url)
        optionThreadViewHolderVo.writeToParcel(parcel, flags)
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object {
        @JvmField
        val CREATOR = object : Parcelable.Creator<ThreadHeaderVo> {
            override fun createFromParcel(parcel: Parcel): ThreadHeaderVo {
                val appConfigVo = if (parcel.readInt() == 0) null else AppConfigVo.CREATOR.createFromParcel(parcel)
                val id = parcel.readString()
                val author = parcel.readString()
                val createdUtc = if (parcel.readInt() == 0) null else parcel.readLong()
                // Rebuilds the list in an ArrayList sized to the written count, keeping null
                // elements at their positions.
                val listCommentAwardingsVo =
                    if (parcel.readInt() == 0) null
                    else {
                        val size = parcel.readInt()
                        val list = ArrayList<CommentAllAwardingVo?>(size)
                        repeat(size) {
                            val aux = if (parcel.readInt() == 0) null else CommentAllAwardingVo.CREATOR.createFromParcel(parcel)
                            list.add(aux)
                        }
                        list
                    }
                val numComments = if (parcel.readInt() == 0) null else parcel.readInt()
                val over18 = if (parcel.readInt() == 0) null else parcel.readInt() != 0
                val previewVo = if (parcel.readInt() == 0) null else PreviewVo.CREATOR.createFromParcel(parcel)
                // shareUrl is written from a non-null property, so the string is expected to be
                // present; !! throws if it is not.
                val shareUrl = parcel.readString()!!
                val srDetailVo = SrDetailVo.CREATOR.createFromParcel(parcel)
                val title = parcel.readString()
                val typePost = if (parcel.readInt() == 0) null else TypePost.valueOf(parcel.readString()!!)
                val isDiscussion = if (parcel.readInt() == 0) null else parcel.readInt() != 0
                val isVisibleHeaderDiscussion = parcel.readInt() != 0
                val isVisited = if (parcel.readInt() == 0) null else parcel.readInt() != 0
                val ups = if (parcel.readInt() == 0) null else parcel.readInt()
                val url = parcel.readString()
                val optionThreadViewHolderVo =OptionThreadViewHolderVo.CREATOR.createFromParcel(parcel)
                return ThreadHeaderVo(
                    appConfigVo, id, author, createdUtc, listCommentAwardingsVo, numComments,
                    over18, previewVo, shareUrl, srDetailVo, title, typePost, isDiscussion,
                    isVisibleHeaderDiscussion, isVisited, ups, url, optionThreadViewHolderVo
                )
            }

            // Returns a null-filled array of the requested size, as Parcelable.Creator requires.
            override fun newArray(size: Int): Array<ThreadHeaderVo?> {
                return arrayOfNulls(size)
            }
        }
    }
}
