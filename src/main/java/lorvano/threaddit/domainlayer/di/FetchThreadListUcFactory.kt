/*
 * Provides the RequestThreadParamsBo-to-ThreadBo use case backed by FetchThreadListUc.
 */
package lorvano.threaddit.domainlayer.di

import lorvano.threaddit.domainlayer.DomainLayerContract
import lorvano.threaddit.domainlayer.domain.RequestThreadParamsBo
import lorvano.threaddit.domainlayer.domain.ThreadBo
import lorvano.threaddit.domainlayer.usercase.thread.FetchThreadListUc
import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

/**
 * Constructs a new FetchThreadListUc per call. It shares its declared type with the search, rules,
 * save, report and remove thread providers.
 */
internal val FetchThreadListUcFactory:
        Scope.(ParametersHolder) ->
            DomainLayerContract.PresentationLayer.UseCase<RequestThreadParamsBo, ThreadBo> = {
                FetchThreadListUc()
            }
