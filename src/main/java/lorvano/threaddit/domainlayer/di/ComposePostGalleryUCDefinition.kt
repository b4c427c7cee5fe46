/*
 * Builds ComposePostGalleryUC for dependency injection, shaped as a Koin definition function from
 * Scope and ParametersHolder to a use case from ComposePostRequestBo to ComposePostBo.
 */
package lorvano.threaddit.domainlayer.di

import lorvano.threaddit.domainlayer.DomainLayerContract
import lorvano.threaddit.domainlayer.domain.ComposePostBo
import lorvano.threaddit.domainlayer.domain.ComposePostRequestBo
import lorvano.threaddit.domainlayer.usercase.compose.ComposePostGalleryUC

import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

internal object ComposePostGalleryUCDefinition : Function2<Scope, ParametersHolder, DomainLayerContract.PresentationLayer.UseCase<ComposePostRequestBo, ComposePostBo>> {
    override operator fun invoke(
        scope: Scope,
        parametersHolder: ParametersHolder
    ): DomainLayerContract.PresentationLayer.UseCase<ComposePostRequestBo, ComposePostBo> {
        // Both arguments are ignored, and every call constructs a fresh ComposePostGalleryUC.
        return ComposePostGalleryUC()
    }
}
