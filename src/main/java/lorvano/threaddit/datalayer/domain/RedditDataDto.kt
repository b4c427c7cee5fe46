/*
 * Holds a community's descriptive data as Gson reads it: display names, titles, descriptions and
 * submit text in raw and HTML form, banner, header and icon image fields, subscriber and
 * active-account counts, language, type and the caller's subscription flag.
 */
package lorvano.threaddit.datalayer.domain

import com.google.gson.annotations.SerializedName

data class RedditDataDto(
    @SerializedName("accounts_active")
    val accountsActive: Int?,
    @SerializedName("accounts_active_is_fuzzed")
    val accountsActiveIsFuzzed: Boolean?,
    @SerializedName("active_user_count")
    val activeUserCount: Int?,
    @SerializedName("advertiser_category")
    val advertiserCategory: String?,
    @SerializedName("banner_background_color")
    val bannerBackgroundColor: String?,
    @SerializedName("banner_background_image")
    val bannerBackgroundImage: String?,
    @SerializedName("banner_img")
    val bannerImg: String?,
    @SerializedName("comment_score_hide_mins")
    val commentScoreHideMins: Int?,
    @SerializedName("community_icon")
    val communityIcon: String?,
    @SerializedName("community_reviewed")
    val communityReviewed: Boolean?,
    @SerializedName("created")
    val created: Long?,
    @SerializedName("created_utc")
    val createdUtc: Long?,
    @SerializedName("description")
    val description: String?,
    @SerializedName("description_html")
    val descriptionHtml: String?,
    @SerializedName("display_name")
    val displayName: String?,
    @SerializedName("display_name_prefixed")
    val displayNamePrefixed: String?,
    @SerializedName("header_title")
    val headerTitle: String?,
    @SerializedName("icon_img")
    val iconImg: String?,
    @SerializedName("id")
    val id: String?,
    @SerializedName("lang")
    val lang: String?,
    @SerializedName("mobile_banner_image")
    val mobileBannerImage: String?,
    @SerializedName("name")
    val name: String?,
    @SerializedName("public_description")
    val publicDescription: String?,
    @SerializedName("public_description_html")
    val publicDescriptionHtml: String?,
    @SerializedName("submit_text")
    val submitText: String?,
    @SerializedName("submit_text_html")
    val submitTextHtml: String?,
    @SerializedName("subreddit_type")
    val subredditType: String?,
    @SerializedName("subscribers")
    val subscribers: Int?,
    @SerializedName("title")
    val title: String?,
    @SerializedName("url")
    val url: String?,
    @SerializedName("user_is_subscriber")
    val userIsSubscriber: Boolean?
)
