/*
 * Provides a Koin definition for FetchThreadOverViewUC, a use case that turns a
 * RequestUserDetailBo into a ResponseUserDetailBo.
 */
package lorvano.threaddit.domainlayer.di

import lorvano.threaddit.domainlayer.DomainLayerContract
import lorvano.threaddit.domainlayer.domain.RequestUserDetailBo
import lorvano.threaddit.domainlayer.domain.ResponseUserDetailBo
import lorvano.threaddit.domainlayer.usercase.accountprofile.FetchThreadOverViewUC

import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

internal object FetchThreadOverViewFactory : Function2<Scope, ParametersHolder, DomainLayerContract.PresentationLayer.UseCase<RequestUserDetailBo, ResponseUserDetailBo>> {
    /**
     * Nothing from the scope or the parameters reaches the use case, because FetchThreadOverViewUC
     * is constructed with no arguments on every invocation.
     */
    override fun invoke(
        p1: Scope,
        p2: ParametersHolder
    ): DomainLayerContract.PresentationLayer.UseCase<RequestUserDetailBo, ResponseUserDetailBo> =
        FetchThreadOverViewUC()
}
