/*
 * Resolves the SearchDomainLayerBridge, typed over a nullable RequestSearchBo and
 * ResponseSearchBo, to the SearchDomainLayerBridgeImpl object for Koin.
 */
package lorvano.threaddit.domainlayer.di

import lorvano.threaddit.domainlayer.domain.RequestSearchBo
import lorvano.threaddit.domainlayer.domain.ResponseSearchBo
import lorvano.threaddit.domainlayer.feature.search.SearchDomainLayerBridge
import lorvano.threaddit.domainlayer.feature.search.SearchDomainLayerBridgeImpl

import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

internal object SearchDomainLayerBridgeProvider :
    (Scope, ParametersHolder) -> SearchDomainLayerBridge<RequestSearchBo?, ResponseSearchBo> {
    /**
     * No new instance is built. Each invocation returns the single SearchDomainLayerBridgeImpl
     * object, so all callers share it.
     */
    override fun invoke(scope: Scope, parametersHolder: ParametersHolder):
            SearchDomainLayerBridge<RequestSearchBo?, ResponseSearchBo> = SearchDomainLayerBridgeImpl
}
