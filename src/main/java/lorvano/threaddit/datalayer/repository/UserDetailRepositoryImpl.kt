/*
 * Fetches a user's profile details and thread lists through injected data sources, turning each
 * result into an Either of FailureBo or ResponseUserDetailBo. Every public suspend method catches
 * exceptions and maps them with errorException. HTTP responses that are not successful are mapped
 * with errorResponse. The three thread-list fetches share the private fold extension, which reads
 * the selected account's user name from preferences before converting the body. Data sources are
 * resolved lazily by Koin through their named qualifiers.
 */
package lorvano.threaddit.datalayer.repository

import lorvano.threaddit.datalayer.DataLayerContract
import lorvano.threaddit.datalayer.domain.ThreadDto
import lorvano.threaddit.datalayer.domain.dtoToBo
import lorvano.threaddit.datalayer.util.errorException
import lorvano.threaddit.datalayer.util.errorResponse
import lorvano.threaddit.domainlayer.DomainLayerContract
import lorvano.threaddit.domainlayer.domain.FailureBo
import lorvano.threaddit.domainlayer.domain.RequestUserDetailBo
import lorvano.threaddit.domainlayer.domain.ResponseUserDetailBo
import lorvano.threaddit.domainlayer.domain.UserDataBo
import arrow.core.Either
import arrow.core.right
import org.koin.core.component.KoinComponent
import org.koin.core.component.inject
import org.koin.core.qualifier.named
import retrofit2.Response

class UserDetailRepositoryImpl : DomainLayerContract.Datalayer.UserDetailProfileRepository<RequestUserDetailBo, ResponseUserDetailBo>, KoinComponent
{
    // Each delegate resolves its dependency on first access, so a missing Koin binding for these
    // names fails inside the calling method's try block rather than at construction.
    private val threadDataSource: DataLayerContract.ProfileUserDetailDataSource by inject(named("profileUserDetailDataSource"))
    private val userPreferencesDataSource: DataLayerContract.UserPreferenceDataSource by inject(named("userPreferenceDataSource"))
    private val appPreferences: DataLayerContract.SettingsPreferencesDataSource by inject(named("appPreferencesDataSource"))
    private val userProfileDataSource: DataLayerContract.ProfileUserDataSource by inject(named("profileUserDataSource"))

    override suspend fun fetchUserAboutThreadList(
        params: RequestUserDetailBo?
    ): Either<FailureBo, ResponseUserDetailBo> =
        try
        {
            val response = threadDataSource.fetchAboutUser(params?.aboutBo)
            if (response.isSuccessful)
            {
                // A successful response with a null body still ends up as errorResponse, not as an
                // empty success.
                response.body()?.let {
                    ResponseUserDetailBo(userDataBo = UserDataBo(aboutDataBo = it.profileUserDataDto.dtoToBo(appPreferences)))
                    .right()
                } ?: response.errorResponse()
            } else response.errorResponse()

        } catch (e: Exception)
        {
            e.errorException()
        }

    override suspend fun fetchUserOverViewThreadList(
        params: RequestUserDetailBo?
    ): Either<FailureBo, ResponseUserDetailBo> =
        try
        {
            // The overview, post and comment fetches differ only in the data-source call. All
            // three pass the same threadParamsBo and share fold for conversion.
            threadDataSource.fetchUserOverViewThreads(params?.threadParamsBo).fold()
        } catch (e: Exception)
        {
            e.errorException()
        }

    override suspend fun fetchUserPostThreadList(
        params: RequestUserDetailBo?
    ): Either<FailureBo, ResponseUserDetailBo> =
        try
        {
            threadDataSource.fetchUserPostThreads(params?.threadParamsBo).fold()
        } catch (e: Exception)
        {
            e.errorException()
        }

    override suspend fun fetchUserCommentsThreadList(
        params: RequestUserDetailBo?
    ): Either<FailureBo, ResponseUserDetailBo> =
        try
        {
            threadDataSource.fetchUserCommentsThreads(params?.threadParamsBo).fold()
        } catch (e: Exception)
        {
            e.errorException()
        }

    override suspend fun patchFollowUser(
        params: RequestUserDetailBo?
    ): Either<FailureBo, ResponseUserDetailBo> =
        try
        {
            val response = userProfileDataSource.patchFollowUser(params?.aboutBo)
            if (response.isSuccessful)
                // On success the response body is ignored and an empty ResponseUserDetailBo is
                // returned.
                ResponseUserDetailBo().right()
            else
                response.errorResponse()
        } catch (e: Exception)
        {
            e.errorException()
        }

    private fun Response<ThreadDto>.fold(): Either<FailureBo, ResponseUserDetailBo> =
        try
        {
            if (isSuccessful)
            {
                // The account is looked up only for successful responses. Because this runs inside
                // fold's own try, a failure here also becomes errorException.
                val userName = userPreferencesDataSource.fetchAccountSelected().userName
                // If the body is null, threadBo is null but the result is still Right.
                ResponseUserDetailBo(
                    threadBo = body()?.dtoToBo(
                        userName,
                        appPreferences
                    )
                ).right()
            }
            else
                errorResponse()
        } catch (e: Exception)
        {
            e.errorException()
        }

}
