/*
 * Provides a Koin definition for RequestAboutUC, mapping RequestDataAccountBo to DataAccountBo.
 */
package lorvano.threaddit.domainlayer.di

import lorvano.threaddit.domainlayer.DomainLayerContract
import lorvano.threaddit.domainlayer.domain.DataAccountBo
import lorvano.threaddit.domainlayer.domain.RequestDataAccountBo
import lorvano.threaddit.domainlayer.usercase.accountdata.RequestAboutUC

import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

internal object RequestAboutFactory :
    Function2<Scope, ParametersHolder, DomainLayerContract.PresentationLayer.UseCase<RequestDataAccountBo, DataAccountBo>> {
    /**
     * Each call returns a freshly built RequestAboutUC, and the Scope and ParametersHolder
     * arguments are not consulted, so no other definition is resolved here.
     */
    override fun invoke(
        p1: Scope,
        p2: ParametersHolder
    ): DomainLayerContract.PresentationLayer.UseCase<RequestDataAccountBo, DataAccountBo> =
        RequestAboutUC()
}
