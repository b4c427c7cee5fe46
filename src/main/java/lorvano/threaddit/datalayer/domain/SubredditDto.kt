/*
 * Holds one community as Gson reads it, both in the SubRedditList array and nested under a search
 * result's "subreddit" key. Beside names, description, images and colors, it records whether the
 * community accepts followers, its type and over_18 flag, and the caller's own standing in it.
 */
package lorvano.threaddit.datalayer.domain

import com.google.gson.annotations.SerializedName

/**
 * Every property is nullable, so an absent key leaves null. Only the annotation strings bind to
 * JSON keys; subscribers is an Int.
 */
data class SubredditDto(
    @SerializedName("accept_followers")
    val acceptFollowers: Boolean?,
    @SerializedName("banner_img")
    val bannerImg: String?,
    @SerializedName("description")
    val description: String?,
    @SerializedName("display_name")
    val displayName: String?,
    @SerializedName("display_name_prefixed")
    val displayNamePrefixed: String?,
    @SerializedName("free_form_reports")
    val freeFormReports: Boolean?,
    @SerializedName("header_img")
    val headerImg: String?,
    @SerializedName("icon_img")
    val iconImg: String?,
    @SerializedName("key_color")
    val keyColor: String?,
    @SerializedName("name")
    val name: String?,
    @SerializedName("over_18")
    val over18: Boolean?,
    @SerializedName("primary_color")
    val primaryColor: String?,
    @SerializedName("public_description")
    val publicDescription: String?,
    @SerializedName("subreddit_type")
    val subredditType: String?,
    @SerializedName("subscribers")
    val subscribers: Int?,
    @SerializedName("title")
    val title: String?,
    @SerializedName("url")
    val url: String?,
    @SerializedName("user_is_banned")
    val userIsBanned: Boolean?,
    @SerializedName("user_is_contributor")
    val userIsContributor: Boolean?,
    @SerializedName("user_is_moderator")
    val userIsModerator: Boolean?,
    @SerializedName("user_is_muted")
    val userIsMuted: Boolean?,
    @SerializedName("user_is_subscriber")
    val userIsSubscriber: Boolean?
)
