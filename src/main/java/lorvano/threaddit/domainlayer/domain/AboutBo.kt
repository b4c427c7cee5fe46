/*
 * Holds a username plus authorization and follow flag, which both default to null.
 */
package lorvano.threaddit.domainlayer.domain

data class AboutBo(
    val username: String?,
    val authorization: String? = null,
    val newFollow: Boolean? = null
)
