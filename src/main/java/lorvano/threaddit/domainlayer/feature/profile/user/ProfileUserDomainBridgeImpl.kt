/*
 * Implements the profile bridge as a Koin-aware singleton that forwards each call, unchanged, to a
 * use case looked up by qualifier name. Fetching and following share one AboutBo-to-UserDataBo
 * use-case type and differ only in which named binding handles them.
 */
package lorvano.threaddit.domainlayer.feature.profile.user

import lorvano.threaddit.domainlayer.DomainLayerContract
import lorvano.threaddit.domainlayer.domain.AboutBo
import lorvano.threaddit.domainlayer.domain.FailureBo
import lorvano.threaddit.domainlayer.domain.UserDataBo
import arrow.core.Either
import kotlinx.coroutines.CoroutineScope
import org.koin.core.component.KoinComponent
import org.koin.core.component.inject
import org.koin.core.qualifier.named

object ProfileUserDomainBridgeImpl :
    ProfileUserDomainBridge<AboutBo?, UserDataBo>,
    KoinComponent {

    /**
     * Resolved lazily on first access; throws then if no definition with this qualifier is
     * registered.
     */
    private val fetchProfileUserUc:
            DomainLayerContract.PresentationLayer.UseCase<AboutBo, UserDataBo>
            by inject(named("fetchProfileUserUc"))

    /**
     * A separate named binding, so following can be swapped independently of fetching.
     */
    private val patchFollowUserUc:
            DomainLayerContract.PresentationLayer.UseCase<AboutBo, UserDataBo>
            by inject(named("patchFollowUserUc"))

    /**
     * Params may be null and pass straight through; the use case decides how null is handled.
     */
    override fun fetchAboutProfile(
        scope: CoroutineScope,
        params: AboutBo?,
        onResult: (Either<FailureBo?, UserDataBo?>) -> Unit
    ) = fetchProfileUserUc.invoke(
        scope = scope,
        params = params,
        onResult = onResult
    )

    override fun patchFollow(
        scope: CoroutineScope,
        params: AboutBo?,
        onResult: (Either<FailureBo?, UserDataBo?>) -> Unit
    ) = patchFollowUserUc.invoke(
        scope = scope,
        params = params,
        onResult = onResult
    )
}
