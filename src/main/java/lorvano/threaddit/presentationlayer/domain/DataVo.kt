/*
 * Holds the data for one item in a thread list as a Parcelable value, so it can be passed in a
 * Bundle or Intent. Almost every field is nullable, while the ThreadViewType.Type field is
 * required and has no default, so every constructor call must supply it.
 */
package lorvano.threaddit.presentationlayer.domain

import lorvano.threaddit.presentationlayer.feature.base.adapter.ThreadViewType
import android.os.Parcelable
import kotlinx.parcelize.Parcelize

/**
 * Parcelize generates the Parcelable code from the constructor properties, so each property type
 * must be parcelable too. likes is the only var and can change after construction, which also
 * changes equals and hashCode. Omitted flags default to false and the gallery list to empty.
 */
@Parcelize
data class DataVo constructor(
    val appConfigVo: AppConfigVo?,
    val author: String?,
    val authorIsSelf: Boolean?,
    val body: String?,
    val bodyHtml: String?,
    val clicked: Boolean?,
    val createdUtc: Long?,
    val commentAllAwardingsVo: List<CommentAllAwardingVo?>?,
    val dataVideoVo: DataVideoVo?,
    val depth: Int?,
    val id: String?,
    val isGallery: Boolean?,
    val isMeta: Boolean?,
    val isNsfw: Boolean?,
    val isRedditMediaDomain: Boolean?,
    val isSelf: Boolean? = false,
    val isVideo: Boolean? = false,
    val linkId: String?,
    val linkTitle: String?,
    val lock: Boolean?,
    var likes: Boolean?,
    val mediaGalleryMetadataVo: List<ImageGalleryVo> = listOf(),
    val mediaOnly: Boolean? = false,
    val name: String?,
    val noFollow: Boolean?,
    val numComments: Int?,
    val numCrossposts: Int?,
    val over18: Boolean?,
    val permalink: String?,
    val pinned: Boolean?,
    val profileImg: String?,
    val previewVo: PreviewVo?,
    val postHint: String?,
    val redditColor: Int?,
    val saved: Boolean?,
    val selftext: String?,
    val selftextHtml: String?,
    val sendReplies: Boolean? = false,
    val spoiler: Boolean? = false,
    val subreddit: String?,
    val subredditId: String?,
    val subredditType: String?,
    val srDetailVo: SrDetailVo?,
    val thumbnail: String?,
    val title: String?,
    val type: ThreadViewType.Type,
    val typePost: TypePost?,
    val ups: Int?,
    val url: String?,
    val visited: Boolean?,
) : Parcelable
