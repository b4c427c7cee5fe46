/*
 * Serves Koin as a definition function: each time Koin invokes it with a scope and parameters, it
 * ignores both and returns a new FetchSortThreadTimeUC, typed as a presentation-layer use case.
 */
package lorvano.threaddit.domainlayer.di

import lorvano.threaddit.domainlayer.DomainLayerContract
import lorvano.threaddit.domainlayer.usercase.settings.FetchSortThreadTimeUC

import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

internal object FetchSortThreadTimeUCDefinition : Function2<Scope, ParametersHolder, DomainLayerContract.PresentationLayer.UseCase<*, *>> {
    override operator fun invoke(scope: Scope, parametersHolder: ParametersHolder): DomainLayerContract.PresentationLayer.UseCase<*, *> {
        return FetchSortThreadTimeUC()
    }
}
