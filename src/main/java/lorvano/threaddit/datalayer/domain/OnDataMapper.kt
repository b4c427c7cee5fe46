/*
 * Turns the data layer's network DTOs into domain "Bo" objects, and turns one compose-post request
 * back into a DTO. A listing passes from ThreadDto through DataThreadDto and the child list to
 * DataDto. Each DataDto's replies call back into ThreadDto.dtoToBo, so a whole comment tree is
 * mapped recursively with the same user name and preferences. The preferences source supplies the
 * app config, read once per child list, for NSFW handling, and a color per community or user name.
 * Post text is rewritten by modifyMarkdown, which ends in fixSuperScript, and gallery metadata
 * arrives as loose Gson maps that mediaToGalleryBo reads by key.
 */
package lorvano.threaddit.datalayer.domain

import lorvano.threaddit.datalayer.DataLayerContract.SettingsPreferencesDataSource
import lorvano.threaddit.datalayer.service.NoConnectivityException
import lorvano.threaddit.domainlayer.domain.AboutDataBo
import lorvano.threaddit.domainlayer.domain.AppConfigBo
import lorvano.threaddit.domainlayer.domain.ChildrenBo
import lorvano.threaddit.domainlayer.domain.CommentAllAwardingBo
import lorvano.threaddit.domainlayer.domain.DataBo
import lorvano.threaddit.domainlayer.domain.DataThreadBo
import lorvano.threaddit.domainlayer.domain.DerivateBo
import lorvano.threaddit.domainlayer.domain.FailureBo
import lorvano.threaddit.domainlayer.domain.FlairItemBo
import lorvano.threaddit.domainlayer.domain.ImageBo
import lorvano.threaddit.domainlayer.domain.ImageGalleryBo
import lorvano.threaddit.domainlayer.domain.KeyMediaPostBo
import lorvano.threaddit.domainlayer.domain.NewPostBo
import lorvano.threaddit.domainlayer.domain.OembedBo
import lorvano.threaddit.domainlayer.domain.PreviewBo
import lorvano.threaddit.domainlayer.domain.PreviewDataBo
import lorvano.threaddit.domainlayer.domain.ProfileRedditBo
import lorvano.threaddit.domainlayer.domain.RedditBo
import lorvano.threaddit.domainlayer.domain.RedditDataBo
import lorvano.threaddit.domainlayer.domain.RedditProfileDataBo
import lorvano.threaddit.domainlayer.domain.RedditVideoBo
import lorvano.threaddit.domainlayer.domain.RedditVideoPreviewBo
import lorvano.threaddit.domainlayer.domain.RequestComposePostBo
import lorvano.threaddit.domainlayer.domain.ResolutionBo
import lorvano.threaddit.domainlayer.domain.RichTextBo
import lorvano.threaddit.domainlayer.domain.RuleBo
import lorvano.threaddit.domainlayer.domain.SearchDetailDataBo
import lorvano.threaddit.domainlayer.domain.SecureMediaBo
import lorvano.threaddit.domainlayer.domain.SecureMediaEmbedBo
import lorvano.threaddit.domainlayer.domain.SourceBo
import lorvano.threaddit.domainlayer.domain.SrDetailBo
import lorvano.threaddit.domainlayer.domain.SubredditBo
import lorvano.threaddit.domainlayer.domain.ThreadBo
import lorvano.threaddit.domainlayer.domain.TokenAccountBo
import lorvano.threaddit.domainlayer.domain.TypeSearch
import lorvano.threaddit.domainlayer.domain.TypeSubscription
import lorvano.threaddit.domainlayer.domain.VariantsBo

import android.graphics.Color
import android.net.Uri

import com.google.gson.internal.LinkedTreeMap

import java.util.Date
import java.util.Objects

/**
 * A null dataDto gives the ThreadBo a null data part, because the safe call skips the mapper
 * entirely and never reaches its nullable-receiver version.
 */
fun ThreadDto.dtoToBo(userNameActive: String? = null, appPreferences: SettingsPreferencesDataSource): ThreadBo {
    return ThreadBo(
        dataDto?.dtoToBo(userNameActive, appPreferences),
        kind = kind
    )
}

/**
 * With a null receiver every field comes out null. Children are mapped only when the receiver
 * exists, and they get the user name that later marks the reader's own posts and comments.
 */
fun DataThreadDto?.dtoToBo(userNameActive: String? = null, appPreferences: SettingsPreferencesDataSource): DataThreadBo {
    return DataThreadBo(
        before = this?.before,
        after = this?.after,
        children = this?.children.takeIf { this != null }?.dtoToBo(userNameActive, appPreferences),
        dist = this?.dist,
        modhash = this?.modhash
    )
}

/**
 * Fetches the app config once and hands that same AppConfigBo to every DataDto in the list, so all
 * items of one listing see one NSFW setting. A null list gives null.
 */
fun List<ChildrenDto>?.dtoToBo(userNameActive: String? = null, appPreferences: SettingsPreferencesDataSource): List<ChildrenBo>? {

    val bo = appPreferences.fetchAppConfig()
    val nsfwFilter: Boolean = bo.nsfwConfigBo.nsfwFilter

    // Unless nsfwFilter is set, only comments, "more" entries and posts marked as not over 18 are kept
    val listFiltered = if (nsfwFilter) this
        else this.takeIf { true }
            ?.filter { data ->
                data.kind == TypeKindDto.COMMENT.typeKind ||
                data.kind == TypeKindDto.MORE.typeKind ||
                data.dataDto?.over18 == false
            }

    // Each child keeps its kind, and a child with no dataDto becomes a ChildrenBo whose dataBo is
    // null. For example, with nsfwFilter off, a list holding a post over 18, a comment and a
    // "more" entry maps to two ChildrenBo.
    return listFiltered
        ?.map { child ->
            ChildrenBo(
                dataBo = child.dataDto?.dtoToBo(userNameActive, appPreferences, bo),
                kind = child.kind
            )
        }?.toList()
}

/**
 * Maps one post or comment. authorIsSelf compares the author with the active user name, and isNsfw
 * is true only when the thumbnail is exactly "nsfw". The color comes from the preferences, keyed
 * by the subreddit name. Replies recurse through ThreadDto.dtoToBo, so nested comments are mapped
 * the same way. Only selftext is rewritten by modifyMarkdown; body and the HTML fields pass
 * through unchanged, and typePost is always null here. When mediaMetadata is not a LinkedTreeMap,
 * the safe cast gives null and the gallery list is empty.
 */
fun DataDto.dtoToBo(userNameActive: String? = null, appPreferences: SettingsPreferencesDataSource, appConfig: AppConfigBo): DataBo {
    return DataBo(
        appConfigBo = appConfig,
        author = author,
        authorIsSelf = author == userNameActive,
        body = body,
        bodyHtml = bodyHtml,
        clicked = clicked,
        commentAllAwardingsBo = commentAllAwardingsDto.awardsDtoToBo(),
        count = count,
        createdUtc = createdUtc,
        depth = depth,
        domain = domain,
        id = id,
        isGallery = isGallery,
        isMeta = isMeta,
        isNsfw = thumbnail == "nsfw",
        isRedditMediaDomain = isRedditMediaDomain,
        isSelf = isSelf,
        isVideo = isVideo,
        likes = likes,
        linkId = linkId,
        linkTitle = linkTitle,
        listDiscussionChildren = children,
        lock = locked,
        mediaOnly = mediaOnly,
        name = name,
        noFollow = noFollow,
        mediaPreviewBo = mediaDto.dtoToBo(),
        mediaGalleryMetadataBo = mediaToGalleryBo(over18, mediaMetadata as? LinkedTreeMap<String, String>),
        numComments = numComments,
        numCrossposts = numCrossposts,
        over18 = over18,
        parentId = parentId,
        permalink = permalink,
        pinned = pinned,
        previewBo = previewDto.dtoToBo(),
        profileImg = profileImg,
        postHint = postHint,
        redditColor = subreddit.let { appPreferences.fetchUniqueColor(subreddit) },
        replies = replies?.dtoToBo(userNameActive, appPreferences),
        secureMediaBo = secureMedia?.dtoToBo(),
        secureMediaEmbedBo = secureMediaEmbedDto?.dtoToBo(),
        saved = saved,
        selftext = selftext?.modifyMarkdown(),
        selftextHtml = selftextHtml,
        sendReplies = sendReplies,
        spoiler = spoiler,
        subreddit = subreddit,
        subredditId = subredditId,
        subredditType = subredditType,
        srDetailBo = srDetailDto.dtoToBo(appPreferences),
        thumbnail = thumbnail,
        title = title,
        typePost = null,
        ups = ups,
        url = url,
        visited = visited,
    )
}
/**
 * Each award takes its icon from the resized icon at index 2 of its list. A null award yields a
 * CommentAllAwardingBo with every field null, and a null list yields null.
 */
private fun List<CommentAllAwarding?>?.awardsDtoToBo() : List<CommentAllAwardingBo>? =
    this?.map {
        CommentAllAwardingBo(
            iconUrl = it?.resizedIcons?.get(2)?.url,
            coinPrice = it?.coinPrice,
            count = it?.count,
            name = it?.name,
        )
    }?.toList()
/**
 * The video part goes through the nullable-receiver mapper, so a SecureMediaBo always carries a
 * RedditVideoBo, whose fields may all be null. oembedBo stays null when absent.
 */
private fun SecureMediaDto?.dtoToBo() = SecureMediaBo(
    redditVideoBo = this?.redditVideoDto.dtoToBo(),
    oembedBo = this?.oembedDto?.dtoToBo()
)
private fun SecureMediaEmbedDto?.dtoToBo(): SecureMediaEmbedBo =
    SecureMediaEmbedBo(
        content = this?.content,
        height = this?.height,
        mediaDomainUrl = this?.mediaDomainUrl,
        scrolling = this?.scrolling,
        width = this?.width
    )
private fun RedditVideoDto?.dtoToBo(): RedditVideoBo = RedditVideoBo(
    bitrateKbps = this?.bitrateKbps,
    dashUrl = this?.dashUrl,
    duration = this?.duration,
    fallbackUrl = this?.fallbackUrl,
    height = this?.height,
    hlsUrl = this?.hlsUrl,
    isGif = this?.isGif,
    scrubberMediaUrl = this?.scrubberMediaUrl,
    transcodingStatus = this?.transcodingStatus,
    width = this?.width,
)
private fun OembedDto?.dtoToBo(): OembedBo = OembedBo(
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
)
/**
 * A null PreviewDto still yields a PreviewBo whose fields are null. The video preview stays null
 * when the DTO has none.
 */
private fun PreviewDto?.dtoToBo(): PreviewBo = PreviewBo(
    enabled = this?.enabled,
    source = this?.images.listImageDtoToBo(),
    redditVideoPreviewbo = this?.redditVideoPreviewDto?.dtoToBo()
)
/**
 * For each image, resolutions, source and variants are mapped. sourceBo always exists, with null
 * fields when the image has no source.
 */
private fun List<ImageDto?>?.listImageDtoToBo(): List<ImageBo>? =
    this?.map {
        ImageBo(
            id = it?.id,
            resolutionBos = it?.resolutions?.voToBo(),
            sourceBo = it?.sourceDto.dtoToBo(),
            variantsBo = it?.dtoToVariatesBo()
        )
    }?.toList()
private fun List<ResolutionDto>.voToBo(): List<ResolutionBo>? =
    this.map {
        ResolutionBo(it.height, it.url, it.width)
    }.toList()
private fun SourceDto?.dtoToBo() = SourceBo(
    height = this?.height,
    url = this?.url,
    width = this?.width
)
private fun ImageDto?.dtoToVariatesBo(): VariantsBo? {
    val highestResolution = this?.variantsDto?.variateDto.takeIf { this != null }?.dtoToBo() ?: DerivateBo(
        sourceBo = this?.sourceDto.dtoToBo(),
        resolutionBos = this?.resolutions?.voToBo()
    )
    val nsfw = this?.variantsDto?.nsfw?.dtoToBo()
    val obfuscated = this?.variantsDto?.obfuscated?.dtoToBo()
    return VariantsBo(
        derivateBo = highestResolution,
        nsfwBo = nsfw,
        obfuscatedBo = obfuscated
    )
}
private fun VariateDto.dtoToBo() = DerivateBo(
    sourceBo = this.sourceDto.dtoToBo(),
    resolutionBos = this.resolutionDtos.resolutionDtoToBo()
)
/**
 * Unlike voToBo, this accepts a null list and null entries. A null entry becomes a ResolutionBo
 * with every field null.
 */
private fun List<ResolutionDto?>?.resolutionDtoToBo(): List<ResolutionBo>? =
    this?.map {
        ResolutionBo(it?.height, it?.url, it?.width)
    }?.toList()
private fun RedditVideoPreviewDto?.dtoToBo() = RedditVideoPreviewBo(
    dashUrl = this?.dashUrl,
    duration = this?.duration,
    fallbackUrl = this?.fallbackUrl,
    hlsUrl = this?.hlsUrl,
    isGif = this?.isGif,
    scrubberMediaUrl = this?.scrubberMediaUrl
)
/**
 * Wraps the mapped profile in two layers. The inner data is null when the DTO or its data part is
 * null.
 */
fun ProfileRedditDto?.dtoToBo(appPreferences: SettingsPreferencesDataSource): RedditDataBo =
    RedditDataBo(
        profileRedditBo = ProfileRedditBo(
            redditProfileDataBo = this?.redditDataDto?.dtoToBo(appPreferences),
            kind = this?.kind
        )
    )
/**
 * bannerBackgroundColor becomes a color int through Color.parseColor; for example, "#FFFFFF" gives
 * the same int as Color.WHITE. A null or blank value falls back to Color.WHITE. primaryColor reads
 * no color from the DTO; it comes from the preferences, keyed by displayName.
 */
private fun RedditDataDto?.dtoToBo(appPreferences: SettingsPreferencesDataSource) : RedditProfileDataBo = RedditProfileDataBo(
    accountsActive = this?.accountsActive,
    accountsActiveIsFuzzed = this?.accountsActiveIsFuzzed,
    activeUserCount = this?.activeUserCount,
    advertiserCategory = this?.advertiserCategory,
    bannerBackgroundColor = this?.bannerBackgroundColor?.takeIf { it.isNotBlank() }
        ?.let {
            Color.parseColor(it)
        } ?: run {
            Color.WHITE
        },
    bannerBackgroundImage = this?.bannerBackgroundImage,
    bannerImg = this?.bannerImg,
    commentScoreHideMins = this?.commentScoreHideMins,
    communityIcon = this?.communityIcon,
    communityReviewed = this?.communityReviewed,
    created = this?.created,
    createdUtc = this?.createdUtc,
    description = this?.description,
    descriptionHtml = this?.descriptionHtml,
    displayName = this?.displayName,
    displayNamePrefixed = this?.displayNamePrefixed,
    headerTitle = this?.headerTitle,
    iconImg = this?.iconImg,
    id = this?.id,
    lang = this?.lang,
    mobileBannerImage = this?.mobileBannerImage,
    name = this?.name,
    primaryColor = appPreferences.fetchUniqueColor(this?.displayName),
    publicDescription = this?.publicDescription,
    publicDescriptionHtml = this?.publicDescriptionHtml,
    submitText = this?.submitText,
    submitTextHtml = this?.submitTextHtml,
    subredditType = this?.subredditType,
    subscribers = this?.subscribers,
    isSubscribe = this?.userIsSubscriber,
    title = this?.title,
    url = this?.url,
)
/**
 * Copies the subreddit details as they arrive, with one exception: profileColor comes from the
 * preferences keyed by displayName, while primaryColor keeps the DTO's value.
 */
private fun SrDetailDto?.dtoToBo(appPreferences: SettingsPreferencesDataSource) = SrDetailBo(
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
    profileColor = appPreferences.fetchUniqueColor(this?.displayName),
    publicDescription = this?.publicDescription,
    quarantine = this?.quarantine,
    restrictCommenting = this?.restrictCommenting,
    restrictPosting = this?.restrictPosting,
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
 * Builds a map from each media key to a PreviewDataBo and skips values that are not maps. Missing
 * or mistyped fields default to false, 0.0 and an empty string, and scrubberMediaUrl is filled
 * from the "hls_url" field. A null media map gives an empty map.
 */
private fun mediaToPreviewBo(media: LinkedTreeMap<String, Objects>?): HashMap<String, PreviewDataBo> {
    val allMedia: HashMap<String, PreviewDataBo> = hashMapOf()
    media?.entries
        ?.forEach {
            media[it.key]
                .let { obj ->
                    (obj as? LinkedTreeMap<String, Any>)?.let { map ->
                        allMedia[it.key] =
                            PreviewDataBo(
                                isGif = map["is_gif"] as? Boolean ?: false,
                                duration = map["duration"] as? Double ?: 0.0,
                                scrubberMediaUrl = map["hls_url"] as? String ?: ""
                            )
                    }
                }
        }
    return allMedia
}
/**
 * Builds one gallery item for each metadata entry whose value is a map, in the map's iteration
 * order. The returned list is arrayItems, which is filled as a side effect of the walk, and a null
 * map gives an empty list. The "m" field chooses the branch. The "s" map feeds the full image URL,
 * the "p" list feeds the thumbnail, and the first entry of the "o" list feeds both NSFW URLs.
 */
private fun mediaToGalleryBo(over18: Boolean?, media: LinkedTreeMap<String, *>?): List<ImageGalleryBo> {
    val arrayItems: ArrayList<ImageGalleryBo> = arrayListOf()
    val allMedia: List<LinkedTreeMap<*, *>?>? = media?.entries
        ?.map { entry ->
            media[entry.key]
                .let { obj ->
                    (obj as? LinkedTreeMap<*, *>)?.let { map ->
                        (map["s"] as? LinkedTreeMap<*, *>)?.let { mediaMetadata1 ->
                            mediaMetadata1[""] as MediaMetadata?
                        }
                        // A GIF item uses its "mp4" URL as both image and thumbnail and has no
                        // NSFW URLs. A missing "mp4" key gives empty strings.
                        if (map["m"] == "image/gif") {
                            arrayItems.add(
                                ImageGalleryBo(
                                    id = (map["id"] as String),
                                    over18 = over18,
                                    urlImage = ((map["s"] as? LinkedTreeMap<String, String>)!!.get("mp4") as? String ?: ""),
                                    thumbnail = ((map["s"] as? LinkedTreeMap<String, String>)!!.get("mp4") as? String ?: ""),
                                    thumbnailNsfw = null,
                                    urlImageNsfw = null,
                                )
                            )
                        } else {
                            // The preview takes the second resolution when any resolution exists
                            val p: ArrayList<*>? = map["p"] as? ArrayList<*>?
                            var index: Int = if (!p.isNullOrEmpty()) 1 else 0
                            // "&amp;" is turned back into "&" in the image and thumbnail URLs, so
                            // "a.jpg?w=1&amp;s=2" becomes "a.jpg?w=1&s=2"; the NSFW URLs are left
                            // as they come. Any exception while reading the thumbnail or the NSFW
                            // URLs is caught and yields an empty string, for example when the "o"
                            // list is absent.
                            arrayItems.add(
                                ImageGalleryBo(
                                    id = (map["id"] as String),
                                    over18 = over18,
                                    urlImage = ((map["s"] as? LinkedTreeMap<String, String>)
                                        ?.get("u") ?: "")
                                        .replace("&amp;", "&"),
                                    thumbnail = (try {
                                        ((map["p"] as? ArrayList<*>)
                                            ?.get(index) as? LinkedTreeMap<String, String>)
                                            ?.get("u")
                                    } catch (e: Exception) {
                                        ""
                                    })?.replace("&amp;", "&"),
                                    thumbnailNsfw = (try {
                                        ((map["o"] as? ArrayList<*>)
                                            ?.first() as LinkedTreeMap<String, String>)
                                            .get("u")
                                    } catch (e: Exception) {
                                        ""
                                    }),
                                    urlImageNsfw = (try {
                                        ((map["o"] as? ArrayList<*>)
                                            ?.first() as LinkedTreeMap<String, String>)
                                            .get("u")
                                    } catch (e: Exception) {
                                        ""
                                    })
                                )
                            )
                        }

                        map
                    }
                }
        }?.toList()
    allMedia ?: emptyList()
    return arrayItems.toList()
}
/**
 * Maps a user's about data. The profile's own subreddit goes through the SubredditDto mapper with
 * no search type, and subredditBo stays null when that subreddit is absent.
 */
fun ProfileUserDataDto?.dtoToBo(appPreferences: SettingsPreferencesDataSource) = AboutDataBo(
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
    subredditBo = this?.subredditDtoDto?.dtoToBo(appPreferences = appPreferences),
    totalKarma = this?.totalKarma,
    verified = this?.verified
)
/**
 * iconColor comes from the preferences keyed by name, not from the DTO. keyColor is parsed with
 * Color.parseColor when not blank and is otherwise set to -1, which as an ARGB int is 0xFFFFFFFF,
 * the same value as Color.WHITE. typeSearch is set only when the caller passes one.
 */
private fun SubredditDto?.dtoToBo(typeSearch: TypeSearch? = null, appPreferences: SettingsPreferencesDataSource) : SubredditBo = SubredditBo(
    acceptFollowers = this?.acceptFollowers,
    bannerImg = this?.bannerImg,
    description = this?.description,
    displayName = this?.displayName,
    displayNamePrefixed = this?.displayNamePrefixed,
    freeFormReports = this?.freeFormReports,
    headerImg = this?.headerImg,
    iconColor = appPreferences.fetchUniqueColor(this?.name),
    iconImg = this?.iconImg,
    keyColor = this?.keyColor
        ?.takeIf { it.isNotBlank() }
        ?.let {
            Color.parseColor(it)
        } ?: run {
            -1
        },
    name = this?.name,
    over18 = this?.over18,
    primaryColor = this?.primaryColor,
    publicDescription = this?.publicDescription,
    subredditType = this?.subredditType,
    subscribers = this?.subscribers,
    title = this?.title,
    typeSearch = typeSearch,
    url = this?.url,
    userIsBanned = this?.userIsBanned,
    userIsContributor = this?.userIsContributor,
    userIsModerator = this?.userIsModerator,
    userIsMuted = this?.userIsMuted,
    userIsSubscriber = this?.userIsSubscriber
)
/**
 * A null token DTO yields a TokenAccountBo with every field null.
 */
fun TokenUserDto?.dtoToBo(): TokenAccountBo =
    TokenAccountBo(
        accessToken = this?.accessToken,
        expiresIn = this?.expiresIn,
        refreshToken = this?.refreshToken,
        scope = this?.scope,
        tokenType = this?.tokenType
    )
/**
 * Returns null when the listing has no data or no children. A child with no data still maps to a
 * RedditProfileDataBo with null fields, and its color is looked up for a null name.
 */
fun ProfileListRedditDto.dtoToBo(appPreferences: SettingsPreferencesDataSource): List<RedditProfileDataBo>? =
    this.redditDataDto?.children
        ?.map {
            it?.redditDataDto.dtoToBo(appPreferences)
        }
        ?.toList()
/**
 * Unlike dtoToBo above, a missing listing gives an empty list. A null child, or a child with null
 * data, gives a null entry at its position.
 */
fun ProfileListRedditDto?.toRedditBo(appPreferences: SettingsPreferencesDataSource) : List<RedditBo?> =
    this?.redditDataDto?.children
        ?.map { result ->
            result?.redditDataDto?.toRedditBo(appPreferences)
        }
        ?.toList()
        ?: listOf()
fun RedditDataDto?.toRedditBo(appPreferences: SettingsPreferencesDataSource) : RedditBo {
    // The icon prefers communityIcon with its query string removed, so "icon.png?width=256"
    // becomes "icon.png". When communityIcon is null or blank, iconImg is used as it stands.
    val uri = this?.communityIcon
        .let {
            if(it.isNullOrBlank()) {
                this?.iconImg
            } else {
                Uri.parse(it).buildUpon().clearQuery().toString()
            }
        }
    // typeSubscription is null when displayNamePrefixed is null; otherwise isUserOrReddit
    // classifies it.
    return RedditBo(
        id = this?.id,
        name = this?.displayName,
        displayNamePrefixed = this?.displayNamePrefixed,
        iconImg = uri,
        color = appPreferences.fetchUniqueColor(this?.displayName), false,
        isSubscribe = this?.userIsSubscriber,
        typeSubscription = this?.displayNamePrefixed?.isUserOrReddit()
    )
}
/**
 * Checks "u/" before "r/", so "u/name" gives USER, "r/name" gives REDDIT, and a string holding
 * both gives USER. Anything else is OTHER. The match can occur anywhere in the string, not only at
 * its start.
 */
private fun String.isUserOrReddit(): TypeSubscription =
    when {
        this.contains("u/") -> TypeSubscription.USER
        this.contains("r/") -> TypeSubscription.REDDIT
        else -> TypeSubscription.OTHER
    }
/**
 * A NoConnectivityException takes precedence over any code and gives NoInternet. Otherwise the
 * code picks the case; for example, 429 gives ManyRequest and 503 falls through to Unknown. The
 * message is used only when the code is -999.
 */
fun FailureDto.dtoToBo(message: String? = null, exception: Exception? = null): FailureBo {

    if (exception!=null && exception is NoConnectivityException) {
        return FailureBo.NoInternet
    } else {
        return when (this.code) {
            -999 -> FailureBo.Message(msg = message)
            401 -> FailureBo.UnAuthorized
            404 -> FailureBo.NotFound
            429 -> FailureBo.ManyRequest
            500 -> FailureBo.ServerError
            else -> FailureBo.Unknown
        }
    }
}
/**
 * Maps every subreddit with the same search type. A null list or null subredditDtos gives null.
 */
fun SubRedditList?.dtoToBo(typeSearch: TypeSearch, appPreferences: SettingsPreferencesDataSource) = this?.subredditDtos?.map {
    it.dtoToBo(typeSearch, appPreferences)
}?.toList()

// Appends a local "Spam" rule after the rules received
fun List<RuleDto>?.dtoToBo() = this?.map {
    // Received rules keep their fields as given. A null rule list returns null with no extra rule,
    // because the apply block is reached only through a safe call.
    RuleBo(
        createdUtc = it.createdUtc,
        description = it.description,
        descriptionHtml = it.descriptionHtml,
        kind = it.kind,
        priority = it.priority,
        shortName = it.shortName,
        violationReason = it.violationReason
    )
}?.toMutableList()?.apply {
    // The added rule is stamped with the current time in whole seconds; for example, 12,345,678 ms
    // becomes 12,345. Its priority is fixed at 999, and its text fields other than shortName are
    // empty.
    this.add(
        RuleBo(
            createdUtc = (Date().time / 1000).toInt(),
            description = "",
            descriptionHtml = "",
            kind = "",
            priority = 999,
            shortName = "Spam",
            violationReason =""
        )
    )
}?.toList()

/**
 * let runs even when there is no post detail, so a NewPostBo is always returned, with null fields
 * in that case.
 */
fun NewPostDto?.dtoToBo() =
    this?.dataPostDto?.detailDataPostDtoDto.let {
        NewPostBo(
            url = it?.url,
            drafts_count = it?.drafts_count,
            id = it?.id,
            name = it?.name
        )
    }
/**
 * Maps each flair item in order. A null FlairDto gives null.
 */
fun FlairDto?.dtoToBo(): List<FlairItemBo>? =
    this?.map {
        it.dtoToBo()
    }?.toList()
/**
 * isLightTextColor is true only when textColor is exactly "light", so any other value, null
 * included, gives false. The rich text list is mapped element by element.
 */
private fun FlairItemDto.dtoToBo() =
    FlairItemBo(
        allowableContent = this.allowableContent,
        backgroundColor = backgroundColor,
        cssClass = cssClass,
        id = id,
        maxEmojis = maxEmojis,
        modOnly = modOnly,
        richTextBo = richtextDto.dtoListToBoList(),
        text = text,
        isLightTextColor = textColor == "light",
        textEditable = textEditable,
        type = type,
    )
/**
 * Args and asset are mapped only when present; otherwise the matching field stays null.
 */
fun KeyMediaPostDto.dtoToBo() =
    KeyMediaPostBo(
        argsBo = this.argsDto?.dtoToBo(),
        assetBo = this.assetDto?.dtoToBo()
    )
fun KeyMediaPostDto.ArgsDto.dtoToBo() =
    KeyMediaPostBo.ArgsBo(
        action = this.action,
        fieldBos = this.fieldDtos?.fieldDtoToBo()
    )
fun KeyMediaPostDto.AssetDto.dtoToBo() =
    KeyMediaPostBo.AssetBo(
        assetId = this.assetId,
        payloadBo = this.payloadDto?.dtoToBo(),
        processingState = this.processingState,
        websocketUrl = this.websocketUrl
    )

/**
 * A null field entry becomes a FieldBo whose name and value are null. A null list gives null.
 */
fun List<KeyMediaPostDto.ArgsDto.FieldDto?>?.fieldDtoToBo() =
    this?.map {
        KeyMediaPostBo.ArgsBo.FieldBo(
            name = it?.name,
            value = it?.value
        )
    }?.toList()
fun KeyMediaPostDto.AssetDto.PayloadDto.dtoToBo() =
    KeyMediaPostBo.AssetBo.PayloadBo(
        filepath = filepath
    )
/**
 * Copies the compose request field by field. Every "/" in sr is replaced by "_", so "r/name" is
 * sent as "r_name". Each item keeps only its media id.
 */
fun RequestComposePostBo.boToDto() =
    RequestPostDto(
        apiType = this.apiType,
        extension = this.extension,
        itemDtos = this.itemVos.itemVoToBo(),
        kind = this.kind,
        nsfw = this.nsfw,
        resubmit = this.resubmit,
        saveAfter = this.saveAfter,
        sendReplies = this.sendReplies,
        showErrorList = this.showErrorList,
        spoiler = this.spoiler,
        sr = this.sr?.replace("/", "_"),
        submitType = this.submitType,
        title = this.title,
        validateOnSubmit = this.validateOnSubmit,
        text = this.text,
        url = this.url,
        videoPosterUrl = this.videoPosterUrl,
        flairId = this.flairId,
        flairText = this.flairText
    )
/**
 * Account results take their color, prefixed name and subscriber count from the profile's
 * subreddit and their display name from name; other kinds read these from the top level. For
 * accounts, isNsfw is forced to false when nsfwFilter is on and may be null otherwise; the app
 * config is read again for each account result. For other kinds, isNsfw is true only when
 * subreddit over18 is true.
 */
fun List<SearchChildrenDto>?.dtoToSearchChildrenBo(appPreferences: SettingsPreferencesDataSource) = this?.map {
    if (it.kind == TypeKindDto.ACCOUNT.typeKind) {
        SearchDetailDataBo(
            kind = it.kind,
            color = appPreferences.fetchUniqueColor(it.dataDto?.subreddit?.displayName),
            description = it.dataDto?.description,
            displayName = it.dataDto?.name,
            displayNamePrefixed = it.dataDto?.subreddit?.displayNamePrefixed,
            id = it.dataDto?.id,
            iconImg = it.dataDto?.iconImg,
            isNsfw = if (appPreferences.fetchAppConfig().nsfwConfigBo.nsfwFilter) false else {
                it.dataDto?.subreddit?.over18
            },
            name = it.dataDto?.name,
            subscribers = it.dataDto?.subreddit?.subscribers,
            title = it.dataDto?.title
        )
    } else {
        SearchDetailDataBo(
            kind = it.kind,
            color = appPreferences.fetchUniqueColor(it.dataDto?.displayName),
            description = it.dataDto?.description,
            displayName = it.dataDto?.displayName,
            displayNamePrefixed = it.dataDto?.displayNamePrefixed,
            id = it.dataDto?.id,
            iconImg = it.dataDto?.iconImg,
            isNsfw = it.dataDto?.subreddit?.over18 == true,
            name = it.dataDto?.name,
            subscribers = it.dataDto?.subscribers,
            title = it.dataDto?.title
        )
    }
}?.toList()
/**
 * Each item maps to an ItemDto that carries only its media id. A null item yields a null media id.
 */
private fun List<RequestComposePostBo.ItemBo?>?.itemVoToBo(): List<RequestPostDto.ItemDto>? = this?.map { item ->
    RequestPostDto.ItemDto(
        mediaId = item?.mediaId
    )
}
/**
 * Copies each rich text element's e and t as they are. A null list gives null.
 */
private fun List<RichtextDto>?.dtoListToBoList(): List<RichTextBo>? =
    this?.map {
        RichTextBo(
            e = it.e,
            t = it.t
        )
    }?.toList()
/**
 * Prepares post text for markdown in order. Tokens such as "/r/abc" or "u/abc" at the start or
 * after whitespace become links: "/r/abc" becomes "[/r/abc](/r/abc)" and "u/abc" becomes
 * "[u/abc](/u/abc)". Runs of two or more "^" collapse to one. Headings gain a space after their
 * marks, so "###Title" becomes "### Title"; each rule matches only its exact count because the
 * lookahead rejects another "#". Finally fixSuperScript rewrites "^".
 */
fun String.modifyMarkdown(): String = this
    .replace("((?<=[\\s])|^)/[rRuU]/[\\w-]+/{0,1}".toRegex()) { matchResult ->
        "[${matchResult.value}](${matchResult.value})"
    }
    .replace("((?<=[\\s])|^)[rRuU]/[\\w-]+/{0,1}".toRegex()) { matchResult ->
        "[${matchResult.value}](/${matchResult.value})"
    }
    .replace("\\^{2,}".toRegex()) { matchResult ->
        "^"
    }
    .replace("(^|^ *|\\n *)#(?!($|\\s|#))".toRegex()) { matchResult ->
        "${matchResult.value} "
    }
    .replace("(^|^ *|\\n *)##(?!($|\\s|#))".toRegex()) { matchResult ->
        "${matchResult.value} "
    }
    .replace("(^|^ *|\\n *)###(?!($|\\s|#))".toRegex()) { matchResult ->
        "${matchResult.value} "
    }
    .replace("(^|^ *|\\n *)####(?!($|\\s|#))".toRegex()) { matchResult ->
        "${matchResult.value} "
    }
    .replace("(^|^ *|\\n *)#####(?!($|\\s|#))".toRegex()) { matchResult ->
        "${matchResult.value} "
    }
    .replace("(^|^ *|\\n *)######(?!($|\\s|#))".toRegex()) { matchResult ->
        "${matchResult.value} "
    }.let{str ->
        fixSuperScript(StringBuilder(str)) ?: ""
    }
// Turns '^' markers into <sup> tags, closing them at a space, a line break or the matching ')'
private fun fixSuperScript(regexed: StringBuilder): String? {
    val superScript: String = "<sup>"
    val superScriptEnd: String = "</sup>"
    // superScriptCount holds how many tags are open since the last space or line break.
    // parenthesis records that the last tag came from "^(" and must close at ")".
    var superScriptCount: Int = 0

    var parenthesis: Boolean = false
    // count walks the builder in place. After a replace it is not advanced, so the inserted
    // "<sup>" is scanned next; none of its characters is handled by the when.
    var count: Int = 0
    regexed.let { data ->
        while (count < data.length) {
            when(data[count]) {
                '^' -> {
                    // A "^" preceded by a backslash is left as it is, backslash included. For
                    // example, "a^b c" becomes "a<sup>b</sup> c".
                    if (count <= 0 || data[count - 1] != '\\') {
                        // "^(" is replaced as a pair, so "^(x y)" becomes "<sup>x y</sup>", and
                        // the space inside stays plain because parenthesis is set.
                        if (count < data.length - 1 && data[count + 1] == '(') {
                            data.replace(count, count + 2, superScript)
                            superScriptCount++
                            parenthesis = true
                        } else {
                            data.replace(count, count + 1, superScript)
                            superScriptCount++
                        }
                    }
                }
                ')' -> if (parenthesis) {
                    // A ")" without an open "^(" stays a plain character.
                    data.replace(count, count + 1, superScriptEnd)
                    superScriptCount--
                    parenthesis = false
                }
                '\n' -> {
                    // A line break closes every open tag. Each "</sup>" is inserted before the
                    // break and count moves past it, so the step at the end of the loop skips the
                    // break itself; parenthesis is cleared as well.
                    var counter: Int = 0
                    while (counter < superScriptCount) {
                        counter += 1
                        data.insert(count, superScriptEnd)
                        count += superScriptEnd.length
                    }
                    superScriptCount = 0
                    parenthesis = false
                }
                ' ' -> if (!parenthesis) {
                    // A space outside a parenthesised group closes all open tags the same way. For
                    // example, "a^b^c d" opens two tags and becomes "a<sup>b<sup>c</sup></sup> d".
                    var counter: Int = 0
                    while (counter < superScriptCount) {
                        counter += 1
                        data.insert(count, superScriptEnd)
                        count += superScriptEnd.length
                    }
                    superScriptCount = 0
                }
            }
            count += 1
        }
    }

    // Tags still open at the end of the text are closed by appending, so "x^y" ends as
    // "x<sup>y</sup>". Here count serves only as a loop counter.
    regexed.let {
        count = 0
        while (count < superScriptCount) {
            count += 1
            it.append(superScriptEnd)
        }
    }

    return regexed.toString()
}
