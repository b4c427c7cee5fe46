/*
 * Every field is nullable, including drafts_count, so absent values arrive as null.
 */
package lorvano.threaddit.domainlayer.domain

data class NewPostBo(
    val url: String?,
    val drafts_count: Int?,
    val id: String?,
    val name: String?
)
