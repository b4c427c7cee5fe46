/*
 * Immutable holder of profile fields; every field is nullable without a default, so each must be
 * passed, null included.
 */
package lorvano.threaddit.domainlayer.domain

data class AboutDataBo(
    val created: Long?,
    val createdUtc: Long?,
    val hasSubscribed: Boolean?,
    val iconImg: String?,
    val id: String?,
    val isEmployee: Boolean?,
    val isFriend: Boolean?,
    val isGold: Boolean?,
    val isMod: Boolean?,
    val linkKarma: Int?,
    val name: String?,
    val prefShowSnoovatar: Boolean?,
    val snoovatarImg: String?,
    val subredditBo: SubredditBo?,
    val totalKarma: Int?,
    val verified: Boolean?
)
