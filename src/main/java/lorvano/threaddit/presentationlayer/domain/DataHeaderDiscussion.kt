/*
 * Holds the fields of a discussion header and converts them to and from an Android Parcel.
 * writeToParcel writes the fields in declaration order, and the CREATOR reads them back in that
 * same order, so the two must always change together. Nullable numbers, the lock flag, the enum
 * and the award list are each preceded by an int that is 0 for null and 1 for present. Strings
 * rely on Parcel's own null handling and carry no flag.
 */
package lorvano.threaddit.presentationlayer.domain

import android.os.Parcel
import android.os.Parcelable

data class DataHeaderDiscussion(
    val author: String?,
    val body: String?,
    val bodyHtml: String?,
    val commentAllAwardingsVo: List<CommentAllAwardingVo?>?,
    val createdUtc: Long?,
    val lock: Boolean?,
    val parentId: String?,
    val profileImg: String?,
    val title: String?,
    val ups: Int?,
    val typeCreatePost: TypeCreatePost?,
) : Parcelable {
    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<DataHeaderDiscussion> =
            object : Parcelable.Creator<DataHeaderDiscussion> {
                // Each read consumes exactly what the matching write produced, so reading one
                // field out of place shifts every field after it and corrupts the result.
                override fun createFromParcel(parcel: Parcel): DataHeaderDiscussion {
                    val author: kotlin.String? = parcel.readString()
                    val body: kotlin.String? = parcel.readString()
                    val bodyHtml: kotlin.String? = parcel.readString()
                    // The list layout is a presence flag, then the size, then for each element its
                    // own flag and, only when that flag is 1, the element's fields. For example, a
                    // list of a and null reads as 1, 2, 1, the fields of a, and 0.
                    val commentAllAwardingsVo: kotlin.collections.List<CommentAllAwardingVo?>? =
                        if (parcel.readInt() == 0) null else {
                            val listSize: kotlin.Int = parcel.readInt()
                            val tmpList: kotlin.collections.MutableList<CommentAllAwardingVo?> =
                                mutableListOf<CommentAllAwardingVo?>()
                            for (i: kotlin.Int in 0 until listSize) {
                                val tmpTmpList: CommentAllAwardingVo? = if (parcel.readInt() == 0)
                                    null else CommentAllAwardingVo.CREATOR.createFromParcel(parcel)
                                tmpList.add(element = tmpTmpList)
                            }
                            tmpList
                        }
                    val createdUtc: kotlin.Long? =
                        if (parcel.readInt() == 0) null else parcel.readLong()
                    val lock: kotlin.Boolean? =
                        if (parcel.readInt() == 0) null else parcel.readInt() != 0
                    val parentId: kotlin.String? = parcel.readString()
                    val profileImg: kotlin.String? = parcel.readString()
                    val title: kotlin.String? = parcel.readString()
                    val ups: kotlin.Int? = if (parcel.readInt() == 0) null else parcel.readInt()
                    // The enum travels as its constant name. valueOf throws
                    // IllegalArgumentException if the name matches no constant. The null branch is
                    // reached only when a present flag is followed by a null string.
                    val typeCreatePost: TypeCreatePost? =
                        if (parcel.readInt() == 0) null else TypeCreatePost.valueOf(parcel.readString()
                            ?: throw kotlin.KotlinNullPointerException())
                    return DataHeaderDiscussion(author = author, body = body, bodyHtml = bodyHtml, commentAllAwardingsVo =
                    commentAllAwardingsVo, createdUtc = createdUtc, lock = lock, parentId = parentId,
                        profileImg = profileImg, title = title, ups = ups, typeCreatePost = typeCreatePost)
                }

                override fun newArray(size: kotlin.Int): Array<DataHeaderDiscussion?> = arrayOfNulls(size)
            }
    }

    /**
     * Returns 0 because no file descriptors or other special objects are written.
     */
    override fun describeContents(): kotlin.Int = 0

    override fun writeToParcel(parcel: Parcel, flags: kotlin.Int) {
        parcel.writeString(this.author)
        parcel.writeString(this.body)
        parcel.writeString(this.bodyHtml)
        if (this.commentAllAwardingsVo == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            parcel.writeInt(this.commentAllAwardingsVo.size)
            for (v: lorvano.threaddit.presentationlayer.domain.CommentAllAwardingVo? in
            commentAllAwardingsVo) {
                if (v == null) {
                    parcel.writeInt(0)
                } else {
                    parcel.writeInt(1)
                    v.writeToParcel(parcel, flags)
                }
            }
        }
        if (this.createdUtc == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            parcel.writeLong(this.createdUtc)
        }
        if (this.lock == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            // Writes true as 1 and false as 0 after the presence flag, which matches the read in
            // createFromParcel.
            parcel.writeInt(if (this.lock) 1 else 0)
        }
        parcel.writeString(this.parentId)
        parcel.writeString(this.profileImg)
        parcel.writeString(this.title)
        if (this.ups == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            parcel.writeInt(this.ups)
        }
        if (this.typeCreatePost == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            // Stores the constant's name rather than its ordinal, so reordering the enum does not
            // change what is read back, but renaming a constant does.
            parcel.writeString(this.typeCreatePost.name)
        }
    }
}
