/*
 * Declares three Reddit profile operations, each launched in a caller-supplied coroutine scope
 * with params of type T and answered through a callback carrying either a FailureBo or an S.
 */
package lorvano.threaddit.domainlayer.feature.profile.reddit

import lorvano.threaddit.domainlayer.base.BaseDomainLayerBridge
import lorvano.threaddit.domainlayer.domain.FailureBo
import arrow.core.Either
import kotlinx.coroutines.CoroutineScope

interface ProfileRedditDomainBridge<T, S> : BaseDomainLayerBridge {

    /**
     * Omitting onResult runs the call with its result discarded.
     */
    fun fetchRedditProfile(
        scope: CoroutineScope,
        params: T,
        onResult: (Either<FailureBo, S>) -> Unit = {},
    )

    fun fetchThreadRedditProfile(
        scope: CoroutineScope,
        params: T,
        onResult: (Either<FailureBo, S>) -> Unit = {},
    )

    fun patchSubscriptionReddit(
        scope: CoroutineScope,
        params: T,
        onResult: (Either<FailureBo, S>) -> Unit = {},
    )

}
