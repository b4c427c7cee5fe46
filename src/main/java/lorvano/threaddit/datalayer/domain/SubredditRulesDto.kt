/*
 * Wraps the "rules" JSON array as a nullable list of RuleDto entries.
 */
package lorvano.threaddit.datalayer.domain

import com.google.gson.annotations.SerializedName

data class SubredditRulesDto(
    @SerializedName("rules")
    val rulesDto: List<RuleDto>?
)
