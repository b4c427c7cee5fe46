/*
 * Groups about data with thread data for a user; either part may be null.
 */
package lorvano.threaddit.domainlayer.domain

data class UserDataBo(
    val aboutDataBo: AboutDataBo? = null,
    val threadBo: ThreadBo? = null
)
