/*
 * Pairs optional thread and user data into one response value; both default to null.
 */
package lorvano.threaddit.domainlayer.domain

data class ResponseUserDetailBo (
    val threadBo: ThreadBo? = null,
    val userDataBo: UserDataBo? = null
)
