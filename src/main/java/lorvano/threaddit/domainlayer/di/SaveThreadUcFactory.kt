package lorvano.threaddit.domainlayer.di

import lorvano.threaddit.domainlayer.DomainLayerContract
import lorvano.threaddit.domainlayer.domain.RequestThreadParamsBo
import lorvano.threaddit.domainlayer.domain.ThreadBo
import lorvano.threaddit.domainlayer.usercase.thread.SaveThreadUC
import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

/**
 * A fresh SaveThreadUC per injection, so no state held by one instance is shared between callers.
 */
internal val SaveThreadUcFactory:
        Scope.(ParametersHolder) ->
            DomainLayerContract.PresentationLayer.UseCase<RequestThreadParamsBo, ThreadBo> = {
                SaveThreadUC()
            }
