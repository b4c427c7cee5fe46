/*
 * Holds the "data" object of one listing child as Gson reads it, each property bound to the JSON
 * key named in its @SerializedName. Its keys cover comment fields such as body, depth and
 * parent_id beside post fields such as title, selftext, preview and post_hint, and whatever the
 * JSON lacks stays null. The shape nests through replies, a ThreadDto wrapping a DataThreadDto.
 * Media appears twice, under media and secure_media, both read as SecureMediaDto.
 */
package lorvano.threaddit.datalayer.domain

import com.google.gson.annotations.SerializedName

/**
 * Every property is nullable, so a missing key or a JSON null yields null instead of a parse
 * failure. mediaMetadata is typed Any?, so Gson fills it with its own untyped maps, lists, strings
 * and doubles rather than a fixed class. createdUtc is a Long. children is a flat list of strings,
 * unlike the nested replies tree. Only the annotation strings must match the JSON; renaming a
 * property changes nothing on the wire.
 */
data class DataDto(
    @SerializedName("author")
    val author: String?,
    @SerializedName("body")
    val body: String?,
    @SerializedName("body_html")
    val bodyHtml: String?,
    @SerializedName("clicked")
    val clicked: Boolean?,
    @SerializedName("all_awardings")
    val commentAllAwardingsDto: List<CommentAllAwarding?>?,
    @SerializedName("count")
    val count: Int?,
    @SerializedName("created_utc")
    val createdUtc: Long?,
    @SerializedName("depth")
    val depth: Int?,
    @SerializedName("domain")
    val domain: String?,
    @SerializedName("id")
    val id: String?,
    @SerializedName("is_gallery")
    val isGallery: Boolean?,
    @SerializedName("is_meta")
    val isMeta: Boolean?,
    @SerializedName("is_reddit_media_domain")
    val isRedditMediaDomain: Boolean?,
    @SerializedName("is_self")
    val isSelf: Boolean?,
    @SerializedName("is_video")
    val isVideo: Boolean?,
    @SerializedName("likes")
    val likes: Boolean?,
    @SerializedName("link_id")
    val linkId: String?,
    @SerializedName("link_title")
    val linkTitle: String?,
    @SerializedName("children")
    val children: List<String>?,
    @SerializedName("locked")
    val locked: Boolean?,
    @SerializedName("media_only")
    val mediaOnly: Boolean?,
    @SerializedName("name")
    val name: String?,
    @SerializedName("no_follow")
    val noFollow: Boolean?,
    @SerializedName("media")
    val mediaDto: SecureMediaDto?,
    @SerializedName("media_metadata")
    val mediaMetadata: Any?,
    @SerializedName("num_comments")
    val numComments: Int?,
    @SerializedName("num_crossposts")
    val numCrossposts: Int?,
    @SerializedName("over_18")
    val over18: Boolean?,
    @SerializedName("parent_id")
    val parentId: String?,
    @SerializedName("permalink")
    val permalink: String?,
    @SerializedName("pinned")
    val pinned: Boolean?,
    @SerializedName("preview")
    val previewDto: PreviewDto?,
    @SerializedName("profile_img")
    val profileImg: String?,
    @SerializedName("post_hint")
    val postHint: String?,
    @SerializedName("replies")
    val replies: ThreadDto?,
    @SerializedName("saved")
    val saved: Boolean?,
    @SerializedName("secure_media")
    val secureMedia: SecureMediaDto?,
    @SerializedName("secure_media_embed")
    val secureMediaEmbedDto: SecureMediaEmbedDto?,
    @SerializedName("selftext")
    val selftext: String?,
    @SerializedName("selftext_html")
    val selftextHtml: String?,
    @SerializedName("send_replies")
    val sendReplies: Boolean?,
    @SerializedName("spoiler")
    val spoiler: Boolean?,
    @SerializedName("sr_detail")
    val srDetailDto: SrDetailDto?,
    @SerializedName("subreddit")
    val subreddit: String?,
    @SerializedName("subreddit_id")
    val subredditId: String?,
    @SerializedName("subreddit_type")
    val subredditType: String?,
    @SerializedName("thumbnail")
    val thumbnail: String?,
    @SerializedName("title")
    val title: String?,
    @SerializedName("ups")
    val ups: Int?,
    @SerializedName("url")
    val url: String?,
    @SerializedName("visited")
    val visited: Boolean?
)
