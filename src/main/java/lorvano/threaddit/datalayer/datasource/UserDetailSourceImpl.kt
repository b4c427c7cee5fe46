/*
 * Fetches a user's profile details and the overview, post and comment lists shown on it. Each
 * method creates a RedditService proxy from the injected Retrofit and maps fields of its params
 * onto the request. It then passes the call to the oauth helper's executeCall, which returns the
 * Response. Only the two injected dependencies are shared, so the methods can be called in any
 * order. A null params sends null arguments.
 */
package lorvano.threaddit.datalayer.datasource

import lorvano.threaddit.datalayer.DataLayerContract
import lorvano.threaddit.datalayer.domain.ProfileUserDto
import lorvano.threaddit.datalayer.domain.ThreadDto
import lorvano.threaddit.datalayer.service.RedditService
import lorvano.threaddit.datalayer.util.Oauth
import lorvano.threaddit.domainlayer.domain.AboutBo
import lorvano.threaddit.domainlayer.domain.ThreadParamsBo
import org.koin.core.component.KoinComponent
import org.koin.core.component.inject
import org.koin.core.qualifier.named
import retrofit2.Response
import retrofit2.Retrofit

class UserDetailSourceImpl : KoinComponent, DataLayerContract.ProfileUserDetailDataSource {

    private val retrofit: Retrofit by inject()

    private val oauth : Oauth by inject(named("oauth2"))

    /**
     * The username is read from AboutBo.username here, while the three list methods below take it
     * from ThreadParamsBo.idElement.
     */
    override fun fetchAboutUser(params: AboutBo?): Response<ProfileUserDto> {
        val retrofitService = retrofit.create(RedditService::class.java)
        return oauth.executeCall(
            retrofitService.getUserProfile(
                username = params?.username,
            )
        )
    }

    /**
     * The after value from params passes through unchanged for paging, and a null value sends
     * none.
     */
    override fun fetchUserOverViewThreads(params: ThreadParamsBo?): Response<ThreadDto> {
        val retrofitService = retrofit.create(RedditService::class.java)

        return oauth.executeCall(
            retrofitService.getOverViewProfile(
                username = params?.idElement,
                after = params?.after,
            )
        )
    }

    override fun fetchUserPostThreads(params: ThreadParamsBo?): Response<ThreadDto> {
        val retrofitService = retrofit.create(RedditService::class.java)

        return oauth.executeCall(retrofitService.getUserProfile(
            username = params?.idElement,
            after = params?.after,
        ))
    }

    /**
     * Uses the same mapping as the overview list: idElement becomes the username and after is
     * passed through.
     */
    override fun fetchUserCommentsThreads(params: ThreadParamsBo?): Response<ThreadDto> {
        val retrofitService = retrofit.create(RedditService::class.java)
        return oauth.executeCall(
            retrofitService.getUserCommentsProfile(
            username = params?.idElement,
            after = params?.after,
        ))
    }
}
