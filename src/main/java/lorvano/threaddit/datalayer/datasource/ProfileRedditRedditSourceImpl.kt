/*
 * Reads a Reddit profile, pages through a user's posts, and subscribes to or unsubscribes from a
 * subreddit. Each method creates a RedditService from the injected Retrofit, maps the nullable
 * parameter object onto the call's arguments, and runs the call through the oauth2-qualified Oauth
 * executor. A null parameter object turns every argument into null rather than failing.
 */
package lorvano.threaddit.datalayer.datasource

import lorvano.threaddit.datalayer.DataLayerContract
import lorvano.threaddit.datalayer.domain.ProfileRedditDto
import lorvano.threaddit.datalayer.domain.ThreadDto
import lorvano.threaddit.datalayer.service.RedditService
import lorvano.threaddit.datalayer.util.Oauth
import lorvano.threaddit.domainlayer.domain.RedditBo
import lorvano.threaddit.domainlayer.domain.RedditProfileParamsBo

import org.koin.core.component.KoinComponent
import org.koin.core.component.inject
import org.koin.core.qualifier.named

import retrofit2.Response
import retrofit2.Retrofit

class ProfileRedditRedditSourceImpl : DataLayerContract.ProfileRedditDataSource, KoinComponent {

    private val retrofit: Retrofit by inject()
    private val oauth: Oauth by inject(named("oauth2"))

    override fun fetchProfileReddit(params: RedditProfileParamsBo?): Response<ProfileRedditDto> {
        val service = retrofit.create(RedditService::class.java)
        // The user name and page number are passed through unchanged.
        return oauth.executeCall(
            service.getRedditProfile(
                username = params?.userName,
                page = params?.page
            )
        )
    }

    override fun fetchThreadProfileReddit(params: RedditProfileParamsBo?): Response<ThreadDto> {
        val service = retrofit.create(RedditService::class.java)
        // A leading "u_" is removed from the name, e.g. "u_example" becomes
        // "example".
        val name = params?.userName?.removePrefix("u_")
        // The resolved name is sent together with the after cursor, which selects the next page of
        // results.
        return oauth.executeCall(
            service.getUserProfile(
                username = name,
                after = params?.after,
            )
        )
    }

    override fun patchSubscribeReddit(params: RedditBo?): Response<Void> {
        val service = retrofit.create(RedditService::class.java)
        // sr_name is always null and the subreddit is named through sr. A true isSubscribe sends
        // "sub", while false or null sends "unsub" in the title argument.
        return oauth.executeCall(
            service.patchSubscription(
                sr_name = null,
                sr = params?.name,
                title = if (params?.isSubscribe == true) "sub" else "unsub"
            )
        )
    }
}
