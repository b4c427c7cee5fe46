/*
 * Maps a Koin Scope and ParametersHolder to a search UseCase from RequestSearchBo to
 * ResponseSearchBo, implemented by FetchSearchProfilesUC.
 */
package lorvano.threaddit.domainlayer.di

import lorvano.threaddit.domainlayer.DomainLayerContract
import lorvano.threaddit.domainlayer.domain.RequestSearchBo
import lorvano.threaddit.domainlayer.domain.ResponseSearchBo
import lorvano.threaddit.domainlayer.usercase.search.FetchSearchProfilesUC

import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

/**
 * Because the factory is internal, only code inside this module can reference it.
 */
internal object FetchSearchProfilesUCFactory :
    (Scope, ParametersHolder) -> DomainLayerContract.PresentationLayer.UseCase<RequestSearchBo, ResponseSearchBo> {
    /**
     * Nothing is passed to the constructor, and each call yields a separate instance.
     */
    override fun invoke(scope: Scope, parametersHolder: ParametersHolder): DomainLayerContract.PresentationLayer.UseCase<RequestSearchBo, ResponseSearchBo> {
        return FetchSearchProfilesUC()
    }
}
