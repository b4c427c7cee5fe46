/*
 * Holds one thread entry's data for the presentation layer as a parcelable value, with nested
 * value objects for header, preview, video, gallery images and subreddit detail. Only headerVo,
 * srDetailVo and the gallery list are non-null, and only likes and saved are var, so vote and save
 * state can change on an existing instance.
 */
package lorvano.threaddit.presentationlayer.domain

import android.os.Parcelable
import kotlinx.parcelize.Parcelize

/**
 * Parcelize writes and restores every primary-constructor property, so each nested type here must
 * be one it can handle; the false and empty-list defaults apply only when a caller omits those
 * arguments.
 */
@Parcelize
data class ThreadDataVo(
    val appConfigVo: AppConfigVo?,
    val headerVo: ThreadHeaderVo,
    val author: String?,
    val authorIsSelf: Boolean?,
    val body: String?,
    val bodyHtml: String?,
    val clicked: Boolean?,
    val createdUtc: Long?,
    val dataVideoVo: DataVideoVo?,
    val depth: Int?,
    val domain: String?,
    val id: String?,
    val isFather: Boolean?,
    val isGallery: Boolean?,
    val isMeta: Boolean?,
    val isNsfw: Boolean?,
    val isRedditMediaDomain: Boolean?,
    val isSelf: Boolean? = false,
    val isVideo: Boolean? = false,
    var likes: Boolean?,
    val linkId: String?,
    val linkTitle: String?,
    val lock: Boolean?,
    val mediaOnly: Boolean? = false,
    val name: String?,
    val noFollow: Boolean?,
    val mediaGalleryMetadataVo: List<ImageGalleryVo> = emptyList(),
    val numComments: Int?,
    val numCrossposts: Int?,
    val over18: Boolean?,
    val permalink: String?,
    val pinned: Boolean?,
    val profileImg: String?,
    val previewVo: PreviewVo?,
    val postHint: String?,
    val redditColor: Int?,
    var saved: Boolean?,
    val selftext: String?,
    val selftextHtml: String?,
    val sendReplies: Boolean? = false,
    val spoiler: Boolean? = false,
    val subreddit: String?,
    val subredditId: String?,
    val subredditType: String?,
    val srDetailVo: SrDetailVo,
    val thumbnail: String?,
    val typePost: TypePost?,
    val title: String?,
    val ups: Int?,
    val url: String?,
    val visited: Boolean?
) : Parcelable
