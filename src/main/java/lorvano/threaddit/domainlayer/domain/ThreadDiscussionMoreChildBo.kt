/*
 * Only listChilds is reassignable; count and depth default to zero.
 */
package lorvano.threaddit.domainlayer.domain

data class ThreadDiscussionMoreChildBo (

    val id: String?,
    val count: Int? = 0,
    var listChilds: List<String>?,
    val parentId: String?,
    val depth: Int? = 0
)
