/*
 * Builds FetchUserListUC as a Koin definition function whose use case maps a RequestDataAccountBo
 * to a list of AccountBo.
 */
package lorvano.threaddit.domainlayer.di

import lorvano.threaddit.domainlayer.DomainLayerContract
import lorvano.threaddit.domainlayer.domain.AccountBo
import lorvano.threaddit.domainlayer.domain.RequestDataAccountBo
import lorvano.threaddit.domainlayer.usercase.accountpreferences.FetchUserListUC

import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

internal object FetchUserListUCDefinition : Function2<Scope, ParametersHolder, DomainLayerContract.PresentationLayer.UseCase<RequestDataAccountBo, List<AccountBo?>>> {
    override operator fun invoke(
        scope: Scope,
        parametersHolder: ParametersHolder
    ): DomainLayerContract.PresentationLayer.UseCase<RequestDataAccountBo, List<AccountBo?>> {
        // The declared result list allows null entries, so consumers must handle a null for each
        // element; scope and parameters are unused, and each call makes a new instance.
        return FetchUserListUC()
    }
}
