/*
 * Builds ComposePutImageUC for dependency injection as a Koin definition function that maps a
 * Scope and ParametersHolder to a use case from ComposePostRequestBo to ComposePostBo.
 */
package lorvano.threaddit.domainlayer.di

import lorvano.threaddit.domainlayer.DomainLayerContract
import lorvano.threaddit.domainlayer.domain.ComposePostBo
import lorvano.threaddit.domainlayer.domain.ComposePostRequestBo
import lorvano.threaddit.domainlayer.usercase.compose.ComposePutImageUC

import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

internal object ComposePutImageUCDefinition : Function2<Scope, ParametersHolder, DomainLayerContract.PresentationLayer.UseCase<ComposePostRequestBo, ComposePostBo>> {
    override operator fun invoke(
        scope: Scope,
        parametersHolder: ParametersHolder
    ): DomainLayerContract.PresentationLayer.UseCase<ComposePostRequestBo, ComposePostBo> {
        // No scope lookup or parameter is used because the use case takes no constructor
        // arguments, and each call returns a new instance.
        return ComposePutImageUC()
    }
}
