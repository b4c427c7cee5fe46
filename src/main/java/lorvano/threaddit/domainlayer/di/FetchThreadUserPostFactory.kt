/*
 * Provides a Koin definition for FetchThreadUserPostUC, whose declared type matches the comments
 * and overview factories, so the type alone does not tell them apart.
 */
package lorvano.threaddit.domainlayer.di

import lorvano.threaddit.domainlayer.DomainLayerContract
import lorvano.threaddit.domainlayer.domain.RequestUserDetailBo
import lorvano.threaddit.domainlayer.domain.ResponseUserDetailBo
import lorvano.threaddit.domainlayer.usercase.accountprofile.FetchThreadUserPostUC

import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

internal object FetchThreadUserPostFactory : Function2<Scope, ParametersHolder, DomainLayerContract.PresentationLayer.UseCase<RequestUserDetailBo, ResponseUserDetailBo>> {
    /**
     * Builds a new FetchThreadUserPostUC on each call and reads neither argument.
     */
    override fun invoke(
        p1: Scope,
        p2: ParametersHolder
    ): DomainLayerContract.PresentationLayer.UseCase<RequestUserDetailBo, ResponseUserDetailBo> =
        FetchThreadUserPostUC()
}
