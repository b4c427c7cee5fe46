/*
 * Provides the RequestThreadParamsBo-to-ThreadBo use case backed by FetchSearchThreadListUc.
 */
package lorvano.threaddit.domainlayer.di

import lorvano.threaddit.domainlayer.DomainLayerContract
import lorvano.threaddit.domainlayer.domain.RequestThreadParamsBo
import lorvano.threaddit.domainlayer.domain.ThreadBo
import lorvano.threaddit.domainlayer.usercase.thread.FetchSearchThreadListUc
import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

/**
 * Returns a newly constructed FetchSearchThreadListUc on each call. Its type matches
 * FetchThreadListUcFactory exactly, so only the Koin qualifier separates the two.
 */
internal val FetchSearchThreadListUcFactory:
        Scope.(ParametersHolder) ->
            DomainLayerContract.PresentationLayer.UseCase<RequestThreadParamsBo, ThreadBo> = {
                FetchSearchThreadListUc()
            }
