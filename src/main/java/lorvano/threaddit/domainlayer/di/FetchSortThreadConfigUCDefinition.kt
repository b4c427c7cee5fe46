/*
 * Builds FetchSortThreadConfigUC as a Koin definition function typed only as UseCase<*, *>.
 */
package lorvano.threaddit.domainlayer.di

import lorvano.threaddit.domainlayer.DomainLayerContract
import lorvano.threaddit.domainlayer.usercase.settings.FetchSortThreadConfigUC

import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

internal object FetchSortThreadConfigUCDefinition : Function2<Scope, ParametersHolder, DomainLayerContract.PresentationLayer.UseCase<*, *>> {
    /**
     * Unlike the discussion sort definition, the result type is unknown too, so callers must cast
     * both the request and the result; the arguments are ignored, and a new instance is returned
     * on each call.
     */
    override operator fun invoke(scope: Scope, parametersHolder: ParametersHolder): DomainLayerContract.PresentationLayer.UseCase<*, *> {
        return FetchSortThreadConfigUC()
    }
}
