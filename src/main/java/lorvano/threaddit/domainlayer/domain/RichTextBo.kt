/*
 * Holds two nullable strings, e and t, together as one immutable value.
 */
package lorvano.threaddit.domainlayer.domain

data class RichTextBo(
    val e: String?,
    val t: String?
)
