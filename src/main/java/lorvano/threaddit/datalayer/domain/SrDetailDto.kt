/*
 * Holds the community details that DataDto reads from the sr_detail key of a listing child. It
 * covers display names, descriptions, image and color fields, flair and submission labels,
 * settings such as quarantine and restricted posting or commenting, and the caller's own standing
 * as subscriber, moderator, contributor, banned or muted.
 */
package lorvano.threaddit.datalayer.domain

import com.google.gson.annotations.SerializedName

data class SrDetailDto(
    @SerializedName("banner_img")
    val bannerImg: String?,
    @SerializedName("community_icon")
    val communityIcon: String?,
    @SerializedName("created")
    val created: Long?,
    @SerializedName("created_utc")
    val createdUtc: Long?,
    @SerializedName("default_set")
    val defaultSet: Boolean?,
    @SerializedName("description")
    val description: String?,
    @SerializedName("disable_contributor_requests")
    val disableContributorRequests: Boolean?,
    @SerializedName("display_name")
    val displayName: String?,
    @SerializedName("display_name_prefixed")
    val displayNamePrefixed: String?,
    @SerializedName("free_form_reports")
    val freeFormReports: Boolean?,
    @SerializedName("header_img")
    val headerImg: String?,
    @SerializedName("icon_color")
    val iconColor: String?,
    @SerializedName("icon_img")
    val iconImg: String?,
    @SerializedName("key_color")
    val keyColor: String?,
    @SerializedName("link_flair_enabled")
    val linkFlairEnabled: Boolean?,
    @SerializedName("link_flair_position")
    val linkFlairPosition: String?,
    @SerializedName("name")
    val name: String?,
    @SerializedName("over_18")
    val over18: Boolean?,
    @SerializedName("previous_names")
    val previousNames: List<String>?,
    @SerializedName("primary_color")
    val primaryColor: String?,
    @SerializedName("public_description")
    val publicDescription: String?,
    @SerializedName("quarantine")
    val quarantine: Boolean?,
    @SerializedName("restrict_commenting")
    val restrictCommenting: Boolean?,
    @SerializedName("restrict_posting")
    val restrictPosting: Boolean?,
    @SerializedName("show_media")
    val showMedia: Boolean?,
    @SerializedName("submit_link_label")
    val submitLinkLabel: String?,
    @SerializedName("submit_text_label")
    val submitTextLabel: String?,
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
