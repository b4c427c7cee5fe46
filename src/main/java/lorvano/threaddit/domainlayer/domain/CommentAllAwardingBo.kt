/*
 * Describes one award entry by icon URL, coin price, count and name; every field may be null.
 */
package lorvano.threaddit.domainlayer.domain

data class CommentAllAwardingBo (
    val iconUrl: String?,
    val coinPrice: Int?,
    val count: Int?,
    val name: String?
)
