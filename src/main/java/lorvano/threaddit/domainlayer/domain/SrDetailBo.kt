/*
 * Holds a fixed set of display, flag, count and per-user status values as one immutable record,
 * with every field nullable so that any value can be absent.
 */
package lorvano.threaddit.domainlayer.domain

/**
 * As a data class, its equality, hash code, toString and copy all use every constructor property.
 * Only selfRedditProfile has a default (null), so callers must pass every other argument
 * explicitly, even when it is null. Named arguments keep the many same-typed String and Boolean
 * parameters from being swapped silently.
 */
data class SrDetailBo(
        val bannerImg: String?,
        val created: Long?,
        val createdUtc: Long?,
        val communityIcon: String?,
        val defaultSet: Boolean?,
        val description: String?,
        val disableContributorRequests: Boolean?,
        val displayName: String?,
        val displayNamePrefixed: String?,
        val freeFormReports: Boolean?,
        val headerImg: String?,
        val iconColor: String?,
        val iconImg: String?,
        val keyColor: String?,
        val linkFlairEnabled: Boolean?,
        val linkFlairPosition: String?,
        val name: String?,
        val over18: Boolean?,
        val previousNames: List<String>?,
        val primaryColor: String?,
        val profileColor: Int?,
        val publicDescription: String?,
        val quarantine: Boolean?,
        val restrictCommenting: Boolean?,
        val restrictPosting: Boolean?,
        val selfRedditProfile: String? = null,
        val showMedia: Boolean?,
        val submitLinkLabel: String?,
        val submitTextLabel: String?,
        val subredditType: String?,
        val subscribers: Int?,
        val title: String?,
        val url: String?,
        val userIsBanned: Boolean?,
        val userIsContributor: Boolean?,
        val userIsModerator: Boolean?,
        val userIsMuted: Boolean?,
        val userIsSubscriber: Boolean?
)
