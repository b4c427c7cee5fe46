/*
 * Builds FetchAppConfigUC as a Koin definition function whose result is star-projected in both
 * type arguments.
 */
package lorvano.threaddit.domainlayer.di

import lorvano.threaddit.domainlayer.DomainLayerContract
import lorvano.threaddit.domainlayer.usercase.settings.FetchAppConfigUC

import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

internal object FetchAppConfigUCDefinition : Function2<Scope, ParametersHolder, DomainLayerContract.PresentationLayer.UseCase<*, *>> {
    /**
     * Callers see UseCase<*, *>, so they must cast before passing a request or reading a typed
     * result, and each call builds a new instance.
     */
    override operator fun invoke(scope: Scope, parametersHolder: ParametersHolder): DomainLayerContract.PresentationLayer.UseCase<*, *> {
        return FetchAppConfigUC()
    }
}
