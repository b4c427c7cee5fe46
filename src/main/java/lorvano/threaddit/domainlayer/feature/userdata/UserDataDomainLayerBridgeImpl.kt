/*
 * Implements the account bridge as one Koin-aware singleton object. Each call goes unchanged to a
 * use case that Koin supplies under a qualifier name. All four use cases share the
 * RequestDataAccountBo request type and the DataAccountBo result type. The bridge therefore adds
 * no mapping or checks: scope, nullable params and callback pass straight through.
 */
package lorvano.threaddit.domainlayer.feature.userdata

import lorvano.threaddit.domainlayer.DomainLayerContract.PresentationLayer.UseCase
import lorvano.threaddit.domainlayer.domain.DataAccountBo
import lorvano.threaddit.domainlayer.domain.FailureBo
import lorvano.threaddit.domainlayer.domain.RequestDataAccountBo
import arrow.core.Either
import kotlinx.coroutines.CoroutineScope
import org.koin.core.component.KoinComponent
import org.koin.core.component.inject
import org.koin.core.qualifier.named

object UserDataDomainLayerBridgeImpl : UserDataDomainLayerBridge<RequestDataAccountBo, DataAccountBo>,
	KoinComponent {

	/**
	 * The inject delegate resolves this lazily on first access. If Koin has no definition under
	 * this qualifier, the error appears at the first call, not when the object loads.
	 */
	private val requestTokenUC: UseCase<RequestDataAccountBo, DataAccountBo> by inject(named("userDataPutToken"))
	private val requestAboutUC: UseCase<RequestDataAccountBo, DataAccountBo> by inject(named("accountDataAboutUser"))
	private val requestSubscribeListUC: UseCase<RequestDataAccountBo, DataAccountBo> by inject(
		named(
			"accountSubscribeListUser"
		)
	)
	private val updateSubscribeListUC: UseCase<RequestDataAccountBo, DataAccountBo> by inject(
		named(
			"accountUpdateSubscribeListUser"
		)
	)

	override fun requestToken(
		scope: CoroutineScope,
		params: RequestDataAccountBo?,
		onResult: (Either<FailureBo, DataAccountBo>) -> Unit,
	) {
		// Calls the use case as a function, so anything it delivers to onResult reaches the caller
		// as is.
		requestTokenUC(scope, params, onResult)
	}

	override fun aboutUser(
		scope: CoroutineScope,
		params: RequestDataAccountBo?,
		onResult: (Either<FailureBo, DataAccountBo>) -> Unit,
	) {
		requestAboutUC(scope, params, onResult)
	}

	override fun fetchSubscribeList(
		scope: CoroutineScope,
		params: RequestDataAccountBo?,
		onResult: (Either<FailureBo, DataAccountBo>) -> Unit,
	) {
		requestSubscribeListUC(scope, params, onResult)
	}

	override fun updateSubscribeList(
		scope: CoroutineScope,
		params: RequestDataAccountBo?,
		onResult: (Either<FailureBo, DataAccountBo>) -> Unit,
	) {
		updateSubscribeListUC(scope, params, onResult)
	}
}
