/*
 * Describes one search entry: typeSearch must be given, while color and iconImg default to null.
 */
package lorvano.threaddit.domainlayer.domain

data class SearchBo(
    val name: String?,
    val typeSearch: TypeSearch,
    val color: Int? = null,
    val iconImg: String? = null
)
