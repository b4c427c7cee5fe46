/*
 * All three flags are non-null Booleans without defaults, so each must be passed explicitly.
 */
package lorvano.threaddit.domainlayer.domain

data class NsfwConfigBo (
    val nsfwFilter: Boolean,
    val nsfwBlur: Boolean,
    val nsfwAutoPlayVideo: Boolean
)
