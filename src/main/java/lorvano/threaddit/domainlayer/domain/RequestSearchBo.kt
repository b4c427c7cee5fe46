/*
 * Wraps a single search string, which may be null, as one request value.
 */
package lorvano.threaddit.domainlayer.domain

data class RequestSearchBo(
    val search: String?,
)
