/*
 * Supplies Koin with the main-feature domain bridge, typed over a nullable RequestThreadParamsBo
 * input and a ThreadBo output.
 */
package lorvano.threaddit.domainlayer.di

import lorvano.threaddit.domainlayer.domain.RequestThreadParamsBo
import lorvano.threaddit.domainlayer.domain.ThreadBo
import lorvano.threaddit.domainlayer.feature.main.MainDomainLayerBridge
import lorvano.threaddit.domainlayer.feature.main.MainDomainLayerBridgeImpl
import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

/**
 * Returns MainDomainLayerBridgeImpl by reference rather than constructing it, so each factory
 * resolution receives the same instance.
 */
internal val MainDomainLayerBridgeFactory:
        Scope.(ParametersHolder) ->
            MainDomainLayerBridge<RequestThreadParamsBo?, ThreadBo> = {
                MainDomainLayerBridgeImpl
            }
