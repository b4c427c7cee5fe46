/*
 * Provides a Koin definition for RequestSubscribeListUC, whose output type is the nullable
 * DataAccountBo?, unlike the other account-data factories.
 */
package lorvano.threaddit.domainlayer.di

import lorvano.threaddit.domainlayer.DomainLayerContract
import lorvano.threaddit.domainlayer.domain.DataAccountBo
import lorvano.threaddit.domainlayer.domain.RequestDataAccountBo
import lorvano.threaddit.domainlayer.usercase.accountdata.RequestSubscribeListUC

import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

internal object RequestSubscribeListFactory :
    Function2<Scope, ParametersHolder, DomainLayerContract.PresentationLayer.UseCase<RequestDataAccountBo, DataAccountBo?>> {
    /**
     * Both arguments go unused and a new RequestSubscribeListUC is built on each call, and callers
     * of the use case must handle a null result.
     */
    override fun invoke(
        p1: Scope,
        p2: ParametersHolder
    ): DomainLayerContract.PresentationLayer.UseCase<RequestDataAccountBo, DataAccountBo?> =
        RequestSubscribeListUC()
}
