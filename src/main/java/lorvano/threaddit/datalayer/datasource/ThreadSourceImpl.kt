/*
 * Builds authenticated requests that read, save, report and remove threads, using the shared
 * Retrofit instance. Each method creates a RedditService proxy and fills the request from its
 * params. Some requests also take values from appPreferences: the selected subreddit, the sort and
 * time sort, and the NSFW setting. Every call is then handed to the injected oauth helper, whose
 * executeCall gives back the Response. The methods keep no state between calls, so they can run in
 * any order. A null params object turns into null arguments rather than an error, except where a
 * fallback value is chosen.
 */
package lorvano.threaddit.datalayer.datasource

import lorvano.threaddit.datalayer.DataLayerContract
import lorvano.threaddit.datalayer.domain.SubredditRulesDto
import lorvano.threaddit.datalayer.domain.ThreadDto
import lorvano.threaddit.datalayer.service.RedditService
import lorvano.threaddit.datalayer.util.Oauth
import lorvano.threaddit.domainlayer.domain.ReportBo
import lorvano.threaddit.domainlayer.domain.ThreadParamsBo
import lorvano.threaddit.domainlayer.domain.ThreadSaveRequestBo
import lorvano.threaddit.domainlayer.domain.TimeSort
import org.koin.core.component.KoinComponent
import org.koin.core.component.inject
import org.koin.core.qualifier.named
import retrofit2.Response
import retrofit2.Retrofit

/**
 * Koin resolves all three dependencies lazily, on first use. The qualifier names must match the
 * ones registered in the Koin module, or that first access throws.
 */
class ThreadSourceImpl : KoinComponent, DataLayerContract.CatchDataSource {

    private val retrofit: Retrofit by inject()
    private val appPreferences: DataLayerContract.SettingsPreferencesDataSource by inject(named("appPreferencesDataSource"))

    private val oauth : Oauth by inject(named("oauth2"))

    override fun fetchThreads(params: ThreadParamsBo?): Response<ThreadDto> {
        val retrofitService = retrofit.create(RedditService::class.java)

        // Without a search term, fall back to the currently selected subreddit
        val search = if (params?.search.isNullOrBlank()) appPreferences.fetchRedditSelected().name else params?.search

        // Sort and time sort come from the stored settings, not from params. When no time sort is
        // stored, t is sent as null.
        val threadSort = appPreferences.fetchThreadSort().value
        val timeSort: TimeSort? = appPreferences.fetchThreadTimeSort()

        // The app config is read twice, and its NSFW filter flag is sent for both over-18
        // parameters. The search value here is either the caller's term or the selected
        // subreddit's name: a null params, null or blank term (for example "  ") picks the
        // subreddit.
        return oauth.executeCall(
            retrofitService.getThreads(
                reddit = search,
                sort = threadSort,
                t =  timeSort?.value,
                after = params?.after,
                allow_over18 = appPreferences.fetchAppConfig().nsfwConfigBo.nsfwFilter,
                includeOver18 = appPreferences.fetchAppConfig().nsfwConfigBo.nsfwFilter,
            )
        )
    }

    /**
     * Unlike fetchThreads, this method has no subreddit fallback and applies no time sort. A null
     * or blank search is sent unchanged, and page and after come straight from params.
     */
    override fun fetchSearchThreads(params: ThreadParamsBo?): Response<ThreadDto> {
        val retrofitService = retrofit.create(RedditService::class.java)

        return oauth.executeCall(
            retrofitService.getSearchThreads(
                search = params?.search,
                sort = appPreferences.fetchThreadSort().value,
                page = params?.page,
                after = params?.after,
                allow_over18 = appPreferences.fetchAppConfig().nsfwConfigBo.nsfwFilter,
                includeOver18 = appPreferences.fetchAppConfig().nsfwConfigBo.nsfwFilter,
            )
        )
    }

    /**
     * Each slash in the subreddit name becomes an underscore before the request, so "a/b" is sent
     * as "a_b". A null name stays null.
     */
    override fun fetchRulesThread(params: String?): Response<SubredditRulesDto> {
        val retrofitService = retrofit.create(RedditService::class.java)

        return oauth.executeCall(
            retrofitService.getRulesThreads(
                subReddit = params?.replace("/","_"),
            )
        )
    }

    /**
     * Only the id of the request is used, so a null params sends a null id. unSaveThread below
     * follows the same rule.
     */
    override fun saveThread(params: ThreadSaveRequestBo?): Response<Void> {
        val retrofitService = retrofit.create(RedditService::class.java)
        return oauth.executeCall(retrofitService.save(params?.id))
    }

    override fun unSaveThread(params: ThreadSaveRequestBo?): Response<Void> {
        val retrofitService = retrofit.create(RedditService::class.java)
        return oauth.executeCall(retrofitService.unSave(params?.id))
    }

    /**
     * The reason and the thingId pass through unchanged, and either one is null when params is
     * null.
     */
    override fun putReportThread(params: ReportBo?): Response<Void> {
        val retrofitService = retrofit.create(RedditService::class.java)
        return oauth.executeCall(
            retrofitService.report(
                reason = params?.reason,
                thingId = params?.thingId
            )
        )
    }

    /**
     * The string is the id of the thread to remove and is passed on unchanged.
     */
    override fun removeThread(params: String?): Response<Void> {
        val retrofitService = retrofit.create(RedditService::class.java)
        return oauth.executeCall(
            retrofitService.removeThread(
                id = params
            )
        )
    }
}
