/*
 * Pairs an optional profile with an optional thread; both default to null, so either or neither
 * may be set.
 */
package lorvano.threaddit.domainlayer.domain

data class RedditDataBo(
    val profileRedditBo: ProfileRedditBo? = null,
    val threadBo: ThreadBo? = null
)
