/*
 * Gives Koin a definition that yields ComposePostUC as a use case taking ComposePostRequestBo and
 * producing ComposePostBo.
 */
package lorvano.threaddit.domainlayer.di

import lorvano.threaddit.domainlayer.DomainLayerContract
import lorvano.threaddit.domainlayer.domain.ComposePostBo
import lorvano.threaddit.domainlayer.domain.ComposePostRequestBo
import lorvano.threaddit.domainlayer.usercase.compose.ComposePostUC

import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

internal object ComposePostFactory :
    Function2<Scope, ParametersHolder, DomainLayerContract.PresentationLayer.UseCase<ComposePostRequestBo, ComposePostBo>> {
    /**
     * Ignores the scope and the parameters and builds a fresh ComposePostUC on each call, so
     * whether one instance is shared depends only on how the definition is registered.
     */
    override fun invoke(
        p1: Scope,
        p2: ParametersHolder
    ): DomainLayerContract.PresentationLayer.UseCase<ComposePostRequestBo, ComposePostBo> =
        ComposePostUC()
}
