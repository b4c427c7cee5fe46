/*
 * Declares six thread operations as one contract: each takes a coroutine scope and params of type
 * T, and reports back through a callback that receives either a FailureBo or a result of type S.
 */
package lorvano.threaddit.domainlayer.feature.main

import lorvano.threaddit.domainlayer.base.BaseDomainLayerBridge
import lorvano.threaddit.domainlayer.domain.FailureBo
import arrow.core.Either
import kotlinx.coroutines.CoroutineScope

interface MainDomainLayerBridge<T, S> : BaseDomainLayerBridge{

    /**
     * The default onResult ignores the outcome, so callers that only need the effect may leave it
     * out.
     */
    fun fetchRedditThread(scope: CoroutineScope, params: T, onResult: (Either<FailureBo, S>) -> Unit = { })

    fun fetchSearchRedditThread(scope: CoroutineScope, params: T, onResult: (Either<FailureBo, S>) -> Unit = { })

    fun favoriteThread(scope: CoroutineScope, params: T, onResult: (Either<FailureBo, S>) -> Unit = { })

    fun fetchSubRedditRules(scope: CoroutineScope, params: T, onResult: (Either<FailureBo, S>) -> Unit = { })

    fun putReport(scope: CoroutineScope, params: T, onResult: (Either<FailureBo, S>) -> Unit = { })

    fun removeThread(scope: CoroutineScope, params: T, onResult: (Either<FailureBo, S>) -> Unit = { })

}
