/*
 * Lists the accounts of every stored login from the preferences repository, synchronously and
 * without reading params.
 */
package lorvano.threaddit.domainlayer.usercase.accountpreferences

import lorvano.threaddit.domainlayer.DomainLayerContract
import lorvano.threaddit.domainlayer.domain.AccountBo
import lorvano.threaddit.domainlayer.domain.DataAccountBo
import lorvano.threaddit.domainlayer.domain.FailureBo
import lorvano.threaddit.domainlayer.domain.RequestDataAccountBo
import arrow.core.Either
import arrow.core.right
import org.koin.core.component.KoinComponent
import org.koin.core.component.inject
import org.koin.core.qualifier.named

class FetchUserListUC : DomainLayerContract.PresentationLayer.UseCase<RequestDataAccountBo, List<AccountBo?>>, KoinComponent {

    private val userLoginUserRepository by inject<DomainLayerContract.Datalayer.UserPreferenceRepository<RequestDataAccountBo, DataAccountBo>>(
        named("UserPreferencesRepository")
    )

    override fun sync(params: RequestDataAccountBo?): Either<FailureBo, List<AccountBo?>> {
        // Always returns Right: an empty login store gives an empty list, and there is no failure
        // path here.
        return userLoginUserRepository.fetchLoginList()
            .map {
                // Entries without an account map to null instead of being removed, so the list
                // size equals the login count.
                it.accountBo
            }
            .toList().right()
    }

}
