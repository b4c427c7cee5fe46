/*
 * Runs Reddit searches for posts, profiles and communities, returning the raw Retrofit Response.
 * Each method builds a RedditService proxy from the injected Retrofit, passes the query text and
 * the NSFW filter from app preferences, and hands the resulting call to the injected Oauth
 * helper's executeCall. The three dependencies are resolved lazily through Koin the first time
 * they are read, and Oauth and preferences are looked up by named qualifier.
 */
package lorvano.threaddit.datalayer.datasource

import lorvano.threaddit.datalayer.DataLayerContract
import lorvano.threaddit.datalayer.domain.RootSearchDto
import lorvano.threaddit.datalayer.service.RedditService
import lorvano.threaddit.datalayer.util.Oauth
import lorvano.threaddit.domainlayer.domain.RequestSearchBo
import org.koin.core.component.KoinComponent
import org.koin.core.component.inject
import org.koin.core.qualifier.named
import retrofit2.Response
import retrofit2.Retrofit

class SearchDataSourceImpl : DataLayerContract.SearchDataSource, KoinComponent {

    private val retrofit: Retrofit by inject()
    private val oauth: Oauth by inject(named("oauth2"))
    private val appPreferences: DataLayerContract.SettingsPreferencesDataSource by inject(named("appPreferencesDataSource"))

    /**
     * A null params yields a null query. The app config is fetched twice per request, and the same
     * nsfwFilter value fills two search parameters.
     */
    override fun fetchSearchReddit(params: RequestSearchBo?): Response<RootSearchDto> {
        return oauth.executeCall(
            retrofit.create(RedditService::class.java).searchReddit(
                params?.search,
                appPreferences.fetchAppConfig().nsfwConfigBo.nsfwFilter,
                appPreferences.fetchAppConfig().nsfwConfigBo.nsfwFilter
            )
        )
    }

    /**
     * Same flow as fetchSearchReddit, but against the profiles search endpoint.
     */
    override fun fetchProfilesReddit(params: RequestSearchBo?): Response<RootSearchDto> {
        return oauth.executeCall(
            retrofit.create(RedditService::class.java).searchProfiles(
                params?.search,
                appPreferences.fetchAppConfig().nsfwConfigBo.nsfwFilter,
                appPreferences.fetchAppConfig().nsfwConfigBo.nsfwFilter
            )
        )
    }

    /**
     * Same flow as fetchSearchReddit, but against the communities search endpoint.
     */
    override fun fetchCommunitiesReddit(params: RequestSearchBo?): Response<RootSearchDto> {
        return oauth.executeCall(
            retrofit.create(RedditService::class.java).searchCommunities(
                params?.search,
                appPreferences.fetchAppConfig().nsfwConfigBo.nsfwFilter,
                appPreferences.fetchAppConfig().nsfwConfigBo.nsfwFilter
            )
        )
    }

}
