/*
 * Provides a Koin definition for UpdateSubscribeListUC, which maps RequestDataAccountBo to a
 * non-null DataAccountBo, whereas the subscribe-list request factory's result is nullable.
 */
package lorvano.threaddit.domainlayer.di

import lorvano.threaddit.domainlayer.DomainLayerContract
import lorvano.threaddit.domainlayer.domain.DataAccountBo
import lorvano.threaddit.domainlayer.domain.RequestDataAccountBo
import lorvano.threaddit.domainlayer.usercase.accountdata.UpdateSubscribeListUC

import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

internal object UpdateSubscribeListFactory :
    Function2<Scope, ParametersHolder, DomainLayerContract.PresentationLayer.UseCase<RequestDataAccountBo, DataAccountBo>> {
    /**
     * Constructs a new UpdateSubscribeListUC on each call without reading either argument.
     */
    override fun invoke(
        p1: Scope,
        p2: ParametersHolder
    ): DomainLayerContract.PresentationLayer.UseCase<RequestDataAccountBo, DataAccountBo> =
        UpdateSubscribeListUC()
}
