/*
 * Provides a Koin definition for FetchThreadUserCommentsUC, mapping RequestUserDetailBo to
 * ResponseUserDetailBo like the other account-profile factories.
 */
package lorvano.threaddit.domainlayer.di

import lorvano.threaddit.domainlayer.DomainLayerContract
import lorvano.threaddit.domainlayer.domain.RequestUserDetailBo
import lorvano.threaddit.domainlayer.domain.ResponseUserDetailBo
import lorvano.threaddit.domainlayer.usercase.accountprofile.FetchThreadUserCommentsUC

import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

internal object FetchThreadUserCommentsFactory : Function2<Scope, ParametersHolder, DomainLayerContract.PresentationLayer.UseCase<RequestUserDetailBo, ResponseUserDetailBo>> {
    /**
     * Ignores both arguments and returns a new FetchThreadUserCommentsUC each time it is invoked.
     */
    override fun invoke(
        p1: Scope,
        p2: ParametersHolder
    ): DomainLayerContract.PresentationLayer.UseCase<RequestUserDetailBo, ResponseUserDetailBo> =
        FetchThreadUserCommentsUC()
}
