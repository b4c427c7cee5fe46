/*
 * Immutable metadata value; all ten fields are nullable, so callers must handle missing data.
 */
package lorvano.threaddit.domainlayer.domain

/**
 * Equality, hashCode and copy cover every field.
 */
data class OembedBo(val providerUrl: String?,
                    val title: String?,
                    val thumbnailWidth: Int?,
                    val height: Int?,
                    val width: Int?,
                    val authorName: String?,
                    val providerName: String?,
                    val thumbnailUrl: String?,
                    val thumbnailHeight: String?,
                    val authorUrl: String?)
