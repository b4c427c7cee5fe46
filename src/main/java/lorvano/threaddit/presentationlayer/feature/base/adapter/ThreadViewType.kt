/*
 * Defines the closed set of row kinds a thread list can show, each tied to a distinct integer view
 * type that it hands up to BaseViewTypeItem. Each nested class picks one Type entry and passes its
 * value through the private constructor, so rows can be told apart by that number alone. The Type
 * enum holds the numbers: negative ones for status rows such as ads, no results or no connection,
 * zero for the sort row, and positive ones for content, profile and comment rows.
 */
package lorvano.threaddit.presentationlayer.feature.base.adapter

import lorvano.threaddit.presentationlayer.base.adapter.BaseViewTypeItem

/**
 * The private constructor lets only the classes nested here extend it, so every view type number
 * comes from the Type enum below.
 */
sealed class ThreadViewType private constructor(viewType : Int)
    : BaseViewTypeItem(viewType){

    /**
     * Open, so a concrete row class can extend it and keep the ADS number, -4.
     */
    open class ThreadAdsOverViewType : ThreadViewType(Type.ADS.value)

    open class ThreadNotFoundOverViewType : ThreadViewType(Type.NO_ELEMENTS.value)

    open class ThreadNoInternetOverViewType : ThreadViewType(Type.NO_INTERNET.value)

    open class ThreadNoElementOverViewType : ThreadViewType(Type.NO_ELEMENT.value)

    //Sorting first element
    abstract class ThreadSortThreadOverViewType : ThreadViewType(Type.SORT_THREAD.value)

    /**
     * Each content kind has a full and a Simple variant with adjacent numbers, e.g. TEXT is 9 and
     * TEXT_SIMPLE is 10.
     */
    open class ThreadOnlyTextOverViewType : ThreadViewType(Type.TEXT.value)

    open class ThreadOnlyTextSimpleOverViewType : ThreadViewType(Type.TEXT_SIMPLE.value)

    open class ThreadVideoOverViewType : ThreadViewType(Type.VIDEO.value)

    open class ThreadVideoSimpleOverViewType : ThreadViewType(Type.VIDEO_SIMPLE.value)

    open class ThreadImageOverViewType : ThreadViewType(Type.IMAGE.value)

    open class ThreadImageSimpleOverViewType : ThreadViewType(Type.IMAGE_SIMPLE.value)

    open class ThreadGalleryOverViewType : ThreadViewType(Type.GALLERY.value)

    open class ThreadGallerySimpleOverViewType : ThreadViewType(Type.GALLERY_SIMPLE.value)

    open class ThreadLinkOverViewType : ThreadViewType(Type.LINK.value)

    open class ThreadLinkSimpleOverViewType : ThreadViewType(Type.LINK_SIMPLE.value)
    //comment viewType
    //Thread full discussion with clickable
    open class ThreadCommentViewType : ThreadViewType(Type.COMMENT_DISCUSSION.value)

    //ThreadMore comment - Stand alone comment with "comment" cut - more intent of thread link
    open class ThreadMoreCommentViewType : ThreadViewType(Type.MORE_COMMENT.value)

    //FullText View Type
    open class ThreadFullTextViewType : ThreadViewType(Type.FULL_TEXT.value)

    //User Header
    open class ThreadHeaderRedditProfileViewType : ThreadViewType(Type.HEADER_REDDIT_PROFILE.value)

    // region Enum
    //Read properties like in Java - read only
    enum class Type(val value : Int) {
        // Values must stay distinct, as each one names a single row kind; ADS through NO_ELEMENT
        // take -4 to -1 and the rest run from 0 to 14 without gaps.
        ADS(-4),
        NO_ELEMENTS(-3),
        NO_INTERNET(-2),
        NO_ELEMENT(-1),
        SORT_THREAD(0),
        VIDEO(1),
        VIDEO_SIMPLE(2),
        IMAGE(3),
        IMAGE_SIMPLE(4),
        GALLERY(5),
        GALLERY_SIMPLE(6),
        LINK(7),
        LINK_SIMPLE(8),
        TEXT(9),
        TEXT_SIMPLE(10),
        FULL_TEXT(11),
        HEADER_REDDIT_PROFILE(12),
        COMMENT_DISCUSSION(13),
        MORE_COMMENT(14)
    }
    //endregion
}
