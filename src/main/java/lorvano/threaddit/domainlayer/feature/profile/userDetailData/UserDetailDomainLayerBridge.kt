/*
 * Declares the user-detail bridge contract: five calls that each run in a caller-supplied scope,
 * take params of type T and report either a FailureBo or an S through onResult, which defaults to
 * doing nothing.
 */
package lorvano.threaddit.domainlayer.feature.profile.userDetailData

import lorvano.threaddit.domainlayer.base.BaseDomainLayerBridge
import lorvano.threaddit.domainlayer.domain.FailureBo
import arrow.core.Either
import kotlinx.coroutines.CoroutineScope

const val USER_DETAIL_DOMAIN_BRIDGE_TAG = "UserDetailDomainLayerBridge"

interface UserDetailDomainLayerBridge<T, S> : BaseDomainLayerBridge {

    fun fetchAboutOverView(
        scope: CoroutineScope,
        params: T,
        onResult: (Either<FailureBo, S>) -> Unit = {}
    )

    fun fetchThreadUserOverView(
        scope: CoroutineScope,
        params: T,
        onResult: (Either<FailureBo, S>) -> Unit = {}
    )

    fun fetchUserPost(
        scope: CoroutineScope,
        params: T,
        onResult: (Either<FailureBo, S>) -> Unit = {}
    )

    fun fetchUserComments(
        scope: CoroutineScope,
        params: T,
        onResult: (Either<FailureBo, S>) -> Unit = {}
    )

    /**
     * Unlike the profile bridge's patchFollow, neither side of this Either is nullable.
     */
    fun patchFollow(
        scope: CoroutineScope,
        params: T,
        onResult: (Either<FailureBo, S>) -> Unit = {}
    )

}
