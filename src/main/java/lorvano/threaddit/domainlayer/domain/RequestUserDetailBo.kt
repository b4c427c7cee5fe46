/*
 * Bundles optional thread parameters and about data into one request value; both default to null.
 */
package lorvano.threaddit.domainlayer.domain

data class RequestUserDetailBo (
    val threadParamsBo: ThreadParamsBo? = null,
    val aboutBo: AboutBo? = null
)
