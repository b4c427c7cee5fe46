/*
 * Refreshes the account's subscription list from the user profile repository and stores it in user
 * preferences. The async call fetches the list, puts the caller's account onto the result, writes
 * that account and list back through the preferences repository, and returns the updated result. A
 * failed fetch skips the write entirely. Both repositories are resolved lazily by Koin qualifier
 * on first use.
 */
package lorvano.threaddit.domainlayer.usercase.accountdata

import lorvano.threaddit.domainlayer.DomainLayerContract
import lorvano.threaddit.domainlayer.domain.AboutBo
import lorvano.threaddit.domainlayer.domain.DataAccountBo
import lorvano.threaddit.domainlayer.domain.FailureBo
import lorvano.threaddit.domainlayer.domain.RequestDataAccountBo
import arrow.core.Either
import arrow.core.left
import arrow.core.right
import org.koin.core.component.KoinComponent
import org.koin.core.component.inject
import org.koin.core.qualifier.named

class UpdateSubscribeListUC : DomainLayerContract.PresentationLayer.UseCase<RequestDataAccountBo, DataAccountBo>, KoinComponent {

    private val userDataRepository by inject<DomainLayerContract.Datalayer.UserProfileRepository<AboutBo, DataAccountBo>>(
        named("UserProfileRepository")
    )
    private val userPreferencesRepository by inject<DomainLayerContract.Datalayer.UserPreferenceRepository<RequestDataAccountBo, DataAccountBo>>(
        named("UserPreferencesRepository")
    )

    override suspend fun async(params: RequestDataAccountBo?): Either<FailureBo, DataAccountBo> {
        return userDataRepository.fetchSubscribeList().fold(
            {
                // Any fetch failure becomes FailureBo.Unknown, so the original failure value is
                // dropped and callers cannot tell failure kinds apart.
                FailureBo.Unknown.left()
            },
            {
                // Keep the requesting account and persist the refreshed subscription list
                it.copy(accountBo = params?.accountBo).apply {
                    // With null params, the write receives null and the returned account is null.
                    userPreferencesRepository.putSubscriptionList(
                        params?.copy(
                            accountBo = this.accountBo,
                            listRedditSubscription = this.listRedditSubscription
                        )
                    )
                }.right()
            }
        )
    }

}
