/*
 * Defines four compose operations that share one signature: a coroutine scope, nullable params of
 * type T and a callback given either a FailureBo or a nullable S.
 */
package lorvano.threaddit.domainlayer.feature.compose

import lorvano.threaddit.domainlayer.base.BaseDomainLayerBridge
import lorvano.threaddit.domainlayer.domain.FailureBo
import arrow.core.Either
import kotlinx.coroutines.CoroutineScope

interface ComposeDomainLayerBridge<T: Any, S>: BaseDomainLayerBridge {
    /**
     * The default onResult discards the outcome, so a caller may start the call without handling
     * its result.
     */
    fun putComposeThread(scope: CoroutineScope, params: T?, onResult: (Either<FailureBo, S?>) -> Unit = {})
    fun fetchFlair(scope: CoroutineScope, params: T?, onResult: (Either<FailureBo, S?>) -> Unit = {})
    fun uploadMedia(scope: CoroutineScope, params: T?, onResult: (Either<FailureBo, S?>) -> Unit = {})
    fun postGallery(scope: CoroutineScope, params: T?, onResult: (Either<FailureBo, S?>) -> Unit = {})
}

const val COMPOSE_DOMAIN_BRIDGE_TAG = "ComposeDomainLayerBridge"
