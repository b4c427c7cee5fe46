/*
 * Routes each compose bridge call to its own Koin-injected use case, binding the generic types to
 * ComposePostRequestBo and ComposePostBo. As a singleton object, it resolves each use case lazily
 * on first access and then reuses that instance. Every method passes scope, params and callback
 * through unchanged.
 */
package lorvano.threaddit.domainlayer.feature.compose

import lorvano.threaddit.domainlayer.DomainLayerContract.PresentationLayer.UseCase
import lorvano.threaddit.domainlayer.domain.ComposePostBo
import lorvano.threaddit.domainlayer.domain.ComposePostRequestBo
import lorvano.threaddit.domainlayer.domain.FailureBo
import arrow.core.Either
import kotlinx.coroutines.CoroutineScope
import org.koin.core.component.KoinComponent
import org.koin.core.component.inject
import org.koin.core.qualifier.named

object ComposeDomainLayerBridgeImpl : ComposeDomainLayerBridge<ComposePostRequestBo, ComposePostBo>, KoinComponent {

    /**
     * Each qualifier name must match a definition registered with Koin; an unmatched name fails on
     * the first access to that property at run time, not when this object is created.
     */
    private val putComposePostUc: UseCase<ComposePostRequestBo, ComposePostBo> by inject(named("composePostTextUc"))
    private val fetchFlairComposeUc: UseCase<ComposePostRequestBo, ComposePostBo> by inject(named("composeFetchFlairUc"))
    private val putImageComposeUc: UseCase<ComposePostRequestBo, ComposePostBo> by inject(named("composePutMediaUc"))
    private val postGalleryUc: UseCase<ComposePostRequestBo, ComposePostBo> by inject(named("composePostGalleryUc"))

    override fun putComposeThread(
        scope: CoroutineScope,
        params: ComposePostRequestBo?,
        onResult: (Either<FailureBo, ComposePostBo?>) -> Unit,
    ) {
        // Calls the use case through its invoke operator; the outcome reaches the caller only
        // through onResult, never as a return value.
        putComposePostUc(scope, params, onResult)
    }

    override fun fetchFlair(
        scope: CoroutineScope,
        params: ComposePostRequestBo?,
        onResult: (Either<FailureBo, ComposePostBo?>) -> Unit,
    ) {
        fetchFlairComposeUc(scope, params, onResult)
    }

    override fun uploadMedia(
        scope: CoroutineScope,
        params: ComposePostRequestBo?,
        onResult: (Either<FailureBo, ComposePostBo?>) -> Unit,
    ) {
        putImageComposeUc(scope, params, onResult)
    }

    override fun postGallery(
        scope: CoroutineScope,
        params: ComposePostRequestBo?,
        onResult: (Either<FailureBo, ComposePostBo?>) -> Unit,
    ) {
        postGalleryUc(scope, params, onResult)
    }

}
