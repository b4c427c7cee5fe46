/*
 * Fetches the current user's profile with the account's access token, copies the profile fields
 * into the request's account, marks that account selected and stores it through the preferences
 * repository. The profile repository is called first, and storage runs only when the fetch
 * succeeds. The result is whatever the store returns, or FailureBo.Unknown when the profile fetch
 * yields nothing.
 */
package lorvano.threaddit.domainlayer.usercase.accountdata

import lorvano.threaddit.domainlayer.DomainLayerContract
import lorvano.threaddit.domainlayer.domain.AboutBo
import lorvano.threaddit.domainlayer.domain.DataAccountBo
import lorvano.threaddit.domainlayer.domain.FailureBo
import lorvano.threaddit.domainlayer.domain.RequestDataAccountBo
import lorvano.threaddit.domainlayer.domain.TypeUserList

import arrow.core.Either

import org.koin.core.component.KoinComponent
import org.koin.core.component.inject
import org.koin.core.qualifier.named

const val ACCOUNT_DATA_ABOUT_USER_UC_TAG = "accountDataAboutUser"

class RequestAboutUC : DomainLayerContract.PresentationLayer.UseCase<RequestDataAccountBo, DataAccountBo>,
    KoinComponent {

    private val userDataRepository: DomainLayerContract.Datalayer.UserProfileRepository<AboutBo, DataAccountBo> by inject(
        qualifier = named(name = "UserProfileRepository")
    )

    private val userPreferencesRepository: DomainLayerContract.Datalayer.UserPreferenceRepository<RequestDataAccountBo, DataAccountBo> by inject(
        qualifier = named(name = "UserPreferencesRepository")
    )


    override suspend fun async(params: RequestDataAccountBo?): Either<FailureBo, DataAccountBo> {

        // A null params, account or token is not rejected here; string templating then builds the
        // header "Bearer null" and the fetch is still attempted.
        val accessToken = params?.accountBo?.tokenAccountBo?.accessToken

        val aboutBo = AboutBo(username = "me", authorization = "Bearer $accessToken")

        // orNull discards the failure detail, so any failed fetch ends as FailureBo.Unknown rather
        // than the repository's own failure.
        val profileUserData = userDataRepository.fetchProfileUserMeData(aboutBo).orNull()

        // Only a successful fetch reaches storage; a null result falls through to
        // Either.Left(FailureBo.Unknown).
        return profileUserData?.let { dataAccount ->

            // Fill the stored account with the fetched profile and mark it as the active one
            params?.apply {
                // apply mutates the caller's params in place, so the caller sees the updated
                // account afterwards; if accountBo is null, the safe call leaves it null.
                accountBo = accountBo?.copy(
                    id = dataAccount.aboutDataBo?.id,
                    isSelected = true,
                    userName = dataAccount.aboutDataBo?.name,
                    prefixName = dataAccount.aboutDataBo?.subredditBo?.displayNamePrefixed,
                    urlProfile = dataAccount.aboutDataBo?.iconImg,
                    typeUserList = TypeUserList.USER
                )

            }

            // Each Left and Right is rebuilt unchanged, so the use case returns exactly what
            // putLogin returned.
            userPreferencesRepository.putLogin(params).fold(
                { failureBo ->
                    Either.Left(failureBo)
                },
                { dataAccountBo -> Either.Right(dataAccountBo) }
            )
        } ?: Either.Left(FailureBo.Unknown)
    }
}
