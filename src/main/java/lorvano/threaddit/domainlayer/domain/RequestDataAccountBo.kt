/*
 * Pairs an optional account with its subscription list; only accountBo can be reassigned.
 */
package lorvano.threaddit.domainlayer.domain

data class RequestDataAccountBo(
    var accountBo: AccountBo? = null,
    val listRedditSubscription: List<RedditBo>? = null,
)
