/*
 * Pairs more-children thread data with a link id; only the children field can be reassigned.
 */
package lorvano.threaddit.domainlayer.domain

data class DataMoreThreadBo (
    var moreChildrenList: ThreadDiscussionMoreChildBo?,
    val linkId: String?
)
