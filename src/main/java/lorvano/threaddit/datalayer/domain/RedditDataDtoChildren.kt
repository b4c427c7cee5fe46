/*
 * Pairs one child entry's kind string with its RedditDataDto payload.
 */
package lorvano.threaddit.datalayer.domain

import com.google.gson.annotations.SerializedName

data class RedditDataDtoChildren(
    @SerializedName("data")
    val redditDataDto: RedditDataDto?,
    @SerializedName("kind")
    val kind: String?
)
