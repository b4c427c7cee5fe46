/*
 * Adapts user-profile network calls to Either results carrying a DataAccountBo. Each public method
 * calls the Koin-injected profile user data source. A successful body is mapped into the matching
 * DataAccountBo field, and a failed status goes to errorResponse. A caught exception is funnelled
 * into the private errorException, which logs it and builds a Left. The two about-fetches share
 * this pattern but differ on a missing body: response() hands it to errorResponse, while toAboutBo
 * yields a Right with a null aboutDataBo.
 */
package lorvano.threaddit.datalayer.repository

import lorvano.threaddit.datalayer.DataLayerContract
import lorvano.threaddit.datalayer.domain.FailureDto
import lorvano.threaddit.datalayer.domain.ProfileUserDataDto
import lorvano.threaddit.datalayer.domain.ProfileUserDto
import lorvano.threaddit.datalayer.domain.dtoToBo
import lorvano.threaddit.datalayer.domain.toRedditBo
import lorvano.threaddit.datalayer.util.errorResponse
import lorvano.threaddit.domainlayer.DomainLayerContract
import lorvano.threaddit.domainlayer.domain.AboutBo
import lorvano.threaddit.domainlayer.domain.DataAccountBo
import lorvano.threaddit.domainlayer.domain.FailureBo

import android.util.Log

import arrow.core.Either
import arrow.core.left
import arrow.core.right

import org.koin.core.component.KoinComponent
import org.koin.core.component.inject
import org.koin.core.qualifier.named

import retrofit2.Response

class RedditProfileUserRepositoryImpl: DomainLayerContract.Datalayer.UserProfileRepository<AboutBo, DataAccountBo>, KoinComponent {
    private val userProfileDataSource: DataLayerContract.ProfileUserDataSource by inject(
        named("profileUserDataSource")
    )
    private val appPreferences: DataLayerContract.SettingsPreferencesDataSource by inject(named("appPreferencesDataSource"))

    override suspend fun fetchProfileUserData(params: AboutBo): Either<FailureBo, DataAccountBo> {
        // Data-source exceptions and failures while mapping inside response() both become a Left.
        return try {
            val response = userProfileDataSource.fetchProfileAbout(params)
            response(response)
        } catch (e: Exception) {
            errorException(e)
        }
    }

    override suspend fun fetchProfileUserMeData(params: AboutBo): Either<FailureBo, DataAccountBo> {
        // As above, both the fetch and the mapping inside toAboutBo are guarded.
        return try {
            val response = userProfileDataSource.fetchProfileMeAbout(params)
            response.toAboutBo()
        } catch (e: Exception) {
            errorException(e)
        }
    }

    override suspend fun fetchSubscribeList(): Either<FailureBo, DataAccountBo> {
        return try {
            val response = userProfileDataSource.fetchSubscribeList()
            if (response.isSuccessful) {
                // The list is null when the body or the mapped result is null, and null entries
                // from toRedditBo are dropped. For example, a mapped list of three items with one
                // null becomes a two-item mutable list.
                val data = DataAccountBo(
                    listRedditSubscription = response.body()?.toRedditBo(appPreferences)?.filterNotNull()?.toMutableList()
                )
                data.right()
            } else {
                response.errorResponse()
            }
        } catch (e: Exception) {
            errorException(e)
        }
    }

    override suspend fun patchFollowUser(params: AboutBo): Either<FailureBo, DataAccountBo> {
        return try {
            val response = userProfileDataSource.patchFollowUser(params)

            if (response.isSuccessful){
                // Following returns an empty DataAccountBo; the response body is never read.
                DataAccountBo().right()
            } else {
                response.errorResponse()
            }
        } catch (e: Exception) {
            Log.d(javaClass.simpleName, "fetchSubscribeList: ${Log.getStackTraceString(e)}")
            errorException(e)
        }
    }

    /**
     * Used by fetchProfileUserData. A successful status with a null body is handed to
     * errorResponse just like a failed status. Only a present body reaches dtoToBo, which is
     * applied to its nested profileUserDataDto. The inner try means mapping exceptions are
     * converted here before the caller's catch sees them.
     */
    private fun response(profileResponse: Response<ProfileUserDto>): Either<FailureBo, DataAccountBo> =
        try {
            if (profileResponse.isSuccessful) {
                profileResponse.body()?.let {
                    DataAccountBo(aboutDataBo = it.profileUserDataDto.dtoToBo(appPreferences)).right()
                } ?: profileResponse.errorResponse()
            } else {
                profileResponse.errorResponse()
            }
        } catch (e: Exception) {
            errorException(e)
        }

    /**
     * Used by fetchProfileUserMeData. Unlike response(), a null body is not treated as an error
     * and gives a Right whose aboutDataBo is null.
     */
    private fun Response<ProfileUserDataDto>.toAboutBo(): Either<FailureBo, DataAccountBo> =
        try {
            if (this.isSuccessful) {
                val data = DataAccountBo(
                    aboutDataBo = this.body()?.dtoToBo(appPreferences)
                )
                data.right()
            } else {
                this.errorResponse()
            }
        } catch (e: Exception) {
            errorException(e)
        }

    /**
     * Logs the stack trace at debug level, then builds a FailureDto.Error with code -1000 and a
     * message prefixed to the exception's localized message. It maps that to a FailureBo and wraps
     * it in Left. For example, an exception with message "timeout" yields "Request Exception
     * timeout", and a null message yields "Request Exception null".
     */
    private fun errorException(e: Exception): Either<FailureBo, DataAccountBo> {
        Log.d(this::class.simpleName, Log.getStackTraceString(e))
        return FailureDto.Error(
            -1000,
            "Request Exception ${e.localizedMessage}"
        ).dtoToBo().left()
    }
}
