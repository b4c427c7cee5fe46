/*
 * Implements the account-preferences bridge as a singleton that passes each call to one
 * Koin-injected use case and returns that use case's synchronous Either result unchanged. Each use
 * case is looked up by a string qualifier, so these names must match the ones registered in the
 * Koin modules, or resolution fails.
 */
package lorvano.threaddit.domainlayer.feature.userpreferences

import lorvano.threaddit.domainlayer.DomainLayerContract
import lorvano.threaddit.domainlayer.domain.AccountBo
import lorvano.threaddit.domainlayer.domain.FailureBo
import lorvano.threaddit.domainlayer.domain.RequestDataAccountBo

import arrow.core.Either

import org.koin.core.component.KoinComponent
import org.koin.core.component.inject
import org.koin.core.qualifier.named

object UserPreferencesDomainLayerBridgeImpl :
    UserPreferencesDomainLayerBridge<RequestDataAccountBo, List<AccountBo>>, KoinComponent {

    /**
     * The inject delegate resolves lazily on first access, so a missing definition for this
     * qualifier surfaces when a bridge method first runs, not when the object is created.
     */
    private val fetchLoginUc: DomainLayerContract.PresentationLayer.UseCase<AccountBo, List<AccountBo>> by inject(
        qualifier = named("accountLoginUc")
    )

    private val removeLoginUc: DomainLayerContract.PresentationLayer.UseCase<RequestDataAccountBo, AccountBo> by inject(
        qualifier = named("removeUserLoginUc")
    )

    private val setActiveAccountUc: DomainLayerContract.PresentationLayer.UseCase<RequestDataAccountBo, AccountBo> by inject(
        qualifier = named("setAccountSelectedLoginUc")
    )

    private val fetchActiveAccountUc: DomainLayerContract.PresentationLayer.UseCase<RequestDataAccountBo, AccountBo> by inject(
        qualifier = named("fetchAccountSelectedLoginUc")
    )

    /**
     * Called without parameters, as is fetchAccountActive, so these use cases get nothing from the
     * caller to narrow their result.
     */
    override fun fetchUserList(): Either<FailureBo, List<AccountBo>> =
        fetchLoginUc.sync()

    override fun accountLogout(paramsBo: RequestDataAccountBo): Either<FailureBo, AccountBo> =
        removeLoginUc.sync(paramsBo)

    override fun setUserActive(paramsBo: RequestDataAccountBo): Either<FailureBo, AccountBo> =
        setActiveAccountUc.sync(paramsBo)

    override fun fetchAccountActive(): Either<FailureBo, AccountBo> =
        fetchActiveAccountUc.sync()
}
