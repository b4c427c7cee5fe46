/*
 * Builds FetchAccountSelectedUC for dependency injection as a Koin definition function whose
 * result is typed as a use case from RequestDataAccountBo to AccountBo, so callers get a typed
 * request and result.
 */
package lorvano.threaddit.domainlayer.di

import lorvano.threaddit.domainlayer.DomainLayerContract
import lorvano.threaddit.domainlayer.domain.AccountBo
import lorvano.threaddit.domainlayer.domain.RequestDataAccountBo
import lorvano.threaddit.domainlayer.usercase.accountpreferences.FetchAccountSelectedUC

import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

internal object FetchAccountSelectedUCDefinition : Function2<Scope, ParametersHolder, DomainLayerContract.PresentationLayer.UseCase<RequestDataAccountBo, AccountBo>> {
    override operator fun invoke(
        scope: Scope,
        parametersHolder: ParametersHolder
    ): DomainLayerContract.PresentationLayer.UseCase<RequestDataAccountBo, AccountBo> {
        // Scope and parameters go unused, and a new instance is made on each call.
        return FetchAccountSelectedUC()
    }
}
