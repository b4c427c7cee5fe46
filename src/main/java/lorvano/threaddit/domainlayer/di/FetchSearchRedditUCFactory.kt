/*
 * Produces the FetchSearchRedditUC implementation of the UseCase contract from RequestSearchBo to
 * ResponseSearchBo, when invoked with a Koin Scope and ParametersHolder.
 */
package lorvano.threaddit.domainlayer.di

import lorvano.threaddit.domainlayer.DomainLayerContract
import lorvano.threaddit.domainlayer.domain.RequestSearchBo
import lorvano.threaddit.domainlayer.domain.ResponseSearchBo
import lorvano.threaddit.domainlayer.usercase.search.FetchSearchRedditUC

import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

internal object FetchSearchRedditUCFactory :
    (Scope, ParametersHolder) -> DomainLayerContract.PresentationLayer.UseCase<RequestSearchBo, ResponseSearchBo> {
    /**
     * Returns a newly built instance every time, so callers never share one. The declared return
     * type hides the concrete class.
     */
    override fun invoke(scope: Scope, parametersHolder: ParametersHolder): DomainLayerContract.PresentationLayer.UseCase<RequestSearchBo, ResponseSearchBo> {
        return FetchSearchRedditUC()
    }
}
