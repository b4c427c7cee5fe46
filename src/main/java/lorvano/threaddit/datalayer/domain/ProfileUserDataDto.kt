/*
 * Holds a user profile as Gson reads it from JSON, with each snake_case key mapped by
 * @SerializedName to a camelCase property.
 */
package lorvano.threaddit.datalayer.domain

import com.google.gson.annotations.SerializedName

/**
 * Every property is nullable, so a key missing from the payload leaves it null and callers must
 * check before use; the nested "subreddit" object is parsed into SubredditDto by the same mapping.
 */
data class ProfileUserDataDto(
    @SerializedName("created")
    val created: Long?,
    @SerializedName("created_utc")
    val createdUtc: Long?,
    @SerializedName("has_subscribed")
    val hasSubscribed: Boolean?,
    @SerializedName("icon_img")
    val iconImg: String?,
    @SerializedName("id")
    val id: String?,
    @SerializedName("is_employee")
    val isEmployee: Boolean?,
    @SerializedName("is_friend")
    val isFriend: Boolean?,
    @SerializedName("is_gold")
    val isGold: Boolean?,
    @SerializedName("is_mod")
    val isMod: Boolean?,
    @SerializedName("link_karma")
    val linkKarma: Int?,
    @SerializedName("name")
    val name: String?,
    @SerializedName("pref_show_snoovatar")
    val prefShowSnoovatar: Boolean?,
    @SerializedName("snoovatar_img")
    val snoovatarImg: String?,
    @SerializedName("subreddit")
    val subredditDtoDto: SubredditDto?,
    @SerializedName("total_karma")
    val totalKarma: Int?,
    @SerializedName("verified")
    val verified: Boolean?
)
