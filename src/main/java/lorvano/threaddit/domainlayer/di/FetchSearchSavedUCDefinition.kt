/*
 * Builds FetchSearchSavedUC as a Koin definition function with both use-case type arguments left
 * unknown.
 */
package lorvano.threaddit.domainlayer.di

import lorvano.threaddit.domainlayer.DomainLayerContract
import lorvano.threaddit.domainlayer.usercase.settings.FetchSearchSavedUC

import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

internal object FetchSearchSavedUCDefinition : Function2<Scope, ParametersHolder, DomainLayerContract.PresentationLayer.UseCase<*,*>> {
    /**
     * The star projection means callers must cast to use it with a concrete request type, and each
     * call constructs a new object.
     */
    override operator fun invoke(scope: Scope, parametersHolder: ParametersHolder): DomainLayerContract.PresentationLayer.UseCase<*, *> {
        return FetchSearchSavedUC()
    }
}
