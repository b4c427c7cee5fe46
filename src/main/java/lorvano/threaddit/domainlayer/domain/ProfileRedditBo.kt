/*
 * Immutably pairs nullable profile data with a nullable kind string.
 */
package lorvano.threaddit.domainlayer.domain

data class ProfileRedditBo(val redditProfileDataBo: RedditProfileDataBo?,
                           val kind: String?)
