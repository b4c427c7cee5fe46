/*
 * Converts the domain layer's post, comment, subreddit, account, sort and search objects into the
 * view objects that the thread lists, headers and menus render, and converts some of them back for
 * requests. A listing enters through parseToList or parseThreadCommentList. Each child is routed
 * by its kind, and for posts by boToThreadViewType, which picks a TypePost. DataBo.ThreadViewType
 * then picks a card or simple wrapper from the app config column type. Every wrapper builds the
 * same ThreadDataVo through toThreadDataVo, whose header and subreddit detail come from
 * headerBoToVo and a field-by-field merge of two SrDetailBo values. The toChildrenVo and voToBo
 * functions flatten the wrappers back into DataVo and DataBo.
 */
package lorvano.threaddit.presentationlayer.domain

import lorvano.threaddit.domainlayer.domain.AboutDataBo
import lorvano.threaddit.domainlayer.domain.AccountBo
import lorvano.threaddit.domainlayer.domain.ActionRequestBo
import lorvano.threaddit.domainlayer.domain.AppConfigBo
import lorvano.threaddit.domainlayer.domain.ChildrenBo
import lorvano.threaddit.domainlayer.domain.CommentAllAwardingBo
import lorvano.threaddit.domainlayer.domain.DataBo
import lorvano.threaddit.domainlayer.domain.DerivateBo
import lorvano.threaddit.domainlayer.domain.FailureBo
import lorvano.threaddit.domainlayer.domain.FlairItemBo
import lorvano.threaddit.domainlayer.domain.GUEST_ID
import lorvano.threaddit.domainlayer.domain.ImageBo
import lorvano.threaddit.domainlayer.domain.ImageGalleryBo
import lorvano.threaddit.domainlayer.domain.NEW_USER_ID
import lorvano.threaddit.domainlayer.domain.NewPostBo
import lorvano.threaddit.domainlayer.domain.NsfwConfigBo
import lorvano.threaddit.domainlayer.domain.OembedBo
import lorvano.threaddit.domainlayer.domain.PreviewBo
import lorvano.threaddit.domainlayer.domain.PreviewDataBo
import lorvano.threaddit.domainlayer.domain.ProfileThreadDataBo
import lorvano.threaddit.domainlayer.domain.RedditBo
import lorvano.threaddit.domainlayer.domain.RedditProfileDataBo
import lorvano.threaddit.domainlayer.domain.RedditVideoBo
import lorvano.threaddit.domainlayer.domain.ReportBo
import lorvano.threaddit.domainlayer.domain.RequestComposePostBo
import lorvano.threaddit.domainlayer.domain.RequestThreadParamsBo
import lorvano.threaddit.domainlayer.domain.RequestUserDetailBo
import lorvano.threaddit.domainlayer.domain.ResolutionBo
import lorvano.threaddit.domainlayer.domain.ResponseSearchBo
import lorvano.threaddit.domainlayer.domain.RichTextBo
import lorvano.threaddit.domainlayer.domain.RuleBo
import lorvano.threaddit.domainlayer.domain.SearchBo
import lorvano.threaddit.domainlayer.domain.SearchDetailDataBo
import lorvano.threaddit.domainlayer.domain.SecureMediaBo
import lorvano.threaddit.domainlayer.domain.SecureMediaEmbedBo
import lorvano.threaddit.domainlayer.domain.SortThreadBo
import lorvano.threaddit.domainlayer.domain.SortThreadDiscussion
import lorvano.threaddit.domainlayer.domain.SortTypeThread
import lorvano.threaddit.domainlayer.domain.SourceBo
import lorvano.threaddit.domainlayer.domain.SrDetailBo
import lorvano.threaddit.domainlayer.domain.SubredditBo
import lorvano.threaddit.domainlayer.domain.ThreadDiscussionMoreChildBo
import lorvano.threaddit.domainlayer.domain.ThreadParamsBo
import lorvano.threaddit.domainlayer.domain.ThreadSaveRequestBo
import lorvano.threaddit.domainlayer.domain.TimeSort
import lorvano.threaddit.domainlayer.domain.TypeSearch
import lorvano.threaddit.domainlayer.domain.TypeSubscription
import lorvano.threaddit.domainlayer.domain.TypeUserList
import lorvano.threaddit.domainlayer.domain.VariantsBo
import lorvano.threaddit.presentationlayer.R
import lorvano.threaddit.presentationlayer.base.adapter.BaseViewTypeItem
import lorvano.threaddit.presentationlayer.feature.base.adapter.ThreadViewType
import lorvano.threaddit.presentationlayer.feature.main.ui.nav.NavigationModelItem
import lorvano.threaddit.presentationlayer.feature.search.ui.adapter.SearchDetailViewType

import com.amulyakhare.textdrawable.util.ColorGenerator

/**
 * Picks the post layout from the flags and the post hint. The first branch that matches wins, so
 * the order matters. A gallery flag beats any hint, and the video flag or a hosted-video hint both
 * end up as RICH_VIDEO. For example, a post with a link hint and a reddit video preview is shown
 * as a video, not a link. ThreadNoElementVo is returned without going through the column-type
 * choice.
 */
fun DataBo.boToThreadViewType(
    visibleHeaderDiscussion: Boolean = false,
    isDiscussion: Boolean = false
): ThreadViewType = when {
    // Checked first so that a gallery whose hint also names an image or link is still laid out as
    // a gallery.
    isGallery == true -> this.ThreadViewType(visibleHeaderDiscussion, isDiscussion, TypePost.GALLERY)
    postHint == TypePost.IMAGE.typeHint -> this.ThreadViewType(visibleHeaderDiscussion, isDiscussion, TypePost.IMAGE)
    (postHint == TypePost.RICH_VIDEO.typeHint || postHint == TypePost.HOSTED_VIDEO.typeHint) || isVideo == true ->
        this.ThreadViewType(visibleHeaderDiscussion, isDiscussion, TypePost.RICH_VIDEO)
    // Must stay above the plain LINK branch, otherwise a link post that carries a playable reddit
    // video preview would lose its player.
    postHint == TypePost.LINK.typeHint && previewBo?.redditVideoPreviewbo != null ->
        this.ThreadViewType(visibleHeaderDiscussion, isDiscussion, TypePost.RICH_VIDEO)
    postHint == TypePost.LINK.typeHint ->
        this.ThreadViewType(visibleHeaderDiscussion, isDiscussion, TypePost.LINK)
    // A post with no hint is treated as a link when its domain is not the subreddit's own self
    // domain, it has no HTML body and it has a url. This covers link posts whose hint is missing.
    postHint == null && domain != "self.${subreddit}" && selftextHtml.isNullOrBlank() && url != null ->
        this.ThreadViewType(visibleHeaderDiscussion, isDiscussion, TypePost.LINK)
    // Reached only when an unrecognised hint is set and both the raw and the HTML self text are
    // non-blank. Such posts produce the empty element instead of a card.
    postHint != TypePost.ONLY_TEXT.typeHint && postHint != null &&
            !selftextHtml.isNullOrBlank() && !selftext.isNullOrBlank() -> ThreadNoElementVo
    else -> this.ThreadViewType(visibleHeaderDiscussion, isDiscussion, TypePost.ONLY_TEXT)
}


/**
 * Builds a flat DataVo for a comment or post row, and its type is always COMMENT_DISCUSSION. The
 * default depth of -1 keeps the bo's own depth, any other value replaces it, and an explicit null
 * sets depth to null. authorIsSelf works the same way, with null meaning keep the bo's value.
 * typePost is read back with valueOf, so a name that is not a TypePost constant throws
 * IllegalArgumentException, and a null name becomes ONLY_TEXT.
 */
fun DataBo.boToVo(depth: Int? = -1, authorIsSelf: Boolean? = null): DataVo {
    // The nested config is converted only when present. Otherwise appConfigVo stays null and later
    // layout choices fall back to the card column type.
    val appConfigVo = appConfigBo?.let { it.boToVo() }
    return DataVo(
        appConfigVo = appConfigVo,
        author = author,
        authorIsSelf = if (authorIsSelf == null) this.authorIsSelf else authorIsSelf,
        body = body,
        bodyHtml = bodyHtml,
        clicked = clicked,
        commentAllAwardingsVo = null,
        createdUtc = createdUtc,
        dataVideoVo = DataVideoVo(
            secureMediaVo = secureMediaBo.boToThreadViewType(url),
            secureMediaEmbedVo = secureMediaEmbedBo.boToThreadViewType(),
            previewVo = previewBo.parseToList()
        ),
        depth = if (depth == -1) this.depth else depth,
        id = id,
        isGallery = isGallery,
        isMeta = isMeta,
        isNsfw = isNsfw,
        isRedditMediaDomain = isRedditMediaDomain,
        isSelf = isSelf,
        isVideo = isVideo,
        linkId = linkId,
        linkTitle = linkTitle,
        lock = lock,
        likes = likes,
        mediaOnly = mediaOnly,
        name = name,
        noFollow = noFollow,
        numComments = numComments,
        numCrossposts = numCrossposts,
        over18 = over18,
        permalink = permalink,
        pinned = pinned,
        profileImg = profileImg,
        previewVo = previewBo.parseToList(),
        postHint = postHint,
        redditColor = redditColor,
        saved = saved,
        selftext = selftext,
        selftextHtml = selftextHtml,
        sendReplies = sendReplies,
        spoiler = spoiler,
        subreddit = subreddit,
        subredditId = subredditId,
        subredditType = subredditType,
        srDetailVo = srDetailBo?.let { it.boToVo() },
        thumbnail = thumbnail,
        title = title,
        type = ThreadViewType.Type.COMMENT_DISCUSSION,
        typePost = typePost?.let { TypePost.valueOf(it) } ?: TypePost.ONLY_TEXT,
        ups = ups,
        url = url,
        visited = visited,
    )
}

/**
 * Turns a listing into view items, one per child and in the same order. A null list gives an empty
 * list. Comments go through getChild with an empty link id, links go through boToThreadViewType,
 * and any other kind becomes ThreadNoElementVo.
 */
fun List<ChildrenBo>?.parseToList(
    srDetailBo: SrDetailBo? = null,
    isDiscussion: Boolean = false
): List<ThreadViewType> =
    this?.map {
        when (it.kind) {
            TypeKind.COMMENT.typeKind -> parseThreadToComment(it, srDetailBo)
            TypeKind.LINK.typeKind -> parseThreadToLink(it, isDiscussion)
            else -> ThreadNoElementVo
        }
    }?.toList() ?: emptyList()

/**
 * Builds a discussion list in which each item is linked to the post that owns its thread. The
 * owner id is taken from the linkId of the latest depth-0 child that is not a "more" marker. Later
 * children, nested comments and "more" markers at any depth reuse it. For example, [comment depth
 * 0 linkId L, comment depth 1, more depth 0] gives all three the id L. Children before the first
 * depth-0 comment get a null owner.
 */
fun List<ChildrenBo>?.parseThreadCommentList(): List<ThreadViewType> {
    val list = mutableListOf<ThreadViewType>()
    // Shared across loop passes; it changes only when a new depth-0 comment is reached.
    var idOwnerThread: String? = null
    this?.forEach {
        if (it.dataBo?.depth == 0) {
            // A top-level "more" marker must not become the owner, since its own linkId is not
            // read here. It keeps the id of the last real top-level comment.
            if (it.kind == TypeReplyComment.MORE.typeReply) {
                list.add(it.getChild(idOwnerThread))
            }else{
                val linkId = it.dataBo?.linkId
                // The owner is updated before the child is added, so the top-level comment itself
                // already carries its own link id.
                idOwnerThread = linkId
                list.add(it.getChild(linkId))
            }
        } else {
            list.add(it.getChild(idOwnerThread))
        }
    }
    return list
}

/**
 * Gives every child the same caller-supplied link id instead of tracking owners. A null list gives
 * an empty list.
 */
fun List<ChildrenBo>?.partThreadChildList(
    linkId: String?
): List<ThreadViewType> =
    this?.map {
        it.getChild(linkId)
    } ?: emptyList()

/**
 * Yields the same items as partThreadChildList. A null receiver gives a new empty mutable list.
 */
fun List<ChildrenBo>?.onlyThreadChildrenList(
    linkId: String?
): List<ThreadViewType> {
    val list = mutableListOf<ThreadViewType>()
    this?.forEach {
        list.add(it.getChild(linkId))
    }
    return list
}

/**
 * The link id is used only by "more" markers. Comment children ignore it and take their subreddit
 * detail from their own data. dataBo is dereferenced with !!, so a comment or "more" child without
 * data throws NullPointerException. Any other kind becomes ThreadNoElementVo.
 */
private fun ChildrenBo.getChild(
    linkId: String?
): ThreadViewType = when {
    // Comments are always rendered with the discussion header visible and isFather false. Their
    // TypePost is COMMENT through commentBoToVo.
    kind == TypeKind.COMMENT.typeKind -> dataBo!!.commentBoToVo(
        srDetailBo = dataBo?.srDetailBo,
        visibleHeaderDiscussion = true,
        isDiscussion = true,
        isFather = false
    )
    // A "more" marker needs the owning link id so that a later load of the hidden children can
    // address the right thread.
    kind == TypeReplyComment.MORE.typeReply -> dataBo!!.moreCommentBoToVo(
        linkId = linkId
    )

    else -> ThreadNoElementVo
}

/**
 * Goes straight to getChild with an empty link id. The result is a comment item, or
 * ThreadNoElementVo when the kind is not a comment.
 */
fun parseThreadToComment(childrenBo: ChildrenBo, srDetailBo: SrDetailBo?): ThreadViewType {
    return childrenBo.getChild("")
}

/**
 * A child without data becomes ThreadNoElementVo. Otherwise the link is laid out with the header
 * hidden, since visibleHeaderDiscussion keeps its default of false.
 */
fun parseThreadToLink(childrenBo: ChildrenBo, isDiscussion: Boolean = false): ThreadViewType =
    childrenBo.dataBo?.let { it.boToThreadViewType(isDiscussion = isDiscussion) } ?: ThreadNoElementVo


/**
 * The oembed part is always built, even when the media is null, and the post url is copied into
 * url.
 */
private fun SecureMediaBo?.boToThreadViewType(
    url: String?
) = SecureMediaVo(
    redditVideoVo = this?.redditVideoBo?.let { it.boToThreadViewType() },
    oembedVo = this?.oembedBo.boToThreadViewType(
        url = url
    )
)

/**
 * Always returns an object. When the embed is null, every field is null rather than the whole
 * value.
 */
private fun SecureMediaEmbedBo?.boToThreadViewType() = SecureMediaEmbedVo(
    content = this?.content,
    height = this?.height,
    mediaDomainUrl = this?.mediaDomainUrl,
    scrolling = this?.scrolling,
    width = this?.width
)

/**
 * Returns null unless at least one of the nine listed fields is set. width is copied but does not
 * count, so a video that has only a width becomes null.
 */
private fun RedditVideoBo?.boToThreadViewType(): RedditVideoVo? = if (this != null &&
    (bitrateKbps != null ||
            dashUrl != null ||
            duration != null ||
            fallbackUrl != null ||
            height != null ||
            hlsUrl != null ||
            isGif != null ||
            scrubberMediaUrl != null ||
            transcodingStatus != null)
) {
    RedditVideoVo(
        bitrateKbps = bitrateKbps,
        dashUrl = dashUrl,
        duration = duration,
        fallbackUrl = fallbackUrl,
        height = height,
        hlsUrl = hlsUrl,
        isGif = isGif,
        scrubberMediaUrl = scrubberMediaUrl,
        transcodingStatus = transcodingStatus,
        width = width
    )
} else {
    null
}

/**
 * Always returns an OembedVo even for null media, so callers never see a null oembed. The url is
 * the post url passed in, not a field of the oembed.
 */
private fun OembedBo?.boToThreadViewType(
    url: String?
): OembedVo = OembedVo(
    providerUrl = this?.providerUrl,
    title = this?.title,
    thumbnailWidth = this?.thumbnailWidth,
    height = this?.height,
    width = this?.width,
    authorName = this?.authorName,
    providerName = this?.providerName,
    thumbnailUrl = this?.thumbnailUrl,
    thumbnailHeight = this?.thumbnailHeight,
    authorUrl = this?.authorUrl,
    url = url
)

/**
 * A null column type falls back to CARDVIEW. A name that is not a ColumnTypeView constant throws
 * from valueOf.
 */
private fun AppConfigBo.boToVo(): AppConfigVo =
    AppConfigVo(
        nsfwConfigVo = nsfwConfigBo.boToVo(),
        autoplayVideo = autoplayVideo,
        defaultSound = defaultSound,
        columnType = columnType?.let { ColumnTypeView.valueOf(it) }
            ?: ColumnTypeView.CARDVIEW
    )

private fun NsfwConfigBo.boToVo(): NsfwConfigVo =
    NsfwConfigVo(
        nsfwFilter = nsfwFilter,
        nsfwBlur = nsfwBlur,
        nsfwAutoPlayVideo = nsfwAutoPlayVideo
    )

/**
 * Comienzo de conversiones para las miniaturas de los threads
 */

fun DataBo.ThreadViewType(
    visibleHeaderDiscussion: Boolean,
    isDiscussion: Boolean,
    typePost: TypePost
): ThreadViewType {

    // Picks the layout family from the stored column type. A missing config or column type means
    // CARDVIEW, and an unknown name throws from valueOf.
    val viewTypeSelected =
        ColumnTypeView.valueOf(appConfigBo?.columnType ?: ColumnTypeView.CARDVIEW.name)
    val srDetailBo = this.srDetailBo
    // The simple layout is used only outside a discussion. Inside a discussion, even a SIMPLE
    // config gets the full card wrappers.
    return if (!isDiscussion && viewTypeSelected == ColumnTypeView.SIMPLE) {
        when (typePost) {
            TypePost.IMAGE -> imageSimpleBoToVo(
                srDetailBo,
                visibleHeaderDiscussion = visibleHeaderDiscussion,
                isDiscussion = isDiscussion
            )
            // HOSTED_VIDEO shares the video wrapper, and the wrapper records the post as
            // RICH_VIDEO.
            TypePost.RICH_VIDEO, TypePost.HOSTED_VIDEO -> videoSimpleBoToVo(
                srDetailBo,
                visibleHeaderDiscussion = visibleHeaderDiscussion,
                isDiscussion = isDiscussion
            )
            TypePost.LINK -> linkSimpleBoToVo(
                srDetailBo,
                visibleHeaderDiscussion = visibleHeaderDiscussion,
                isDiscussion = isDiscussion
            )
            TypePost.ONLY_TEXT -> textSimpleBoToVo(
                srDetailBo,
                visibleHeaderDiscussion = visibleHeaderDiscussion,
                isDiscussion = isDiscussion
            )
            TypePost.GALLERY -> gallerySimpleBoToVo(
                srDetailBo,
                visibleHeaderDiscussion = visibleHeaderDiscussion,
                isDiscussion = isDiscussion
            )
            // Comments never come through here; they are built by commentBoToVo. Passing COMMENT
            // throws NotImplementedError.
            TypePost.COMMENT -> throw NotImplementedError()
        }
    } else {
        when (typePost) {
            TypePost.IMAGE -> imageBoToVo(
                srDetailBo,
                visibleHeaderDiscussion = visibleHeaderDiscussion,
                isDiscussion = isDiscussion
            )
            TypePost.RICH_VIDEO, TypePost.HOSTED_VIDEO -> videoBoToVo(
                srDetailBo,
                visibleHeaderDiscussion = visibleHeaderDiscussion,
                isDiscussion = isDiscussion
            )
            TypePost.LINK -> linkBoToVo(
                srDetailBo,
                visibleHeaderDiscussion = visibleHeaderDiscussion,
                isDiscussion = isDiscussion
            )
            // Text posts are the one type whose full card also depends on isDiscussion. Opened in
            // a discussion they show the whole text, and in a list they show the short card.
            TypePost.ONLY_TEXT -> {
                if (isDiscussion) {
                    textFullBoToVo(
                        srDetailBo,
                        visibleHeaderDiscussion = visibleHeaderDiscussion,
                        isDiscussion = isDiscussion
                    )
                } else {
                    textBoToVo(
                        srDetailBo,
                        visibleHeaderDiscussion = visibleHeaderDiscussion,
                        isDiscussion = isDiscussion
                    )
                }
            }
            TypePost.GALLERY -> galleryBoToVo(
                srDetailBo,
                visibleHeaderDiscussion = visibleHeaderDiscussion,
                isDiscussion = isDiscussion
            )
            TypePost.COMMENT -> throw NotImplementedError()
        }
    }
}

/**
 * Builds the shared payload that every thread wrapper carries. The header is built from this same
 * DataBo, which is passed both as the receiver and as the dataBo argument. srDetailVo merges the
 * post's own subreddit detail with the srDetailBo argument, and for most fields the argument's
 * non-null values win.
 */
fun DataBo.toThreadDataVo(
    srDetailBo: SrDetailBo?,
    visibleHeaderDiscussion: Boolean,
    isDiscussion: Boolean, typePost: TypePost, isFather: Boolean? = null
) = ThreadDataVo(
    appConfigVo = appConfigBo?.let { it.boToVo() },
    headerVo = headerBoToVo(this, srDetailBo, visibleHeaderDiscussion, isDiscussion, typePost),
    author = author,
    authorIsSelf = authorIsSelf,
    body = body,
    bodyHtml = bodyHtml,
    clicked = clicked,
    createdUtc = createdUtc,
    dataVideoVo = DataVideoVo(
        secureMediaVo = secureMediaBo.boToThreadViewType(url),
        secureMediaEmbedVo = secureMediaEmbedBo.boToThreadViewType(),
        previewVo = previewBo.parseToList()
    ),
    depth = depth,
    domain = domain,
    id = id,
    isFather = isFather,
    isGallery = isGallery,
    isMeta = isMeta,
    isNsfw = isNsfw,
    isRedditMediaDomain = isRedditMediaDomain,
    isSelf = isSelf,
    isVideo = isVideo,
    likes = likes,
    linkId = linkId,
    linkTitle = linkTitle,
    lock = lock,
    mediaOnly = mediaOnly,
    name = name,
    noFollow = noFollow,
    mediaGalleryMetadataVo = mediaGalleryMetadataBo.imageGalleryBoToVo(),
    numComments = numComments,
    numCrossposts = numCrossposts,
    over18 = over18,
    permalink = permalink,
    pinned = pinned,
    profileImg = profileImg,
    previewVo = if (typePost == TypePost.GALLERY) {
        // Galleries take their preview images from the gallery metadata, each one with a single
        // source and resolution at the image url.
        mediaGalleryMetadataBo.parseToList()
    } else {
        // For other types the preview is null when the post has none. dataVideoVo.previewVo above
        // is always a PreviewVo, even with all fields null.
        previewBo?.let { it.parseToList() }
    },
    postHint = postHint,
    redditColor = redditColor,
    saved = saved,
    selftext = selftext,
    selftextHtml = selftextHtml,
    sendReplies = sendReplies,
    spoiler = spoiler,
    subreddit = subreddit,
    subredditId = subredditId,
    subredditType = subredditType,
    srDetailVo = this.srDetailBo.boToThreadViewType(srDetailBo),
    thumbnail = thumbnail,
    typePost = typePost,
    title = title,
    ups = ups,
    url = url,
    visited = visited,
)

/**
 * Each wrapper below differs only in its view type and the TypePost it passes. The choice between
 * them happens in DataBo.ThreadViewType.
 */
fun DataBo.imageBoToVo(srDetailBo: SrDetailBo?, visibleHeaderDiscussion: Boolean, isDiscussion: Boolean) =
    ThreadImageVo(toThreadDataVo(srDetailBo, visibleHeaderDiscussion, isDiscussion, TypePost.IMAGE))

/**
 * Records RICH_VIDEO whether the post was a rich or a hosted video.
 */
fun DataBo.videoBoToVo(srDetailBo: SrDetailBo?, visibleHeaderDiscussion: Boolean, isDiscussion: Boolean) =
    ThreadVideoVo(
        toThreadDataVo(srDetailBo, visibleHeaderDiscussion, isDiscussion, TypePost.RICH_VIDEO)
    )

fun DataBo.videoSimpleBoToVo(srDetailBo: SrDetailBo?, visibleHeaderDiscussion: Boolean, isDiscussion: Boolean) =
    ThreadVideoSimpleVo(toThreadDataVo(srDetailBo, visibleHeaderDiscussion, isDiscussion, TypePost.RICH_VIDEO))

fun DataBo.imageSimpleBoToVo(srDetailBo: SrDetailBo?, visibleHeaderDiscussion: Boolean, isDiscussion: Boolean) =
    ThreadImageSimpleVo(toThreadDataVo(srDetailBo, visibleHeaderDiscussion, isDiscussion, TypePost.IMAGE))

fun DataBo.galleryBoToVo(srDetailBo: SrDetailBo?, visibleHeaderDiscussion: Boolean, isDiscussion: Boolean) =
    ThreadGalleryVo(toThreadDataVo(srDetailBo, visibleHeaderDiscussion, isDiscussion, TypePost.GALLERY))

fun DataBo.gallerySimpleBoToVo(srDetailBo: SrDetailBo?, visibleHeaderDiscussion: Boolean, isDiscussion: Boolean) =
    ThreadGallerySimpleVo(toThreadDataVo(srDetailBo, visibleHeaderDiscussion, isDiscussion, TypePost.GALLERY))

fun DataBo.linkBoToVo(srDetailBo: SrDetailBo?, visibleHeaderDiscussion: Boolean, isDiscussion: Boolean) =
    ThreadLinkVo(toThreadDataVo(srDetailBo, visibleHeaderDiscussion, isDiscussion, TypePost.LINK))

fun DataBo.linkSimpleBoToVo(srDetailBo: SrDetailBo?, visibleHeaderDiscussion: Boolean, isDiscussion: Boolean) =
    ThreadLinkSimpleVo(toThreadDataVo(srDetailBo, visibleHeaderDiscussion, isDiscussion, TypePost.LINK))

/**
 * Used only for text posts opened inside a discussion. textBoToVo and textSimpleBoToVo are the
 * list forms.
 */
fun DataBo.textFullBoToVo(srDetailBo: SrDetailBo?, visibleHeaderDiscussion: Boolean, isDiscussion: Boolean) =
    ThreadFullTextDiscussionVo(toThreadDataVo(srDetailBo, visibleHeaderDiscussion, isDiscussion, TypePost.ONLY_TEXT))

fun DataBo.textBoToVo(srDetailBo: SrDetailBo?, visibleHeaderDiscussion: Boolean, isDiscussion: Boolean) =
    ThreadOnlyTextVo(toThreadDataVo(srDetailBo, visibleHeaderDiscussion, isDiscussion, TypePost.ONLY_TEXT))

fun DataBo.textSimpleBoToVo(srDetailBo: SrDetailBo?, visibleHeaderDiscussion: Boolean, isDiscussion: Boolean) =
    ThreadOnlyTextSimpleVo(toThreadDataVo(srDetailBo, visibleHeaderDiscussion, isDiscussion, TypePost.ONLY_TEXT))

/**
 * Passes isFather through to the payload; the other wrappers leave it null.
 */
fun DataBo.commentBoToVo(
    srDetailBo: SrDetailBo?,
    visibleHeaderDiscussion: Boolean,
    isDiscussion: Boolean,
    isFather: Boolean?
) = ThreadDiscussionCommentVo(toThreadDataVo(srDetailBo, visibleHeaderDiscussion, isDiscussion, TypePost.COMMENT, isFather = isFather))

/**
 * Builds a "more comments" marker from the bo's count, parentId, depth and list of hidden child
 * ids. linkId comes from the caller because the marker's own data is not used for it.
 */
fun DataBo.moreCommentBoToVo(linkId: String?) =
    ThreadDiscussionMoreCommentVo(
        ThreadDiscussionMoreChildVo(
            id = id,
            count = count,
            listChilds = listDiscussionChildren,
            parentId = parentId,
            depth = depth,
            linkId = linkId
        )
    )

/**
 * Elements may be null, and a null element gives an award with all fields null. A null list stays
 * null.
 */
private fun List<CommentAllAwardingBo>?.boToThreadViewType(): List<CommentAllAwardingVo>? =
    this?.map {
        CommentAllAwardingVo(
            iconUrl = it?.iconUrl,
            coinPrice = it?.coinPrice,
            count = it?.count,
            name = it?.name
        )
    }?.toList()

/**
 * Always returns a PreviewVo with a RedditVideoPreviewVo inside, even when there is no preview or
 * no video. The video fields are then null, so the nested object cannot be used to test whether a
 * video exists.
 */
private fun PreviewBo?.parseToList(): PreviewVo = PreviewVo(
    enabled = this?.enabled,
    imageVos = this?.source.listImageDtoToBo(),
    redditVideoPreviewbo = RedditVideoPreviewVo(
        dashUrl = this?.redditVideoPreviewbo?.dashUrl,
        duration = this?.redditVideoPreviewbo?.duration,
        fallbackUrl = this?.redditVideoPreviewbo?.fallbackUrl,
        hlsUrl = this?.redditVideoPreviewbo?.hlsUrl,
        isGif = this?.redditVideoPreviewbo?.isGif,
        scrubberMediaUrl = this?.redditVideoPreviewbo?.scrubberMediaUrl
    )
)

/**
 * Gallery previews have no enabled flag and no video preview. imageVos is null only when the
 * gallery list is null.
 */
private fun List<ImageGalleryBo>?.parseToList(): PreviewVo = PreviewVo(
    enabled = null,
    imageVos = this?.let { it.listImageGalleryDtoToBo() },
    redditVideoPreviewbo = null
)

/**
 * Keeps the order of the images. sourceVo and variantsVo are always objects, with null fields when
 * the bo has none.
 */
private fun List<ImageBo>?.listImageDtoToBo(): List<ImageVo>? = this?.map {
    ImageVo(
        id = it.id,
        resolutionVos = it.resolutionBos?.let { resolutionBo -> resolutionBo.resolutionBoToVo() },
        sourceVo = it.sourceBo.boToThreadViewType(),
        variantsVo = it.variantsBo.boToThreadViewType()
    )
}?.toList()

private fun List<ImageGalleryBo>?.listImageGalleryDtoToBo(): List<ImageVo>? =
    this?.map {
        // Gallery entries carry no sizes, so height and width are null. The one resolution and the
        // source both point at urlImage.
        ImageVo(
            id = it.id,
            resolutionVos = listOf(ResolutionVo(height = null, url = it.urlImage, width = null)),
            sourceVo = SourceVo(height = null, url = it.urlImage, width = null),
            variantsVo = it.toVariantsVo()
        )
    }?.toList()

/**
 * Builds the three variants of a gallery image. Each one holds a source and a one-entry resolution
 * list that use the same url.
 */
private fun ImageGalleryBo.toVariantsVo() = VariantsVo(
    variateVo = VariateVo(
        sourceVo = SourceVo(height = null, url = urlImage, width = null),
        resolutionBos = listOf(ResolutionVo(height = null, url = urlImage, width = null))
    ),
    nsfw = VariateVo(
        sourceVo = SourceVo(height = null, url = urlImageNsfw, width = null),
        resolutionBos = listOf(ResolutionVo(height = null, url = urlImageNsfw, width = null))
    ),
    obfuscated = VariateVo(
        sourceVo = SourceVo(height = null, url = urlImageNsfw, width = null),
        resolutionBos = listOf(ResolutionVo(height = null, url = urlImageNsfw, width = null))
    )
)

/**
 * Passes height, url and width by position, so the ResolutionVo constructor must keep that order.
 */
private fun List<ResolutionBo>?.resolutionBoToVo(): List<ResolutionVo>? =
    this?.map { ResolutionVo(it.height, it.url, it.width) }?.toList()

private fun SourceBo?.boToThreadViewType(): SourceVo = SourceVo(
    height = this?.height,
    url = this?.url,
    width = this?.width
)

/**
 * A missing derivate or nsfw block leaves that variant null, while the VariantsVo itself is always
 * created.
 */
private fun VariantsBo?.boToThreadViewType(): VariantsVo = VariantsVo(
    variateVo = this?.derivateBo?.let { it.boToThreadViewType() },
    nsfw = this?.nsfwBo?.let { it.boToThreadViewType() },
    obfuscated = this?.nsfwBo?.let { it.boToThreadViewType() }
)

private fun DerivateBo.boToThreadViewType(): VariateVo = VariateVo(
    sourceVo = sourceBo.boToThreadViewType(),
    resolutionBos = resolutionBos.resolutionBoToVo()
)

/**
 * Builds the card header. The receiver supplies the content, and the separate dataBo argument
 * supplies only authorIsSelf for the self-options. The url is filled only for IMAGE posts and is
 * null otherwise. The comments option is hidden inside a discussion. The preview follows the same
 * gallery-or-preview rule as toThreadDataVo, but stays null when the source is missing.
 */
fun DataBo?.headerBoToVo(
    dataBo: DataBo?,
    srDetailBo: SrDetailBo? = null,
    visibleHeaderDiscussion: Boolean = false,
    isDiscussion: Boolean,
    typePost: TypePost?
): ThreadHeaderVo = ThreadHeaderVo(
    appConfigVo = this?.appConfigBo?.let { it.boToVo() },
    id = this?.id,
    author = this?.author,
    commentAllAwardingsVo = this?.commentAllAwardingsBo?.let { it.boToThreadViewType() },
    createdUtc = this?.createdUtc,
    numComments = this?.numComments,
    over18 = this?.over18,
    previewVo = if (typePost == TypePost.GALLERY) {
        this?.mediaGalleryMetadataBo?.let { it.parseToList() }
    } else {
        this?.previewBo?.let { it.parseToList() }
    },
    shareUrl = "https://redd.it/${this?.id}",
    srDetailVo = this?.srDetailBo.boToThreadViewType(srDetailBo),
    title = this?.title,
    typePost = typePost,
    isDiscussion = isDiscussion,
    isVisibleHeaderDiscussion = visibleHeaderDiscussion,
    isVisited = this?.visited,
    ups = this?.ups,
    url = if (typePost == TypePost.IMAGE) {
        this?.url
    } else {
        null
    },
    optionThreadViewHolderVo = OptionThreadViewHolderVo(
        isSave = this?.saved,
        visibleSelfOptions = dataBo?.authorIsSelf,
        visibleComments = !isDiscussion
    )
)

/**
 * Used outside the card builders. The comments option is always visible here, whatever the
 * context.
 */
fun DataVo?.toOptionThreadViewHolderVo() =
    OptionThreadViewHolderVo(
        isSave = this?.saved,
        visibleSelfOptions = this?.authorIsSelf,
        visibleComments = true
    )

/**
 * Merges two subreddit details field by field. The argument wins when its value is non-null, and
 * otherwise the receiver's value is used. For example, an argument with a null displayName and a
 * receiver with "x" gives "x". profileColor and selfRedditProfile are taken from the argument
 * only, with no fallback.
 */
private fun SrDetailBo?.boToThreadViewType(srDetailBo: SrDetailBo?): SrDetailVo =
    SrDetailVo(
        bannerImg = srDetailBo?.bannerImg ?: this?.bannerImg,
        created = srDetailBo?.created ?: this?.created,
        createdUtc = srDetailBo?.createdUtc ?: this?.createdUtc,
        communityIcon = srDetailBo?.communityIcon ?: this?.communityIcon,
        defaultSet = srDetailBo?.defaultSet ?: this?.defaultSet,
        description = srDetailBo?.description ?: this?.description,
        disableContributorRequests = srDetailBo?.disableContributorRequests
            ?: this?.disableContributorRequests,
        displayName = srDetailBo?.displayName ?: this?.displayName,
        displayNamePrefixed = srDetailBo?.displayNamePrefixed
            ?: this?.displayNamePrefixed,
        freeFormReports = srDetailBo?.freeFormReports ?: this?.freeFormReports,
        headerImg = srDetailBo?.headerImg ?: this?.headerImg,
        iconColor = srDetailBo?.iconColor ?: this?.iconColor,
        iconImg = srDetailBo?.iconImg ?: this?.iconImg,
        keyColor = srDetailBo?.keyColor ?: this?.keyColor,
        linkFlairEnabled = srDetailBo?.linkFlairEnabled ?: this?.linkFlairEnabled,
        linkFlairPosition = srDetailBo?.linkFlairPosition ?: this?.linkFlairPosition,
        name = srDetailBo?.name ?: this?.name,
        over18 = srDetailBo?.over18 ?: this?.over18,
        previousNames = srDetailBo?.previousNames ?: this?.previousNames,
        primaryColor = srDetailBo?.primaryColor ?: this?.primaryColor,
        profileColor = srDetailBo?.profileColor,
        publicDescription = srDetailBo?.publicDescription ?: this?.publicDescription,
        quarantine = srDetailBo?.quarantine ?: this?.quarantine,
        restrictCommenting = srDetailBo?.restrictCommenting ?: this?.restrictCommenting,
        restrictPosting = srDetailBo?.restrictPosting ?: this?.restrictPosting,
        selfRedditProfile = srDetailBo?.selfRedditProfile,
        showMedia = srDetailBo?.showMedia ?: this?.showMedia,
        submitLinkLabel = srDetailBo?.submitLinkLabel ?: this?.submitLinkLabel,
        submitTextLabel = srDetailBo?.submitTextLabel ?: this?.submitTextLabel,
        subredditType = srDetailBo?.subredditType ?: this?.subredditType,
        subscribers = srDetailBo?.subscribers ?: this?.subscribers,
        title = srDetailBo?.title ?: this?.title,
        url = srDetailBo?.url ?: this?.url,
        userIsBanned = srDetailBo?.userIsBanned ?: this?.userIsBanned,
        userIsContributor = srDetailBo?.userIsContributor ?: this?.userIsContributor,
        userIsModerator = srDetailBo?.userIsModerator ?: this?.userIsModerator,
        userIsMuted = srDetailBo?.userIsMuted ?: this?.userIsMuted,
        userIsSubscriber = srDetailBo?.userIsSubscriber ?: this?.userIsSubscriber
    )

/**
 * Copies every field one to one. A null receiver gives a SrDetailBo whose fields are all null.
 */
fun SrDetailVo?.voToBo() = SrDetailBo(
    bannerImg = this?.bannerImg,
    created = this?.created,
    createdUtc = this?.createdUtc,
    communityIcon = this?.communityIcon,
    defaultSet = this?.defaultSet,
    description = this?.description,
    disableContributorRequests = this?.disableContributorRequests,
    displayName = this?.displayName,
    displayNamePrefixed = this?.displayNamePrefixed,
    freeFormReports = this?.freeFormReports,
    headerImg = this?.headerImg,
    iconColor = this?.iconColor,
    iconImg = this?.iconImg,
    keyColor = this?.keyColor,
    linkFlairEnabled = this?.linkFlairEnabled,
    linkFlairPosition = this?.linkFlairPosition,
    name = this?.name,
    over18 = this?.over18,
    previousNames = this?.previousNames,
    primaryColor = this?.primaryColor,
    profileColor = this?.profileColor,
    publicDescription = this?.publicDescription,
    quarantine = this?.quarantine,
    restrictCommenting = this?.restrictCommenting,
    restrictPosting = this?.restrictPosting,
    selfRedditProfile = this?.selfRedditProfile,
    showMedia = this?.showMedia,
    submitLinkLabel = this?.submitLinkLabel,
    submitTextLabel = this?.submitTextLabel,
    subredditType = this?.subredditType,
    subscribers = this?.subscribers,
    title = this?.title,
    url = this?.url,
    userIsBanned = this?.userIsBanned,
    userIsContributor = this?.userIsContributor,
    userIsModerator = this?.userIsModerator,
    userIsMuted = this?.userIsMuted,
    userIsSubscriber = this?.userIsSubscriber
)

/**
 * The plain copy, with no merge. A null receiver gives an SrDetailVo with all fields null.
 */
fun SrDetailBo?.boToVo() = SrDetailVo(
    bannerImg = this?.bannerImg,
    created = this?.created,
    createdUtc = this?.createdUtc,
    communityIcon = this?.communityIcon,
    defaultSet = this?.defaultSet,
    description = this?.description,
    disableContributorRequests = this?.disableContributorRequests,
    displayName = this?.displayName,
    displayNamePrefixed = this?.displayNamePrefixed,
    freeFormReports = this?.freeFormReports,
    headerImg = this?.headerImg,
    iconColor = this?.iconColor,
    profileColor = this?.profileColor,
    iconImg = this?.iconImg,
    keyColor = this?.keyColor,
    linkFlairEnabled = this?.linkFlairEnabled,
    linkFlairPosition = this?.linkFlairPosition,
    name = this?.name,
    over18 = this?.over18,
    previousNames = this?.previousNames,
    primaryColor = this?.primaryColor,
    publicDescription = this?.publicDescription,
    quarantine = this?.quarantine,
    restrictCommenting = this?.restrictCommenting,
    restrictPosting = this?.restrictPosting,
    selfRedditProfile = this?.selfRedditProfile,
    showMedia = this?.showMedia,
    submitLinkLabel = this?.submitLinkLabel,
    submitTextLabel = this?.submitTextLabel,
    subredditType = this?.subredditType,
    subscribers = this?.subscribers,
    title = this?.title,
    url = this?.url,
    userIsBanned = this?.userIsBanned,
    userIsContributor = this?.userIsContributor,
    userIsModerator = this?.userIsModerator,
    userIsMuted = this?.userIsMuted,
    userIsSubscriber = this?.userIsSubscriber
)

/**
 * Fin de conversiones para las miniaturas de los threads
 */

private fun HashMap<String, PreviewDataBo>.parseToList(): HashMap<String, PreviewDataVo> {
    // Builds a new map with the same keys. Each value keeps only isGif, duration and
    // scrubberMediaUrl.
    val map = HashMap<String, PreviewDataVo>()
    forEach { (s: String, previewDataBo: PreviewDataBo) ->
        map[s] = PreviewDataVo(
            isGif = previewDataBo.isGif,
            duration = previewDataBo.duration,
            scrubberMediaUrl = previewDataBo.scrubberMediaUrl
        )
    }
    return map
}

/**
 * Escaped "&amp;" is turned back into "&" in the image url and thumbnail, so query strings stay
 * intact. NSFW urls pass through unchanged.
 */
private fun List<ImageGalleryBo>.imageGalleryBoToVo(): List<ImageGalleryVo> =
    map {
        // Each gallery image carries a normal and an NSFW variate, each holding one source and a
        // one-entry resolution list that uses the thumbnail.
        ImageGalleryVo(
            id = it.id,
            over18 = it.over18,
            variateVo = VariateVo(
                sourceVo = SourceVo(height = null, url = it.urlImage?.replace("&amp;", "&"), width = null),
                resolutionBos = listOf(ResolutionVo(height = null, url = it.thumbnail?.replace("&amp;", "&"), width = null))
            ),
            variateVoNsfw = VariateVo(
                sourceVo = SourceVo(height = null, url = it.urlImageNsfw, width = null),
                resolutionBos = listOf(ResolutionVo(height = null, url = it.thumbnailNsfw, width = null))
            )
        )
    }.toList()


/**
 * Threads fin
 */


/**
 * Search threads
 */
fun ProfileThreadDataVo?.voToBo(): ProfileThreadDataBo =
    ProfileThreadDataBo(
        this?.userName,
        this?.profileTypeThreadRequestBo
    )

/**
 * Searchs threads fin
 */

/**
 * About data
 */
fun AboutDataBo?.boToThreadViewType() =
    AboutDataVo(
        created = this?.created,
        createdUtc = this?.createdUtc,
        hasSubscribed = this?.hasSubscribed,
        iconImg = this?.iconImg,
        id = this?.id,
        isEmployee = this?.isEmployee,
        isFriend = this?.isFriend,
        isGold = this?.isGold,
        isMod = this?.isMod,
        linkKarma = this?.linkKarma,
        name = this?.name,
        prefShowSnoovatar = this?.prefShowSnoovatar,
        snoovatarImg = this?.snoovatarImg,
        subredditVo = this?.subredditBo?.let { it.boToThreadViewType() },
        totalKarma = this?.totalKarma,
        verified = this?.verified
    )

/**
 * A straight field copy; it is reached only when the about data has a subreddit.
 */
private fun SubredditBo.boToThreadViewType(): SubredditVo =
    SubredditVo(
        acceptFollowers = acceptFollowers,
        bannerImg = bannerImg,
        description = description,
        displayName = displayName,
        displayNamePrefixed = displayNamePrefixed,
        freeFormReports = freeFormReports,
        headerImg = headerImg,
        iconColor = iconColor,
        iconImg = iconImg,
        keyColor = keyColor,
        name = name,
        over18 = over18,
        primaryColor = primaryColor,
        publicDescription = publicDescription,
        subredditType = subredditType,
        subscribers = subscribers,
        title = title,
        url = url,
        userIsBanned = userIsBanned,
        userIsContributor = userIsContributor,
        userIsModerator = userIsModerator,
        userIsMuted = userIsMuted,
        userIsSubscriber = userIsSubscriber
    )

/**
 * About data fin
 */


/**
 * Callback service error
 */
fun FailureBo.boToVoFailure(): FailureVo =
    when {
        // Uses a type check rather than equality, so any NoConnection instance matches. Both
        // NoConnection and NoInternet map to NoInternet, and failures not listed become
        // UnknownError.
        this is FailureBo.NoConnection -> FailureVo.NoInternet
        this == FailureBo.RequireChangeUser -> FailureVo.ChangeAccount
        this == FailureBo.AccountAlreadyExists -> FailureVo.AccountAlreadyExists
        this == FailureBo.ManyRequest -> FailureVo.ManyRequest
        this == FailureBo.NotFound -> FailureVo.NotFound
        this == FailureBo.NoInternet -> FailureVo.NoInternet
        this == FailureBo.ErrorUploadImage -> FailureVo.ErrorUploadImage
        else -> FailureVo.UnknownError
    }

/**
 * Callback end
 */
fun String?.imageRemoveLinkParameters(): String? {
    // Drops everything from the first "?" to the end. For example, "a.jpg?width=640" gives
    // "a.jpg". Null input returns null.
    return if (this != null) {
        try {
            val subStringIndex: Int = indexOf("?")
            val size: Int = length
            removeRange(subStringIndex, size)
        } catch (e: NegativeArraySizeException) {
            // Thrown when the URL has no "?" and the index is -1
            this
        }
    } else {
        this
    }
}


/**
 * Flattens a thread payload back into a DataVo. The author and the awards are read from the
 * header, not from the top-level fields. type is always IMAGE, whichever wrapper the payload came
 * from.
 */
private fun ThreadDataVo.toDataVo() = DataVo(
    appConfigVo = appConfigVo,
    author = headerVo.author,
    authorIsSelf = authorIsSelf,
    body = body,
    bodyHtml = bodyHtml,
    clicked = clicked,
    createdUtc = createdUtc,
    commentAllAwardingsVo = headerVo.commentAllAwardingsVo,
    dataVideoVo = dataVideoVo,
    depth = depth,
    id = id,
    isGallery = isGallery,
    isMeta = isMeta,
    isNsfw = isNsfw,
    isRedditMediaDomain = isRedditMediaDomain,
    isSelf = isSelf,
    isVideo = isVideo,
    linkId = linkId,
    linkTitle = linkTitle,
    lock = lock,
    likes = likes,
    mediaGalleryMetadataVo = mediaGalleryMetadataVo,
    mediaOnly = mediaOnly,
    name = name,
    noFollow = noFollow,
    numComments = numComments,
    numCrossposts = numCrossposts,
    over18 = over18,
    permalink = permalink,
    pinned = pinned,
    profileImg = profileImg,
    previewVo = previewVo,
    postHint = postHint,
    redditColor = redditColor,
    saved = saved,
    selftext = selftext,
    selftextHtml = selftextHtml,
    sendReplies = sendReplies,
    spoiler = spoiler,
    subreddit = subreddit,
    subredditId = subredditId,
    subredditType = subredditType,
    srDetailVo = srDetailVo,
    thumbnail = thumbnail,
    title = title,
    type = ThreadViewType.Type.IMAGE,
    typePost = typePost,
    ups = ups,
    url = url,
    visited = visited,
)

/**
 * All the toChildrenVo overloads below unwrap the shared payload the same way. The wrapper type is
 * not recorded in the result.
 */
fun ThreadLinkVo.toChildrenVo(): DataVo = threadDataVo.toDataVo()

fun ThreadLinkSimpleVo.toChildrenVo(): DataVo =
    threadDataVo.toDataVo()

fun ThreadGalleryVo.toChildrenVo(): DataVo =
    threadDataVo.toDataVo()

fun ThreadGallerySimpleVo.toChildrenVo(): DataVo =
    threadDataVo.toDataVo()

fun ThreadImageVo.toChildrenVo(): DataVo = threadDataVo.toDataVo()

fun ThreadImageSimpleVo.toChildrenVo(): DataVo =
    threadDataVo.toDataVo()

fun ThreadVideoVo.toChildrenVo(): DataVo = threadDataVo.toDataVo()

fun ThreadVideoSimpleVo.toChildrenVo(): DataVo =
    threadDataVo.toDataVo()

fun ThreadOnlyTextVo.toChildrenVo(): DataVo =
    threadDataVo.toDataVo()

fun ThreadOnlyTextSimpleVo.toChildrenVo(): DataVo =
    threadDataVo.toDataVo()

/**
 * Comments flatten like posts, so their DataVo also gets type IMAGE from toDataVo.
 */
fun ThreadDiscussionCommentVo.toChildrenVo(): DataVo =
    threadDataVo.toDataVo()

/**
 * linkId is not carried over, so a request built from this bo has no owning thread id.
 */
fun ThreadDiscussionMoreChildVo.voToBo() =
    ThreadDiscussionMoreChildBo(
        id = id,
        count = count,
        listChilds = listChilds,
        parentId = parentId,
        depth = depth
    )


/**
 * Sort thread
 */
fun SortThreadDiscussion.boToThreadViewType() =
    SortThreadCommentsVo.values().firstOrNull {
        // Matches on idSort, and an unknown value falls back to BEST.
        it.idSort == value
    } ?: SortThreadCommentsVo.BEST


/**
 * An unknown sort value falls back to HOT.
 */
fun SortTypeThread.boToThreadViewType() =
    SortThreadEnumVo.values().firstOrNull {
        it.idSort == value
    } ?: SortThreadEnumVo.HOT


/**
 * An unknown time value falls back to ALL.
 */
fun TimeSort.boToThreadViewType() =
    SortTimeVo.values().firstOrNull {
        it.idSort == value
    } ?: SortTimeVo.ALL


/**
 * Maps a chosen menu entry back to a comment sort. An unmatched id gives BEST.
 */
fun SortDataVo.toSortDiscussionThreadVo() =
    SortThreadCommentsVo.values().firstOrNull { it.idSort == idSort } ?: SortThreadCommentsVo.BEST


fun SortDataVo.toSortThreadVo() =
    SortThreadEnumVo.values().firstOrNull {
        it.idSort == idSort
    } ?: SortThreadEnumVo.HOT

/**
 * The fourth argument marks this entry as selected when its id equals the current sort. A null
 * current sort selects nothing.
 */
fun SortThreadCommentsVo.sortDataVo(sortThreadDiscussion: SortThreadDiscussion?): SortDataVo =
    SortDataVo(
        idSort,
        stringRe,
        drawableRes,
        idSort == sortThreadDiscussion?.value
    )


/**
 * Selected when its idSort equals the given enum's; a null argument selects nothing.
 */
fun SortThreadEnumVo.sortDataVo(redditVo: SortThreadEnumVo?): SortDataVo =
    SortDataVo(
        idSort,
        stringRe,
        drawableRes,
        idSort == redditVo?.idSort
    )

/**
 * Builds the sort bar for a listing. Unlike SortTypeThread.boToThreadViewType, an unmatched sort
 * leaves sortThreadEnumVo null instead of HOT. The "go to" option is hidden only when the
 * subreddit's subscription type is ALL. A null bo or a null subreddit still shows it whenever
 * visibleGoTo is true.
 */
fun SortThreadBo?.boToThreadViewType(
    searchName: String? = null,
    visibleRedditOption: Boolean = true,
    visibleTitle: Boolean = true,
    visibleGoTo: Boolean = true,
    textGoto: Int = R.string.go_to_full_discussion
) =
    SortThreadVo(
        sortDetailVo = SortDetailVo(
            sortThreadEnumVo = SortThreadEnumVo.values().firstOrNull { tSort ->
                tSort.idSort == this?.sortTypeThread?.value
            },
            timeSort = this?.timeSort?.let { it.boToThreadViewType() },
            redditVo = this?.redditBo.boToThreadViewType(),
            searchName = searchName,
            visibleRedditOption = visibleRedditOption,
            visibleText = visibleTitle,
            visibleGoTo = visibleGoTo && (this?.redditBo?.typeSubscription != TypeSubscription.ALL),
            textGoto = textGoto
        )
    )

/**
 * Selected when its idSort equals the given time sort's value; a null time sort selects nothing.
 */
fun SortTimeVo.sortDataVo(timeSort: TimeSort?): SortDataVo =
    SortDataVo(
        idSort,
        stringRe,
        drawableRes,
        idSort == timeSort?.value
    )


/**
 * The lookup searches values() for this entry's idSort. Because the entry is itself in values(), a
 * match always exists. If several entries shared an idSort, the first one would be used.
 */
fun SortThreadCommentsVo.toSortDetail(
    visibleRedditOption: Boolean,
    visibleGoTo: Boolean = false,
    visibleTitle: Boolean = false,
    textGoto: Int = R.string.go_to_full_discussion
): SortDetailVo? =
    SortThreadCommentsVo.values().firstOrNull {
        it.idSort == this.idSort
    }?.let {
        SortDetailVo(
            sorthreadCommentsVo = it,
            visibleRedditOption = visibleRedditOption,
            visibleText = visibleTitle,
            visibleGoTo = visibleGoTo,
            textGoto = textGoto
        )
    }


/**
 * Sort thread fin
 */

/**
 * RedditVo
 */
fun List<RedditBo>?.listRedditBoToVo(): List<RedditVo> =
    this?.map {
        // A null list gives an empty list. Each element maps through the nullable-receiver
        // converter below.
        it.boToThreadViewType()
    }?.toList() ?: emptyList()

/**
 * isSelected defaults to false when the bo or its flag is null, so the view always gets a plain
 * boolean.
 */
fun RedditBo?.boToThreadViewType() =
    RedditVo(
        id = this?.id,
        name = this?.name,
        displayNamePrefixed = this?.displayNamePrefixed,
        color = this?.color,
        iconImg = this?.iconImg,
        isSelected = this?.isSelected ?: false,
        typeSubscription = this?.typeSubscription
    )

/**
 * typeSubscription is not passed, so the RedditBo keeps its constructor default for it.
 */
fun NavigationModelItem.NavRedditSubscriptionItem.toRedditBo(isSelected: Boolean = false) =
    RedditBo(
        id = id,
        name = name,
        displayNamePrefixed = displayNamePrefix,
        iconImg = iconImg,
        color = color,
        isSelected = isSelected
    )

fun NavigationModelItem.NavMenuItem.toRedditBo(): RedditBo {
    // Only the id "-1" selects popular. Any other menu id produces the "all" entry with id "-2",
    // and both are marked selected.
    return if (id == "-1")
        RedditBo(
            id = "-1",
            name = "popular",
            isSelected = true,
            typeSubscription = TypeSubscription.POPULAR
        ) else RedditBo(
        id = "-2",
        name = "all",
        isSelected = true,
        typeSubscription = TypeSubscription.ALL
    )
}


fun List<RedditBo>?.toNavSubscriptionItem(): List<NavigationModelItem.NavRedditSubscriptionItem> =
    this?.map {
        // The menu's checked state comes from the bo's isSelected flag.
        NavigationModelItem.NavRedditSubscriptionItem(
            id = it.id,
            name = it.name,
            displayNamePrefix = it.displayNamePrefixed,
            iconImg = it.iconImg,
            checked = it.isSelected,
            color = it.color
        )
    }?.toList() ?: emptyList()


/**
 * AccountVo
 */

fun List<AccountBo>.toAccountVo(): List<AccountVo> {
    // The fixed "Add user" entry is always appended last, so an empty account list still gives one
    // item.
    val listAccount = map { it.boToThreadViewType() }.toMutableList()
    listAccount.add(
        AccountVo(
            id = NEW_USER_ID,
            username = "Add user",
            prefixName = null,
            avatar = R.drawable.ic_twotone_add_24
        )
    )
    return listAccount.toList()
}

/**
 * The guest account gets a fixed name and a drawable avatar, and no url. A null receiver takes the
 * second branch, with null fields and isCurrentAccount false.
 */
fun AccountBo?.boToThreadViewType() =
    if (this?.id == GUEST_ID) {
        AccountVo(
            id = GUEST_ID,
            username = "GUEST",
            prefixName = null,
            avatar = R.drawable.ic_log_simple,
            isCurrentAccount = this.isSelected
        )
    } else {
        AccountVo(
            id = this?.id,
            username = this?.userName,
            prefixName = this?.prefixName,
            urlAvatar = this?.urlProfile,
            isCurrentAccount = this?.isSelected ?: false
        )
    }

/**
 * The rebuilt account is always marked selected. A guest keeps only its id and the GUEST list
 * type, so no name or avatar is sent.
 */
fun AccountVo.voToBo() =
    if (id == GUEST_ID) {
        AccountBo(
            id = GUEST_ID,
            isSelected = true,
            typeUserList = TypeUserList.GUEST,
        )
    } else {
        AccountBo(
            id = id,
            isSelected = true,
            userName = username,
            prefixName = prefixName,
            urlProfile = urlAvatar,
            typeUserList = TypeUserList.USER,
        )
    }


/**
 * Maps the three-state change to a vote: true gives 1, false gives -1 and null gives 0.
 */
fun ActionRequestVo.voToBo() =
    ActionRequestBo(
        id = id,
        vote = when (change) {
            true -> 1
            false -> -1
            else -> 0
        },
        isChange = change
    )

/**
 * Tapping the vote that is already active clears it: original false with isLike false, or original
 * true with isLike true, gives a null change and type 0. Any other pair keeps isLike. For example,
 * original null with isLike true gives type 1, and original true with isLike false gives -1. A save
 * carries its new state, isSave, as the change.
 */
fun ActionViewHolderVo.voToBo(): ActionRequestBo {
    val change = if (original == false && isLike == false)
        null
    else if (original == true && isLike == true)
        null
    else
        isLike

    // The request targets the item by its name, not by a separate id field.
    return ActionRequestBo(
        id = name,
        vote = when (change) {
            true -> 1
            false -> -1
            else -> 0
        },
        isChange = if (actionThreadVo == OptionAction.SAVED) isSave else change
    )
}

/**
 * Search
 */
fun List<SubredditBo>?.boToSearchVo(): List<RedditSearchVo> =
    this?.map {
        // A missing search type counts as COMMUNITY. A null or -1 key color gets a random color.
        RedditSearchVo(
            name = it.name,
            typeSearch = it.typeSearch ?: TypeSearch.COMMUNITY,
            color = checkNullColor(it.keyColor),
            iconImg = it.iconImg,
        )
    }?.toList() ?: emptyList()

fun List<RedditSearchVo>.boToListSearchBo(): List<SearchBo> =
    map {
        // A null name is sent as empty text, and the color goes through the same null check as
        // above.
        SearchBo(
            name = it.name ?: "",
            typeSearch = it.typeSearch,
            color = checkNullColor(it.color),
            iconImg = it.iconImg
        )
    }.toList()

/**
 * A null color and -1 both count as missing, and each call then picks a new random material color.
 * The same item can therefore get a different color each time it is mapped.
 */
private fun checkNullColor(color: Int?): Int {
    return if (color != null && color != -1) {
        color
    } else {
        ColorGenerator.MATERIAL.randomColor
    }
}

/**
 * Every child gets the same authorIsSelf. Because the default is false rather than null, boToVo
 * never keeps the bo's own flag here. The default depth of -1 keeps each child's own depth.
 */
fun List<ChildrenBo>?.boListToVo(
    depth: Int? = -1,
    authorIsSelf: Boolean = false
): List<ChildrenVo> =
    this?.map {
        ChildrenVo(
            dataVo = it.dataBo?.let { bo -> bo.boToVo(depth = depth, authorIsSelf = authorIsSelf) },
            kind = it.kind
        )
    }?.toList() ?: emptyList()

/**
 * The reverse of boListToVo. Children without data keep their kind and get a null dataBo.
 */
fun List<ChildrenVo>?.voToBo(): List<ChildrenBo> =
    this?.map {
        ChildrenBo(
            dataBo = it.dataVo?.let { vo -> vo.voToBo() },
            kind = it.kind
        )
    }?.toList() ?: emptyList()

/**
 * The round trip back to a bo does not carry preview, media, domain, replies, subreddit detail,
 * awardings, parentId or discussion children: they become null. A DataBo rebuilt here cannot be
 * re-rendered as a media post.
 */
fun DataVo.voToBo() =
    DataBo(
        appConfigBo = appConfigVo?.let { it.voToBo() },
        author = author,
        authorIsSelf = authorIsSelf,
        body = body,
        bodyHtml = bodyHtml,
        clicked = clicked,
        commentAllAwardingsBo = null,
        createdUtc = createdUtc,
        depth = depth,
        likes = likes,
        linkId = linkId,
        linkTitle = linkTitle,
        listDiscussionChildren = null,
        mediaOnly = mediaOnly,
        name = name,
        noFollow = noFollow,
        numComments = numComments,
        numCrossposts = numCrossposts,
        domain = null,
        lock = lock,
        mediaPreviewBo = null,
        replies = null,
        secureMediaBo = null,
        over18 = over18,
        pinned = pinned,
        permalink = permalink,
        parentId = null,
        previewBo = null,
        isVideo = isVideo,
        isSelf = isSelf,
        postHint = postHint,
        profileImg = profileImg,
        redditColor = redditColor,
        saved = saved,
        selftext = selftext,
        selftextHtml = selftextHtml,
        sendReplies = sendReplies,
        spoiler = spoiler,
        subreddit = subreddit,
        subredditId = subredditId,
        subredditType = subredditType,
        srDetailBo = null,
        thumbnail = thumbnail,
        url = url,
        title = title,
        visited = visited,
        id = id,
        typePost = typePost?.name,
        isRedditMediaDomain = isRedditMediaDomain,
        isGallery = isGallery,
        isMeta = isMeta,
        ups = ups,
        isNsfw = isNsfw
    )

/**
 * The column type is stored by name, which is the form AppConfigBo.boToVo reads back with valueOf.
 */
fun AppConfigVo.voToBo(): AppConfigBo = AppConfigBo(
    nsfwConfigBo = nsfwConfigVo.voToBo(),
    autoplayVideo = autoplayVideo,
    defaultSound = defaultSound,
    columnType = columnType?.name
)

private fun NsfwConfigVo.voToBo(): NsfwConfigBo =
    NsfwConfigBo(
        nsfwFilter = nsfwFilter,
        nsfwBlur = nsfwBlur,
        nsfwAutoPlayVideo = nsfwAutoPlayVideo
    )

/**
 * A reply to the post itself: depth is 0, replyAll is true and the post title is shown.
 */
fun DataVo?.toReplyDiscussion(
    replyDiscussionVo: EditReplyDiscussionVo? = null
) =
    ReplyDiscussionVo(
        author = this?.author,
        title = this?.title,
        depth = 0,
        name = this?.name,
        replyAll = true,
        editReplyDiscussionVo = replyDiscussionVo
    )

/**
 * A reply to a comment keeps the comment's depth, shows its HTML body as the title and has
 * replyAll false.
 */
fun ThreadDiscussionCommentVo.toReplyDiscussion() =
    ReplyDiscussionVo(
        author = threadDataVo.author,
        title = threadDataVo.bodyHtml,
        depth = threadDataVo.depth,
        name = threadDataVo.name,
        replyAll = false,
        editReplyDiscussionVo = null
    )

fun ThreadSaveRequestVo.voToBo() =
    ThreadSaveRequestBo(
        id = id,
        newSave = newSave
    )

/**
 * Subreddits found through the subscription list are tagged as POST searches. The arguments are
 * positional, with the last one null.
 */
fun List<RedditBo>.toSearchVo(): MutableList<RedditSearchVo> =
    map {
        RedditSearchVo(
            it.name,
            TypeSearch.POST,
            checkNullColor(it.color),
            it.iconImg,
            null
        )
    }.toMutableList()

/**
 * The non-null form of boToRuleVoList; both copy the same seven fields.
 */
fun List<RuleBo>.boToVo(): List<RuleVo> =
    map {
        RuleVo(
            createdUtc = it.createdUtc,
            description = it.description,
            descriptionHtml = it.descriptionHtml,
            kind = it.kind,
            priority = it.priority,
            shortName = it.shortName,
            violationReason = it.violationReason
        )
    }.toList()


/**
 * Post creation
 */

fun RequestPostVo.voToBo() =
    RequestComposePostBo(
        apiType = apiType,
        extension = extension,
        itemVos = itemVos.itemVoToBo(),
        kind = kind,
        nsfw = nsfw,
        resubmit = resubmit,
        saveAfter = saveAfter,
        sendReplies = sendReplies,
        showErrorList = showErrorList,
        spoiler = spoiler,
        sr = sr?.replace("/", "_"),
        submitType = submitType,
        title = title,
        validateOnSubmit = validateOnSubmit,
        text = text,
        url = urlLink,
        videoPosterUrl = videoPosterUrl,
        flairId = flairId,
        flairText = flairText
    )


/**
 * A direct copy of the compose response.
 */
fun NewPostBo.boToVo() =
    NewPostVo(
        url = url,
        drafts_count = drafts_count,
        id = id,
        name = name
    )


/**
 * The mobile banner is used when it is set and not blank; otherwise the regular banner is used. A
 * primaryColor of -1 is replaced by the colorOnPrimary theme attribute id, so iconColor then holds
 * an attribute reference rather than a color.
 */
fun RedditProfileDataBo.boToHeaderReddit(isUSer: Boolean) =
    RedditProfileVo(
        id = id,
        name = name,
        redditName = displayName,
        displayNamePrefixed = displayNamePrefixed,
        simpleDescriptionHtml = publicDescriptionHtml,
        isSubscribe = isSubscribe,
        headerImg = mobileBannerImage.isNullOrBlank().let {
            if (it)
                bannerImg
            else
                mobileBannerImage
        },
        title = title,
        online = accountsActive,
        subscribers = subscribers,
        iconImg = iconImg,
        communityIcon = communityIcon,
        iconColor = if (primaryColor == -1)
            R.attr.colorOnPrimary
        else primaryColor,
        isUser = isUSer
    )

/**
 * Always unselected and always tagged with subscription type ALL. The icon comes from getIcon().
 */
fun RedditProfileVo.voToRedditVo() =
    RedditVo(
        id = id,
        name = name,
        displayNamePrefixed = displayNamePrefixed,
        color = iconColor,
        iconImg = getIcon(),
        isSelected = false,
        isSubscribe = isSubscribe,
        typeSubscription = TypeSubscription.ALL
    )

/**
 * A straight copy; isSubscribe and typeSubscription are carried over as well.
 */
fun RedditVo.voToBo() =
    RedditBo(
        id = id,
        name = name,
        displayNamePrefixed = displayNamePrefixed,
        iconImg = iconImg,
        color = color,
        isSelected = isSelected,
        isSubscribe = isSubscribe,
        typeSubscription = typeSubscription
    )

/**
 * A null response or a null result list returns an empty list early. A kind string that matches no
 * TypeKind becomes UNKNOWN.
 */
fun ResponseSearchBo?.boToVoSearchDetailVoList(): List<BaseViewTypeItem> {
    val list = (this?.searchDetailDataBo ?: return emptyList()).map {
        SearchDataDetailDataVo(
            searchDetailDataVo = SearchDetailDataVo(
                kind = TypeKind.values().firstOrNull { kind -> kind.typeKind == it.kind }
                    ?: TypeKind.UNKNOWN,
                color = it.color,
                description = it.description,
                displayName = it.displayName,
                displayNamePrefixed = it.displayNamePrefixed,
                iconImg = it.iconImg,
                id = it.id,
                isNsfw = it.isNsfw,
                name = it.name,
                subscribers = it.subscribers,
                title = it.title
            )
        )
    }.toList()
    return list
}

fun List<SearchDataDetailDataVo>.voToListSearchDetailDataBo(): List<SearchDetailDataBo> =
    map {
        with(it.searchDetailDataVo) {
            // The arguments are positional and must match the SearchDetailDataBo constructor
            // order. The kind goes back as its typeKind string, and a null kind as null.
            SearchDetailDataBo(kind?.typeKind, color, description, displayName, displayNamePrefixed, iconImg, id, isNsfw, name, subscribers, title)
        }
    }

/**
 * Builds the same detail data as boToVoSearchDetailVoList, but in the wrapper that the full search
 * screen's adapter uses.
 */
fun ResponseSearchBo?.boToVoSearchFullDetailVoList(): List<SearchDetailViewType> {
    val list = (this?.searchDetailDataBo ?: return emptyList()).map {
        DataSearchThinDetailDataVo(
            searchThingDetailDataVo = SearchDetailDataVo(
                kind = TypeKind.values().firstOrNull { kind -> kind.typeKind == it.kind }
                    ?: TypeKind.UNKNOWN,
                color = it.color,
                description = it.description,
                displayName = it.displayName,
                displayNamePrefixed = it.displayNamePrefixed,
                iconImg = it.iconImg,
                id = it.id,
                isNsfw = it.isNsfw,
                name = it.name,
                subscribers = it.subscribers,
                title = it.title
            )
        )
    }.toList()
    return list
}

/**
 * Each item carries only its mediaId. A null item gives a null mediaId.
 */
private fun List<RequestPostVo.ItemVo>?.itemVoToBo(): List<RequestComposePostBo.ItemBo>? =
    this?.map {
        RequestComposePostBo.ItemBo(
            url = null,
            mediaId = it?.mediaId,
            isImage = null
        )
    }

/**
 * A blank "after" cursor is sent as null, so the first page is requested. A leading "u_" is
 * removed from the name, so "u_example" becomes "example", and any other name is sent unchanged.
 */
fun RequestThreadParamsBo.toRequestUserDetailBo(
    name: String?
) =
    RequestUserDetailBo(
        threadParamsBo = ThreadParamsBo(
            limit = threadParamsBo?.limit,
            page = threadParamsBo?.page,
            after = threadParamsBo?.after.isNullOrBlank().let {
                if (it) null else threadParamsBo?.after
            },
            idElement = name?.removePrefix("u_")
        )
    )

/**
 * Each flair is copied, and its rich text is converted only when present.
 */
fun List<FlairItemBo>.boToFlairVo(): List<FlairItemVo> =
    map {
        FlairItemVo(
            allowableContent = it.allowableContent,
            backgroundColor = it.backgroundColor,
            cssClass = it.cssClass,
            id = it.id,
            maxEmojis = it.maxEmojis,
            modOnly = it.modOnly,
            richTextVo = it.richTextBo?.let { bo -> bo.boToRichTextVo() },
            text = it.text,
            isLightTextColor = it.isLightTextColor,
            textEditable = it.textEditable,
            type = it.type
        )
    }

fun List<RichTextBo>.boToRichTextVo(): List<RichTextVo> =
    map {
        RichTextVo(
            e = it.e,
            t = it.t
        )
    }

/**
 * The null-tolerant form of List<RuleBo>.boToVo: a null list gives null, not an empty list.
 */
fun List<RuleBo>?.boToRuleVoList(): List<RuleVo>? =
    this?.map {
        RuleVo(
            createdUtc = it.createdUtc,
            description = it.description,
            descriptionHtml = it.descriptionHtml,
            kind = it.kind,
            priority = it.priority,
            shortName = it.shortName,
            violationReason = it.violationReason
        )
    }?.toList()

/**
 * The name is prefixName with every "/" turned into "_", so "u/x" becomes "u_x". The color is -1,
 * the value that checkNullColor treats as missing, and the subscription type is always USER.
 */
fun AccountVo.toRedditBo() = RedditVo(
    id = id,
    name = prefixName?.replace("/", "_"),
    displayNamePrefixed = prefixName,
    color = -1,
    iconImg = urlAvatar,
    typeSubscription = TypeSubscription.USER
)

/**
 * Copies only the reason and the target id.
 */
fun ReportVo.voToBo() =
    ReportBo(
        reason = reason,
        thingId = thingId
    )
