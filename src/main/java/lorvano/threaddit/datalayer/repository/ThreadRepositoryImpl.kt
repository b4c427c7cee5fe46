/*
 * Wraps thread data-source calls in Either results, so each public method returns either a
 * ThreadBo or a FailureBo instead of throwing. A successful Retrofit response becomes a right
 * value. A response that is not successful goes through errorResponse, and any thrown exception
 * goes through errorException. List and search responses are converted by the fold extension,
 * which also reads the selected account's user name and the app preferences. The three data
 * sources are injected lazily through Koin by qualifier name, so those named definitions must be
 * registered before the first call.
 */
package lorvano.threaddit.datalayer.repository

import lorvano.threaddit.datalayer.DataLayerContract
import lorvano.threaddit.datalayer.domain.ThreadDto
import lorvano.threaddit.datalayer.domain.dtoToBo
import lorvano.threaddit.datalayer.util.errorException
import lorvano.threaddit.datalayer.util.errorResponse
import lorvano.threaddit.domainlayer.DomainLayerContract
import lorvano.threaddit.domainlayer.domain.DataThreadBo
import lorvano.threaddit.domainlayer.domain.FailureBo
import lorvano.threaddit.domainlayer.domain.RequestThreadParamsBo
import lorvano.threaddit.domainlayer.domain.ThreadBo

import arrow.core.Either
import arrow.core.right

import java.io.IOException

import org.koin.core.component.KoinComponent
import org.koin.core.component.inject
import org.koin.core.qualifier.named

import retrofit2.Response

class ThreadRepositoryImpl : DomainLayerContract.Datalayer.ThreadRepository<RequestThreadParamsBo, ThreadBo>, KoinComponent {

    private val threadDataSource: DataLayerContract.CatchDataSource by inject(named("threadDataSource"))
    private val userProfileDataSource: DataLayerContract.UserPreferenceDataSource by inject(named("userPreferenceDataSource"))
    private val appPreferences: DataLayerContract.SettingsPreferencesDataSource by inject(named("appPreferencesDataSource"))

    override suspend fun fetchThreadList(params : RequestThreadParamsBo?
    ): Either<FailureBo, ThreadBo> =
                try {
                    // A null params object sends null to the data source rather than failing here.
                    threadDataSource.fetchThreads(params?.threadParamsBo).fold()
                } catch (exception: Exception) {
                    exception.errorException()
                }
    override suspend fun fetchSearchThreadList(params : RequestThreadParamsBo?
    ): Either<FailureBo, ThreadBo> =
                try {
                    threadDataSource.fetchSearchThreads(params?.threadParamsBo).fold()
                } catch (exception: Exception) {
                    exception.errorException()
                }

    override suspend fun fetchRulesThread(params: RequestThreadParamsBo?): Either<FailureBo, ThreadBo> {
        return try {
            val response = threadDataSource.fetchRulesThread(params?.requestRulesBo)
            if (response.isSuccessful) {
                 // Only the rules slot of ThreadBo is filled; the first two arguments stay null.
                 ThreadBo(null, null, response.body()?.rulesDto.dtoToBo()).right()
            } else response.errorResponse()
        } catch (exception : Exception){
            exception.errorException()
        }
    }

    override suspend fun saveThread(params: RequestThreadParamsBo?
    ): Either<FailureBo, ThreadBo> =
            try {
                val response =
                    when {
                        // Saves only when newSave is exactly true. False, null, or missing params
                        // all go to unSaveThread, possibly with a null request.
                        params?.requestFavoriteBo?.newSave == true -> { threadDataSource.saveThread(params.requestFavoriteBo) }
                        else  -> { threadDataSource.unSaveThread(params?.requestFavoriteBo) }
                    }
                if (response.isSuccessful) {
                    // Success returns a placeholder ThreadBo with empty data and a zero count,
                    // since no response body is read.
                    ThreadBo(DataThreadBo(null, null, emptyList(), 0, null), "").right()
                } else response.errorResponse()
            } catch (exception: Exception) {
                exception.errorException()
            }

    override suspend fun putReportThread(params: RequestThreadParamsBo?
    ): Either<FailureBo, ThreadBo> =
            try {
                val response = threadDataSource.putReportThread(params?.reportVo)
                if (response.isSuccessful) {
                    ThreadBo(DataThreadBo(null, null, emptyList(), 0, null), "").right()
                } else response.errorResponse()
            } catch (exception: Exception) {
                exception.errorException()
            }

    override suspend fun removeThread(params: RequestThreadParamsBo?
    ): Either<FailureBo, ThreadBo> =
            try {
                // Removal is keyed only by redditName taken from params.
                val response = threadDataSource.removeThread(params?.redditName)
                if (response.isSuccessful) {
                    ThreadBo(DataThreadBo(null, null, emptyList(), 0, null), "").right()
                } else response.errorResponse()
            } catch (exception: Exception) {
                exception.errorException()
            }
    //FUNCTIONS

    @Throws(IOException::class)
    fun Response<ThreadDto>.fold(): Either<FailureBo, ThreadBo> {
        return if (this.isSuccessful) {
            // The user name is read on every successful response so that dtoToBo can use it when
            // building the result.
            val redditName = userProfileDataSource.fetchAccountSelected().userName
            val dto = this.body()
            val result = (dto?.dtoToBo(redditName,appPreferences))?.right()
            // A successful status with a null body, or a null conversion, still falls back to
            // errorResponse and yields a failure.
            result ?: this.errorResponse()
        } else this.errorResponse()
    }
}
