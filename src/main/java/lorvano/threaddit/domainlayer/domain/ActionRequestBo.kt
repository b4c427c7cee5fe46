/*
 * Pairs an id with a vote value and change flag, all nullable without defaults.
 */
package lorvano.threaddit.domainlayer.domain

data class ActionRequestBo(
    val id: String?,
    val vote: Int?,
    val isChange: Boolean?
)
