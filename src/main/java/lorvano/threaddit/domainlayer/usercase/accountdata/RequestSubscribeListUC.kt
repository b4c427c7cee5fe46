/*
 * Fetches the subscription list from the profile repository and merges it into the user currently
 * selected in preferences. On success the merged account is stored through putSubscriptionList and
 * also returned; any fetch failure is reported as FailureBo.Unknown.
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

class RequestSubscribeListUC: DomainLayerContract.PresentationLayer.UseCase<RequestDataAccountBo, DataAccountBo?>, KoinComponent {
    /**
     * Both repositories are resolved lazily from Koin by qualifier name on first access.
     */
    private val userDataRepository by inject<DomainLayerContract.Datalayer.UserProfileRepository<AboutBo, DataAccountBo>>(
        named(
            "UserProfileRepository"
        )
    )

    private val userPreferencesRepository by inject<DomainLayerContract.Datalayer.UserPreferenceRepository<RequestDataAccountBo, DataAccountBo>>(
        named(
            "UserPreferencesRepository"
        )
    )

    override suspend fun async(params: RequestDataAccountBo?): Either<FailureBo, DataAccountBo?> = when (val requestResponse =
        userDataRepository
            .fetchSubscribeList()) {
        is Either.Right -> {
            // Only listRedditSubscription comes from the fetch; with no selected user the result
            // is null but still Right.
            val dataAccountBo = userPreferencesRepository.fetchUserSelected() as DataAccountBo?
            val dataAccountSubreditLists = dataAccountBo?.copy(listRedditSubscription = requestResponse.value.listRedditSubscription)
            // copy receives the merged account and list positionally, and the result stays null
            // when params is null.
            val newAccountData = params?.copy(dataAccountSubreditLists?.accountBo, dataAccountSubreditLists?.listRedditSubscription)
            userPreferencesRepository.putSubscriptionList(newAccountData)
            dataAccountSubreditLists.right()
        }
        is Either.Left -> {
            FailureBo.Unknown.left()
        }
    }
}
