/*
 * Removes a stored account login through the user-preferences repository and turns its nullable
 * reply into an Either, so sync gives back either the resulting AccountBo or a failure.
 */
package lorvano.threaddit.domainlayer.usercase.accountpreferences

import lorvano.threaddit.domainlayer.DomainLayerContract
import lorvano.threaddit.domainlayer.domain.AccountBo
import lorvano.threaddit.domainlayer.domain.DataAccountBo
import lorvano.threaddit.domainlayer.domain.FailureBo
import lorvano.threaddit.domainlayer.domain.RequestDataAccountBo
import arrow.core.Either
import org.koin.core.component.KoinComponent
import org.koin.core.component.inject
import org.koin.core.qualifier.named

const val REMOVE_USER_DATA_UC_TAG = "removeUserLoginUc"

class RemoveUserUC : DomainLayerContract.PresentationLayer.UseCase<RequestDataAccountBo, AccountBo>, KoinComponent {

    /**
     * Koin resolves this lazily on first access, using the qualifier "UserPreferencesRepository",
     * the same one SetAccountSelectedUC uses.
     */
    private val userLoginUserRepository: DomainLayerContract.Datalayer.UserPreferenceRepository<RequestDataAccountBo, DataAccountBo>
            by inject(named("UserPreferencesRepository"))

    override fun sync(params: RequestDataAccountBo?): Either<FailureBo, AccountBo> {
        val result = userLoginUserRepository.removeLogin(params)
        result?.let {
            result.accountBo?.let {
                return Either.Right(it)
            }
        }

        // Reached when the repository returns null or returns a DataAccountBo whose accountBo is
        // null, and both cases give the same Unknown failure.
        return Either.Left(FailureBo.Unknown)
    }
}
