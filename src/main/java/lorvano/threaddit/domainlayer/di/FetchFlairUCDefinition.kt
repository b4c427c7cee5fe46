/*
 * Builds FetchFlairUC for dependency injection as a Koin definition function, exposing it through
 * the same ComposePostRequestBo to ComposePostBo use-case type as the gallery and image compose
 * definitions.
 */
package lorvano.threaddit.domainlayer.di

import lorvano.threaddit.domainlayer.DomainLayerContract
import lorvano.threaddit.domainlayer.domain.ComposePostBo
import lorvano.threaddit.domainlayer.domain.ComposePostRequestBo
import lorvano.threaddit.domainlayer.usercase.compose.FetchFlairUC

import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

internal object FetchFlairUCDefinition : Function2<Scope, ParametersHolder, DomainLayerContract.PresentationLayer.UseCase<ComposePostRequestBo, ComposePostBo>> {

    override operator fun invoke(
        scope: Scope,
        parametersHolder: ParametersHolder
    ): DomainLayerContract.PresentationLayer.UseCase<ComposePostRequestBo, ComposePostBo> {
        // The scope and parameters are ignored, and every call returns a newly constructed use
        // case.
        return FetchFlairUC()
    }
}
