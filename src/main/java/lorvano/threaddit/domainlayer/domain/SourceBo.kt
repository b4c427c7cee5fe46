/*
 * Holds a url with height and width; all three are nullable and have no defaults.
 */
package lorvano.threaddit.domainlayer.domain

data class SourceBo(
    val height: Int?,
    val url: String?,
    val width: Int?
)
