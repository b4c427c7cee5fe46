/*
 * Supplies the presentation layer with a UseCase that takes a RequestSearchBo and returns a
 * ResponseSearchBo, backed by FetchCommunitiesProfilesUC. The object is a plain function of Scope
 * and ParametersHolder, which is the shape Koin accepts for a definition.
 */
package lorvano.threaddit.domainlayer.di

import lorvano.threaddit.domainlayer.DomainLayerContract
import lorvano.threaddit.domainlayer.domain.RequestSearchBo
import lorvano.threaddit.domainlayer.domain.ResponseSearchBo
import lorvano.threaddit.domainlayer.usercase.search.FetchCommunitiesProfilesUC

import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

internal object FetchCommunitiesProfilesUCFactory :
    (Scope, ParametersHolder) -> DomainLayerContract.PresentationLayer.UseCase<RequestSearchBo, ResponseSearchBo> {
    /**
     * Creates a new instance on each call.
     */
    override fun invoke(scope: Scope, parametersHolder: ParametersHolder): DomainLayerContract.PresentationLayer.UseCase<RequestSearchBo, ResponseSearchBo> {
        return FetchCommunitiesProfilesUC()
    }
}
