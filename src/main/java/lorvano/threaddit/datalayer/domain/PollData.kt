/*
 * Describes a poll, with its options, tallies and voting end time, as Gson deserializes it from
 * JSON.
 */
package lorvano.threaddit.datalayer.domain

import com.google.gson.annotations.SerializedName

/**
 * resolvedOptionId, userSelection and userWonAmount are Any?, so Gson picks their runtime type
 * from the JSON value (a String, a Double for any number, a map or a list), and callers must check
 * it before casting.
 */
data class PollData(
    @field:SerializedName("is_prediction")
    val isPrediction: Boolean?,
    @field:SerializedName("options")
    val options: List<Option>?,
    @field:SerializedName("resolved_option_id")
    val resolvedOptionId: Any?,
    @field:SerializedName("total_stake_amount")
    val totalStakeAmount: Int?,
    @field:SerializedName("total_vote_count")
    val totalVoteCount: Int?,
    @field:SerializedName("tournament_id")
    val tournamentId: String?,
    @field:SerializedName("user_selection")
    val userSelection: Any?,
    @field:SerializedName("user_won_amount")
    val userWonAmount: Any?,
    @field:SerializedName("voting_end_timestamp")
    val votingEndTimestamp: Long?
)
