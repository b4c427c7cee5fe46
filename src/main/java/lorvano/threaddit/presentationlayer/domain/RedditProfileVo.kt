/*
 * Holds a subreddit or user profile shown as a thread header and moves it through a Parcel.
 * getIcon prefers the icon image with its link parameters removed and falls back to the community
 * icon. texFollow picks the subscribe or follow label. writeToParcel and the Parcel constructor
 * must handle the fourteen fields in the same order, with each nullable Boolean or Int framed by a
 * 0/1 presence int.
 */
package lorvano.threaddit.presentationlayer.domain

import lorvano.threaddit.presentationlayer.R
import lorvano.threaddit.presentationlayer.feature.base.adapter.ThreadViewType

import android.os.Parcel
import android.os.Parcelable

data class RedditProfileVo(
    val id: String?,
    val name: String?,
    val displayNamePrefixed: String?,
    val redditName: String?,
    val simpleDescriptionHtml: String? = "",
    val isSubscribe: Boolean?,
    val headerImg: String? = "",
    val title: String? = "",
    val online: Int? = -1,
    val subscribers: Int? = -1,
    val iconImg: String? = "",
    val communityIcon:String?,
    val iconColor: Int? = R.attr.colorPrimarySurfaceVariant,
    val isUser: Boolean
) : ThreadViewType.ThreadHeaderRedditProfileViewType(), Parcelable {

    /**
     * Strings are read directly because writeString records null on its own; each nullable Int or
     * Boolean first reads its marker, so online=null consumes one int while online=5 consumes 1
     * then 5.
     */
    constructor(parcel: Parcel) : this(
        parcel.readString(),
        parcel.readString(),
        parcel.readString(),
        parcel.readString(),
        parcel.readString(),
        parcel.readInt().let { if (it == 0) null else parcel.readInt() != 0 },
        parcel.readString(),
        parcel.readString(),
        parcel.readInt().let { if (it == 0) null else parcel.readInt() },
        parcel.readInt().let { if (it == 0) null else parcel.readInt() },
        parcel.readString(),
        parcel.readString(),
        parcel.readInt().let { if (it == 0) null else parcel.readInt() },
        parcel.readInt() != 0
    )

    /**
     * A null or empty iconImg both fall through to communityIcon, which may itself be null.
     */
    fun getIcon() =
        if (this.iconImg.isNullOrEmpty().not()) this.iconImg!!.imageRemoveLinkParameters()
        else communityIcon

    val texFollow: Int
        get() {
            // isSubscribe takes precedence: when it is non-null it yields unsubscribe if
            // subscribed and subscribe otherwise. Only when it is null does isUser choose follow,
            // and any other profile gets un_follow.
            return when {
                this.isSubscribe!=null -> if (this.isSubscribe) R.string.unsubscribe else R.string.subscribe
                this.isUser -> R.string.follow
                else -> R.string.un_follow
            }

        }

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        with(parcel) {
            writeString(id)
            writeString(name)
            writeString(displayNamePrefixed)
            writeString(redditName)
            writeString(simpleDescriptionHtml)
            if (isSubscribe == null) {
                writeInt(0)
            }else {
                writeInt(1)
                writeInt(if (isSubscribe) 1 else 0)
            }
            writeString(headerImg)
            writeString(title)

            if (online == null) {
                writeInt(0)
            }else {
                writeInt(1)
                writeInt(online)
            }
            if (subscribers == null) {
                writeInt(0)
            }else {
                writeInt(1)
                writeInt(subscribers)
            }
            writeString(iconImg)
            writeString(communityIcon)
            // iconColor defaults to a theme attribute id, so the value parceled is that id rather
            // than a resolved color.
            if (iconColor == null) {
                writeInt(0)
            }else {
                writeInt(1)
                writeInt(iconColor)
            }
            // isUser is non-null, so it is written as a bare 0/1 with no marker, and the
            // constructor reads it last.
            writeInt(if (isUser) 1 else 0)
        }
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object {
        @JvmField
        val CREATOR = object : Parcelable.Creator<RedditProfileVo> {
            override fun createFromParcel(parcel: Parcel): RedditProfileVo {
                return RedditProfileVo(parcel)
            }

            override fun newArray(size: Int): Array<RedditProfileVo?> {
                return arrayOfNulls(size)
            }
        }
    }

}
