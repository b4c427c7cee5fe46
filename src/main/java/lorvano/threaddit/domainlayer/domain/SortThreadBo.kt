/*
 * Sort options plus userIsLogin, the only field without a default, so it must always be passed.
 */
package lorvano.threaddit.domainlayer.domain

data class SortThreadBo(
    val userIsLogin: Boolean?,
    val sortTypeThread: SortTypeThread? = null,
    val timeSort: TimeSort? = null,
    val redditBo: RedditBo? = null,
)
