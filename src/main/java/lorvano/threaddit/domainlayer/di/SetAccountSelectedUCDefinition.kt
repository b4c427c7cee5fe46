/*
 * Builds SetAccountSelectedUC as a Koin definition function; it shares the RequestDataAccountBo to
 * AccountBo use-case type with FetchAccountSelectedUC and RemoveUserUC.
 */
package lorvano.threaddit.domainlayer.di

import lorvano.threaddit.domainlayer.DomainLayerContract
import lorvano.threaddit.domainlayer.domain.AccountBo
import lorvano.threaddit.domainlayer.domain.RequestDataAccountBo
import lorvano.threaddit.domainlayer.usercase.accountpreferences.SetAccountSelectedUC

import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

internal object SetAccountSelectedUCDefinition : Function2<Scope, ParametersHolder, DomainLayerContract.PresentationLayer.UseCase<RequestDataAccountBo, AccountBo>> {
    override operator fun invoke(
        scope: Scope,
        parametersHolder: ParametersHolder
    ): DomainLayerContract.PresentationLayer.UseCase<RequestDataAccountBo, AccountBo> {
        // Scope and parameters go unread, and a new instance is constructed on each call.
        return SetAccountSelectedUC()
    }
}
