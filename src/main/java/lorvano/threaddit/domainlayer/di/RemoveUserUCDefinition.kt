/*
 * Builds RemoveUserUC as a Koin definition function, typed as a use case from RequestDataAccountBo
 * to AccountBo like the account selection definitions.
 */
package lorvano.threaddit.domainlayer.di

import lorvano.threaddit.domainlayer.DomainLayerContract
import lorvano.threaddit.domainlayer.domain.AccountBo
import lorvano.threaddit.domainlayer.domain.RequestDataAccountBo
import lorvano.threaddit.domainlayer.usercase.accountpreferences.RemoveUserUC

import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

internal object RemoveUserUCDefinition : Function2<Scope, ParametersHolder, DomainLayerContract.PresentationLayer.UseCase<RequestDataAccountBo, AccountBo>> {
    override operator fun invoke(
        scope: Scope,
        parametersHolder: ParametersHolder
    ): DomainLayerContract.PresentationLayer.UseCase<RequestDataAccountBo, AccountBo> {
        // Both arguments are ignored, and every call yields a separate new instance.
        return RemoveUserUC()
    }
}
