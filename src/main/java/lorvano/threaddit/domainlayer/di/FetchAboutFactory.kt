/*
 * Gives Koin a definition for FetchAboutUC, typed RequestUserDetailBo in and ResponseUserDetailBo
 * out, which is the same pair several other factories here declare.
 */
package lorvano.threaddit.domainlayer.di

import lorvano.threaddit.domainlayer.DomainLayerContract
import lorvano.threaddit.domainlayer.domain.RequestUserDetailBo
import lorvano.threaddit.domainlayer.domain.ResponseUserDetailBo
import lorvano.threaddit.domainlayer.usercase.accountprofile.FetchAboutUC

import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

internal object FetchAboutFactory : Function2<Scope, ParametersHolder, DomainLayerContract.PresentationLayer.UseCase<RequestUserDetailBo, ResponseUserDetailBo>> {
    /**
     * Neither argument is read, and every call constructs a new FetchAboutUC, so repeated
     * resolutions share nothing unless the registration keeps the result.
     */
    override fun invoke(
        p1: Scope,
        p2: ParametersHolder
    ): DomainLayerContract.PresentationLayer.UseCase<RequestUserDetailBo, ResponseUserDetailBo> =
        FetchAboutUC()
}
