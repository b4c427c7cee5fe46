/*
 * Holds optional inputs for a thread discussion call; every property defaults to null, so callers
 * set only what applies.
 */
package lorvano.threaddit.domainlayer.domain

data class ThreadDiscussionParamsBo(
    val threadParamsBo: ThreadParamsBo? = null,
    var dataThreadBo: DataMoreThreadBo? = null,
    var followRedditId: String? = null,
    var actionRequestBo: ActionRequestBo? = null,
    var replyCommentRequestBo: ReplyCommentRequestBo? = null,
    var context: Int? = null
)
