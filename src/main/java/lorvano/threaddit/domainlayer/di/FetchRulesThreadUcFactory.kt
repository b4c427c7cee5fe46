/*
 * Provides the RequestThreadParamsBo-to-ThreadBo use case backed by FetchRulesThreadUC.
 */
package lorvano.threaddit.domainlayer.di

import lorvano.threaddit.domainlayer.DomainLayerContract
import lorvano.threaddit.domainlayer.domain.RequestThreadParamsBo
import lorvano.threaddit.domainlayer.domain.ThreadBo
import lorvano.threaddit.domainlayer.usercase.thread.FetchRulesThreadUC
import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

/**
 * A new FetchRulesThreadUC is created on each invocation. Its declared type is the shared UseCase
 * interface, so callers can single it out only by its qualifier.
 */
internal val FetchRulesThreadUcFactory:
        Scope.(ParametersHolder) ->
            DomainLayerContract.PresentationLayer.UseCase<RequestThreadParamsBo, ThreadBo> = {
                FetchRulesThreadUC()
            }
