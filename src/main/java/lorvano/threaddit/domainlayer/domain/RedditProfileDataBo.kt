/*
 * Holds one profile's data as an immutable value: counts, colors as Int, Long timestamps, text
 * fields with HTML twins, and image strings. As a data class it gets equality, hashing and copy
 * over every field.
 */
package lorvano.threaddit.domainlayer.domain

/**
 * Every field is nullable, but only isSubscribe has a default (false), so callers must pass each
 * other argument, even if only as null; passing null to isSubscribe still overrides that false.
 */
data class RedditProfileDataBo (
    val accountsActive: Int?,
    val accountsActiveIsFuzzed: Boolean?,
    val activeUserCount: Int?,
    val advertiserCategory: String?,
    val bannerBackgroundColor: Int?,
    val bannerBackgroundImage: String?,
    val bannerImg: String?,
    val commentScoreHideMins: Int?,
    val communityIcon: String?,
    val communityReviewed: Boolean?,
    val created: Long?,
    val createdUtc: Long?,
    val description: String?,
    val descriptionHtml: String?,
    val displayName: String?,
    val displayNamePrefixed: String?,
    val headerTitle: String?,
    val iconImg: String?,
    val id: String?,
    val lang: String?,
    val mobileBannerImage: String?,
    val name: String?,
    val primaryColor: Int?,
    val publicDescription: String?,
    val publicDescriptionHtml: String?,
    val submitText: String?,
    val submitTextHtml: String?,
    val subredditType: String?,
    val subscribers: Int?,
    val isSubscribe: Boolean? = false,
    val title: String?,
    val url: String?
) {
}
