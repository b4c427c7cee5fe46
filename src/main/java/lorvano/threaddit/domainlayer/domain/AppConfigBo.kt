/*
 * Groups app settings: only the NSFW config is required; autoplay, sound and column type may be
 * null.
 */
package lorvano.threaddit.domainlayer.domain

data class AppConfigBo(
    val nsfwConfigBo: NsfwConfigBo,
    val autoplayVideo: Boolean?,
    val defaultSound: Boolean?,
    val columnType: String?
)
