/*
 * Turns Reddit profile network calls into Either results for the domain layer. Each method calls
 * the injected profile data source. A successful response becomes a Right, and an unsuccessful one
 * goes to errorResponse. Any Exception thrown during the call or the mapping is converted through
 * errorException. Only the profile fetch maps the response body; the other two return an empty
 * RedditDataBo on success.
 */
package lorvano.threaddit.datalayer.repository

import lorvano.threaddit.datalayer.DataLayerContract
import lorvano.threaddit.datalayer.domain.dtoToBo
import lorvano.threaddit.datalayer.util.errorException
import lorvano.threaddit.datalayer.util.errorResponse
import lorvano.threaddit.domainlayer.DomainLayerContract
import lorvano.threaddit.domainlayer.domain.FailureBo
import lorvano.threaddit.domainlayer.domain.RedditDataBo
import lorvano.threaddit.domainlayer.domain.RedditProfileParamsBo

import android.util.Log

import arrow.core.Either
import arrow.core.right

import org.koin.core.component.KoinComponent
import org.koin.core.component.inject
import org.koin.core.qualifier.named

class RedditProfileRedditRepositoryImpl : DomainLayerContract.Datalayer.RedditProfileRepository<RedditProfileParamsBo, RedditDataBo>,
    KoinComponent {

    /**
     * Both dependencies are resolved lazily from Koin by qualifier name, so each lookup happens on
     * first access inside one of the methods below.
     */
    private val profileRedditDataSource: DataLayerContract.ProfileRedditDataSource by inject(named("profileRedditDataSource"))
    private val appPreferences: DataLayerContract.SettingsPreferencesDataSource by inject(named("appPreferencesDataSource"))

    override suspend fun fetchProfileRedditData(params: RedditProfileParamsBo): Either<FailureBo, RedditDataBo?> {
        return try {
            val response = profileRedditDataSource.fetchProfileReddit(params)

            if (response.isSuccessful) {
                // The body may be null; dtoToBo is applied to the nullable body together with the
                // preferences, and its possibly null result is wrapped in Right, as the
                // RedditDataBo? return type allows.
                response.body().dtoToBo(appPreferences).right()
            } else {
                response.errorResponse()
            }
        } catch (e: Exception) {
            e.errorException()
        }
    }

    override suspend fun fetchThreadRedditProfileData(params: RedditProfileParamsBo): Either<FailureBo, RedditDataBo?> {
        return try {
            val response = profileRedditDataSource.fetchThreadProfileReddit(params)

            if (response.isSuccessful) {
                // Success carries no data here: the response body is ignored and an empty
                // RedditDataBo only signals that the call went through.
                RedditDataBo().right()
            } else
                response.errorResponse()
        } catch (e: Exception) {
            Log.d(this::class.simpleName, Log.getStackTraceString(e))
            e.errorException()
        }
    }

    override suspend fun patchRedditProfile(params: RedditProfileParamsBo?): Either<FailureBo, RedditDataBo?> {
        return try {
            // With null params the data source is still called, receiving a null redditBo.
            val response = profileRedditDataSource.patchSubscribeReddit(params?.redditBo)

            if (response.isSuccessful) {
                RedditDataBo().right()
            } else {
                response.errorResponse()
            }
        } catch (e: Exception) {
            Log.d(this::class.simpleName, Log.getStackTraceString(e))
            e.errorException()
        }
    }
}
