/*
 * Provides a Koin definition for RequestTokenUC, typed RequestDataAccountBo in and DataAccountBo
 * out.
 */
package lorvano.threaddit.domainlayer.di

import lorvano.threaddit.domainlayer.DomainLayerContract
import lorvano.threaddit.domainlayer.domain.DataAccountBo
import lorvano.threaddit.domainlayer.domain.RequestDataAccountBo
import lorvano.threaddit.domainlayer.usercase.accountdata.RequestTokenUC

import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

internal object RequestTokenFactory :
    Function2<Scope, ParametersHolder, DomainLayerContract.PresentationLayer.UseCase<RequestDataAccountBo, DataAccountBo>> {
    /**
     * Reads neither the scope nor the parameters, and every invocation constructs its own
     * RequestTokenUC, so instances share no state through this factory.
     */
    override fun invoke(
        p1: Scope,
        p2: ParametersHolder
    ): DomainLayerContract.PresentationLayer.UseCase<RequestDataAccountBo, DataAccountBo> =
        RequestTokenUC()
}
