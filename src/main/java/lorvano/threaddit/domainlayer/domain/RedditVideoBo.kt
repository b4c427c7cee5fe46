/*
 * Groups a video's stream URLs, dimensions, duration, bitrate and status as immutable, nullable
 * values compared by content.
 */
package lorvano.threaddit.domainlayer.domain

data class RedditVideoBo(
        val bitrateKbps : Int?,
        val dashUrl : String?,
        val duration : Int?,
        val fallbackUrl : String?,
        val height : Int?,
        val hlsUrl : String?,
        val isGif : Boolean?,
        val scrubberMediaUrl : String?,
        val transcodingStatus : String?,
        val width : Int?
)
