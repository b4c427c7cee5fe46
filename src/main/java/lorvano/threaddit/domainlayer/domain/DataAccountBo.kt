/*
 * Groups an account, its subscription list and about data; only the account can be reassigned.
 */
package lorvano.threaddit.domainlayer.domain

data class DataAccountBo(
    var accountBo: AccountBo? = null,
    val listRedditSubscription: MutableList<RedditBo>? = null,
    val aboutDataBo: AboutDataBo? = null
)
