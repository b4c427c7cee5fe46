/*
 * Wraps the "subreddits" JSON array as a nullable list of SubredditDto.
 */
package lorvano.threaddit.datalayer.domain

import com.google.gson.annotations.SerializedName

data class SubRedditList(
    @SerializedName("subreddits")
    val subredditDtos: List<SubredditDto>?
)
