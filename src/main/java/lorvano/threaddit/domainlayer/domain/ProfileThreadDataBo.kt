/*
 * Immutably pairs a nullable user name with a nullable request type.
 */
package lorvano.threaddit.domainlayer.domain

data class ProfileThreadDataBo(val userName: String?,
                               val profileTypeThreadRequestBo: ProfileTypeThreadRequestBo?)
