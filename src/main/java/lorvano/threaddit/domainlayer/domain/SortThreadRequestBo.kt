/*
 * Same sort fields as SortThreadBo without userIsLogin, all defaulting to null.
 */
package lorvano.threaddit.domainlayer.domain

data class SortThreadRequestBo(
    val sortTypeThread: SortTypeThread? = null,
    val timeSort: TimeSort? = null,
    val redditBo: RedditBo? = null
)
