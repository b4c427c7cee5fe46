/*
 * Holds a media block: a hosted video object and an oEmbed object, either possibly null.
 */
package lorvano.threaddit.datalayer.domain

import com.google.gson.annotations.SerializedName

data class SecureMediaDto(
    @SerializedName("reddit_video")
    val redditVideoDto: RedditVideoDto?,
    @SerializedName("oembed")
    val oembedDto: OembedDto?
)
