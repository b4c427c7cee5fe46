/*
 * Supplies Koin with the compose-feature domain bridge, typed over ComposePostRequestBo requests
 * and ComposePostBo results.
 */
package lorvano.threaddit.domainlayer.di

import lorvano.threaddit.domainlayer.domain.ComposePostBo
import lorvano.threaddit.domainlayer.domain.ComposePostRequestBo
import lorvano.threaddit.domainlayer.feature.compose.ComposeDomainLayerBridge
import lorvano.threaddit.domainlayer.feature.compose.ComposeDomainLayerBridgeImpl
import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

/**
 * The lambda ignores its Scope and parameters and returns ComposeDomainLayerBridgeImpl by
 * reference, not by a call, so every resolution gets that same instance.
 */
internal val ComposeDomainLayerBridgeFactory:
        Scope.(ParametersHolder) ->
            ComposeDomainLayerBridge<ComposePostRequestBo, ComposePostBo> = {
                ComposeDomainLayerBridgeImpl
            }
