/*
 * Loads user profile data and the subscription list, and follows or unfollows a user. Each method
 * creates a RedditService from the injected Retrofit and runs the call through the
 * oauth2-qualified Oauth executor, taking its arguments from a nullable AboutBo. Following a user
 * goes through the same patchSubscription call used for subreddits, with the username in place of
 * the subreddit name.
 */
package lorvano.threaddit.datalayer.datasource

import lorvano.threaddit.datalayer.DataLayerContract
import lorvano.threaddit.datalayer.domain.ProfileListRedditDto
import lorvano.threaddit.datalayer.domain.ProfileUserDataDto
import lorvano.threaddit.datalayer.domain.ProfileUserDto
import lorvano.threaddit.datalayer.service.RedditService
import lorvano.threaddit.datalayer.util.Oauth
import lorvano.threaddit.domainlayer.domain.AboutBo

import org.koin.core.component.KoinComponent
import org.koin.core.component.inject
import org.koin.core.qualifier.named

import retrofit2.Response
import retrofit2.Retrofit

class ProfileRedditUserSourceImpl : DataLayerContract.ProfileUserDataSource, KoinComponent {

    private val retrofit: Retrofit by inject()
    private val oauth: Oauth by inject(named("oauth2"))

    override fun fetchProfileAbout(params: AboutBo?): Response<ProfileUserDto> {
        val service = retrofit.create(RedditService::class.java)
        // Only the username is taken from params; a null params sends a null username.
        return oauth.executeCall(
            service.getUserProfile(
                username = params?.username
            )
        )
    }

    override fun fetchProfileMeAbout(params: AboutBo?): Response<ProfileUserDataDto> {
        val service = retrofit.create(RedditService::class.java)
        // The authorization value is passed explicitly from params, in addition to going through
        // executeCall.
        return oauth.executeCall(
            service.getMeProfile(
                authorization = params?.authorization
            )
        )
    }

    override fun fetchSubscribeList(): Response<ProfileListRedditDto> {
        val service = retrofit.create(RedditService::class.java)
        // Takes no arguments, so the result depends only on the account behind the oauth call.
        return oauth.executeCall(
            service.subscribeList()
        )
    }

    override fun patchFollowUser(params: AboutBo?): Response<Void> {
        val service = retrofit.create(RedditService::class.java)
        // sr carries the username and sr_name is always null. A true newFollow sends "sub", while
        // false or null sends "unsub".
        return oauth.executeCall(
            service.patchSubscription(
                sr_name = null,
                sr = params?.username,
                title = if (params?.newFollow == true) "sub" else "unsub"
            )
        )
    }
}
