/*
 * Holds a video preview's stream URLs, duration and GIF flag, each of them nullable.
 */
package lorvano.threaddit.domainlayer.domain

data class RedditVideoPreviewBo(
        val dashUrl : String?,
        val duration : Int?,
        val fallbackUrl : String?,
        val hlsUrl : String?,
        val isGif : Boolean?,
        val scrubberMediaUrl : String?
)
