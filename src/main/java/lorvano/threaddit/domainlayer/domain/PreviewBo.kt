/*
 * Immutable preview value; the video preview defaults to null when omitted.
 */
package lorvano.threaddit.domainlayer.domain

data class PreviewBo(val enabled: Boolean?,
                     val source: List<ImageBo>?,
                     val redditVideoPreviewbo: RedditVideoPreviewBo? = null)
