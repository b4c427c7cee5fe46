/*
 * Builds FetchProfileUserUC as a Koin definition function whose use case takes an AboutBo and
 * yields an AboutDataBo.
 */
package lorvano.threaddit.domainlayer.di

import lorvano.threaddit.domainlayer.DomainLayerContract
import lorvano.threaddit.domainlayer.domain.AboutBo
import lorvano.threaddit.domainlayer.domain.AboutDataBo
import lorvano.threaddit.domainlayer.usercase.accountprofile.FetchProfileUserUC

import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

internal object FetchProfileUserUCDefinition : Function2<Scope, ParametersHolder, DomainLayerContract.PresentationLayer.UseCase<AboutBo, AboutDataBo>> {
    override operator fun invoke(
        scope: Scope,
        parametersHolder: ParametersHolder
    ): DomainLayerContract.PresentationLayer.UseCase<AboutBo, AboutDataBo> {
        // Nothing is resolved from the scope or read from the parameters, and a fresh instance
        // comes back on each call.
        return FetchProfileUserUC()
    }
}
