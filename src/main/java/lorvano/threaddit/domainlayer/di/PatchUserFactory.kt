/*
 * Provides a Koin definition for PatchUserUC, typed RequestUserDetailBo in and
 * ResponseUserDetailBo out.
 */
package lorvano.threaddit.domainlayer.di

import lorvano.threaddit.domainlayer.DomainLayerContract
import lorvano.threaddit.domainlayer.domain.RequestUserDetailBo
import lorvano.threaddit.domainlayer.domain.ResponseUserDetailBo
import lorvano.threaddit.domainlayer.usercase.accountprofile.PatchUserUC

import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

internal object PatchUserFactory :
    Function2<Scope, ParametersHolder, DomainLayerContract.PresentationLayer.UseCase<RequestUserDetailBo, ResponseUserDetailBo>> {
    /**
     * Drops the scope and the parameters and constructs PatchUserUC with no arguments, so nothing
     * passed to the definition configures the instance.
     */
    override fun invoke(
        p1: Scope,
        p2: ParametersHolder
    ): DomainLayerContract.PresentationLayer.UseCase<RequestUserDetailBo, ResponseUserDetailBo> =
        PatchUserUC()
}
