/*
 * Immutable value holder for an account's about data, such as karma, flags, avatar images and a
 * nested SubredditVo; every field is nullable, with data-class equality and copy.
 */
package lorvano.threaddit.presentationlayer.domain

data class AboutDataVo(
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
    val subredditVo: SubredditVo?,
    val totalKarma: Int?,
    val verified: Boolean?
)
