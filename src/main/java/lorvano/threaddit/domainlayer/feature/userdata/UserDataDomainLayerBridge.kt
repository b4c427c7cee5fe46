/*
 * Declares the callback-based contract for account operations. Each call takes the coroutine scope
 * to run in, an optional request of type T and a callback that receives either a FailureBo or a
 * result of type S.
 */
package lorvano.threaddit.domainlayer.feature.userdata

import lorvano.threaddit.domainlayer.base.BaseDomainLayerBridge
import lorvano.threaddit.domainlayer.domain.FailureBo
import arrow.core.Either
import kotlinx.coroutines.CoroutineScope

const val USER_DATA_DOMAIN_BRIDGE_TAG = "user_data_domain_bridge_tag"
interface UserDataDomainLayerBridge<T, S> : BaseDomainLayerBridge {
	/**
	 * onResult defaults to a no-op, so a caller that leaves it out never sees the outcome,
	 * failures included.
	 */
	fun requestToken(
		scope: CoroutineScope,
		params: T?,
		onResult: (Either<FailureBo, S>) -> Unit = {},
	)

	fun aboutUser(
		scope: CoroutineScope,
		params: T?,
		onResult: (Either<FailureBo, S>) -> Unit = {},
	)

	fun fetchSubscribeList(
		scope: CoroutineScope,
		params: T?,
		onResult: (Either<FailureBo, S>) -> Unit = {},
	)

	fun updateSubscribeList(
		scope: CoroutineScope,
		params: T?,
		onResult: (Either<FailureBo, S>) -> Unit = {},
	)
}
