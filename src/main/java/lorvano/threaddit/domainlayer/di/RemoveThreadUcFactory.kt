package lorvano.threaddit.domainlayer.di

import lorvano.threaddit.domainlayer.DomainLayerContract
import lorvano.threaddit.domainlayer.domain.RequestThreadParamsBo
import lorvano.threaddit.domainlayer.domain.ThreadBo
import lorvano.threaddit.domainlayer.usercase.thread.RemoveThreadUC
import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

/**
 * Declared internal, so only this Kotlin module can reference it; RemoveThreadUC is built anew per
 * lookup.
 */
internal val RemoveThreadUcFactory:
        Scope.(ParametersHolder) ->
            DomainLayerContract.PresentationLayer.UseCase<RequestThreadParamsBo, ThreadBo> = {
                RemoveThreadUC()
            }
