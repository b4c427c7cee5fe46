/*
 * Returns the account of the user marked as selected in stored preferences. It reads it
 * synchronously through the preferences repository.
 */
package lorvano.threaddit.domainlayer.usercase.accountpreferences

import lorvano.threaddit.domainlayer.DomainLayerContract
import lorvano.threaddit.domainlayer.domain.AccountBo
import lorvano.threaddit.domainlayer.domain.DataAccountBo
import lorvano.threaddit.domainlayer.domain.FailureBo
import lorvano.threaddit.domainlayer.domain.RequestDataAccountBo
import arrow.core.Either
import arrow.core.left
import arrow.core.right
import org.koin.core.component.KoinComponent
import org.koin.core.component.inject
import org.koin.core.qualifier.named

class FetchAccountSelectedUC : DomainLayerContract.PresentationLayer.UseCase<RequestDataAccountBo, AccountBo>, KoinComponent {

    /**
     * Resolved lazily by Koin under the preferences qualifier on the first sync call.
     */
    private val userLoginUserRepository by inject<DomainLayerContract.Datalayer.UserPreferenceRepository<RequestDataAccountBo, DataAccountBo>>(
        named("UserPreferencesRepository")
    )

    override fun sync(params: RequestDataAccountBo?): Either<FailureBo, AccountBo> {
        // Gives Left(FailureBo.Unknown) when fetchUserSelected returns null or its accountBo is
        // null; params are never read.
        return userLoginUserRepository.fetchUserSelected()?.accountBo?.right()
            ?: FailureBo.Unknown.left()
    }

}
