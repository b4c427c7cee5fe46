/*
 * Marks an account as the selected one through the user-preferences repository and reports the
 * outcome of sync as an Either of AccountBo or failure, in the same shape as RemoveUserUC.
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

const val ACCOUNT_SET_SELECTED_DATA_UC_TAG = "setAccountSelectedLoginUc"

class SetAccountSelectedUC : DomainLayerContract.PresentationLayer.UseCase<RequestDataAccountBo, AccountBo>, KoinComponent {

    private val userLoginUserRepository: DomainLayerContract.Datalayer.UserPreferenceRepository<RequestDataAccountBo, DataAccountBo>
            by inject(named("UserPreferencesRepository"))

    override fun sync(params: RequestDataAccountBo?): Either<FailureBo, AccountBo> {
        // params is passed on as given, null included.
        val result = userLoginUserRepository.setUserSelected(params)
        result?.let {
            result.accountBo?.let {
                return Either.Right(it)
            }
        }

        // A null reply and a null accountBo both end here, so the caller cannot tell which step
        // produced nothing.
        return Either.Left(FailureBo.Unknown)

    }
}
