/*
 * Groups a post's preview images and optional video preview parsed from JSON.
 */
package lorvano.threaddit.datalayer.domain

import com.google.gson.annotations.SerializedName

/**
 * A null images means the key was absent, which differs from an empty list.
 */
data class PreviewDto(
    @field:SerializedName("enabled")
    val enabled: Boolean?,
    @field:SerializedName("images")
    val images: List<ImageDto>?,
    @field:SerializedName("reddit_video_preview")
    val redditVideoPreviewDto: RedditVideoPreviewDto?
)
