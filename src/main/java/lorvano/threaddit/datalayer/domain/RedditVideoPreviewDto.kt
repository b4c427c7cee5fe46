/*
 * Holds a video preview as Gson reads it: DASH, HLS, fallback and scrubber media URLs, an integer
 * duration and a GIF flag, each nullable.
 */
package lorvano.threaddit.datalayer.domain

import com.google.gson.annotations.SerializedName

data class RedditVideoPreviewDto(
    @SerializedName("dash_url")
    val dashUrl: String?,
    @SerializedName("duration")
    val duration: Int?,
    @SerializedName("fallback_url")
    val fallbackUrl: String?,
    @SerializedName("hls_url")
    val hlsUrl: String?,
    @SerializedName("is_gif")
    val isGif: Boolean?,
    @SerializedName("scrubber_media_url")
    val scrubberMediaUrl: String?
)
