/*
 * Wraps a kind tag and its data payload from JSON.
 */
package lorvano.threaddit.datalayer.domain

import com.google.gson.annotations.SerializedName

/**
 * The data object is parsed as a DataProfileListDto.
 */
data class ProfileListRedditDto  (
    @field:SerializedName("data")
    val redditDataDto: DataProfileListDto?,
    @field:SerializedName("kind")
    val kind: String?
)
