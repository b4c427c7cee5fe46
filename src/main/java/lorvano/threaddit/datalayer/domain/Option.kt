/*
 * Holds one poll choice parsed from JSON.
 */
package lorvano.threaddit.datalayer.domain

import com.google.gson.annotations.SerializedName

/**
 * Each count is an Int?, so an absent key stays null rather than becoming zero.
 */
data class Option(
    @field:SerializedName("id")
    val id: String?,
    @field:SerializedName("text")
    val text: String?,
    @field:SerializedName("total_stake_amount")
    val totalStakeAmount: Int?,
    @field:SerializedName("vote_count")
    val voteCount: Int?
)
