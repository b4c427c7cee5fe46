/*
 * Supplies Koin with the discussion domain bridge, typed over a nullable ThreadDiscussionParamsBo
 * input and a ThreadBo output.
 */
package lorvano.threaddit.domainlayer.di

import lorvano.threaddit.domainlayer.domain.ThreadBo
import lorvano.threaddit.domainlayer.domain.ThreadDiscussionParamsBo
import lorvano.threaddit.domainlayer.feature.discussion.DiscussionDomainLayerBridge
import lorvano.threaddit.domainlayer.feature.discussion.DiscussionDomainLayerBridgeImpl
import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

/**
 * Nothing is read from the Scope or the ParametersHolder. DiscussionDomainLayerBridgeImpl is
 * returned as a referenced instance, so repeated factory lookups share one object.
 */
internal val DiscussionDomainLayerBridgeFactory:
        Scope.(ParametersHolder) ->
            DiscussionDomainLayerBridge<ThreadDiscussionParamsBo?, ThreadBo> = {
                DiscussionDomainLayerBridgeImpl
            }
