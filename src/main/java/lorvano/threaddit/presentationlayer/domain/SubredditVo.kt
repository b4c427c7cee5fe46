/*
 * Immutable, all-nullable description of a subreddit as nested inside AboutDataVo; it is not
 * parcelable, and its iconColor and keyColor are Ints where SrDetailVo keeps those fields as
 * Strings.
 */
package lorvano.threaddit.presentationlayer.domain

data class SubredditVo(
    val acceptFollowers: Boolean?,
    val bannerImg: String?,
    val description: String?,
    val displayName: String?,
    val displayNamePrefixed: String?,
    val freeFormReports: Boolean?,
    val headerImg: String?,
    val iconColor: Int?,
    val iconImg: String?,
    val keyColor: Int?,
    val name: String?,
    val over18: Boolean?,
    val primaryColor: String?,
    val publicDescription: String?,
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
