/*
 * Declares a generic profile bridge whose calls run in a caller-supplied scope and report a
 * nullable failure or nullable result through onResult.
 */
package lorvano.threaddit.domainlayer.feature.profile.user

import lorvano.threaddit.domainlayer.base.BaseDomainLayerBridge
import lorvano.threaddit.domainlayer.domain.FailureBo
import arrow.core.Either
import kotlinx.coroutines.CoroutineScope

interface ProfileUserDomainBridge<T, S> : BaseDomainLayerBridge {

    fun fetchAboutProfile(
        scope: CoroutineScope,
        params: T,
        onResult: (Either<FailureBo?, S?>) -> Unit = {}
    )

    /**
     * onResult defaults to a no-op, so callers may ignore the outcome.
     */
    fun patchFollow(
        scope: CoroutineScope,
        params: T,
        onResult: (Either<FailureBo?, S?>) -> Unit = {}
    )

}
