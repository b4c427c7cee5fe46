/*
 * Holds a nullable height, width and URL together as one immutable value.
 */
package lorvano.threaddit.domainlayer.domain

data class ResolutionBo(
    val height: Int?,
    val url: String?,
    val width: Int?
)
