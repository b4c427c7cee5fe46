/*
 * Pairs a reply's text with an idLink value; both fields are nullable.
 */
package lorvano.threaddit.domainlayer.domain

data class ReplyCommentRequestBo (
        val idLink : String?,
        val text : String?
)
