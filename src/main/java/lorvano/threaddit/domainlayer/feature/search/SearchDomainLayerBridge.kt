/*
 * Declares the search contract: three fetch operations, each started in a caller-supplied
 * coroutine scope with parameters of type T, reporting either a FailureBo or an S result.
 */
package lorvano.threaddit.domainlayer.feature.search

import lorvano.threaddit.domainlayer.base.BaseDomainLayerBridge
import lorvano.threaddit.domainlayer.domain.FailureBo
import arrow.core.Either
import kotlinx.coroutines.CoroutineScope

interface SearchDomainLayerBridge<T, S> : BaseDomainLayerBridge {
    /**
     * The default callback does nothing, so results are dropped unless one is passed.
     */
    fun fetchSearch(
        scope: CoroutineScope, params: T,
        onResult: (Either<FailureBo, S>) -> Unit = {}
    )

    fun fetchProfiles(
        scope: CoroutineScope, params: T,
        onResult: (Either<FailureBo, S>) -> Unit = {}
    )

    fun fetchCommunities(
        scope: CoroutineScope, params: T,
        onResult: (Either<FailureBo, S>) -> Unit = {}
    )
}
