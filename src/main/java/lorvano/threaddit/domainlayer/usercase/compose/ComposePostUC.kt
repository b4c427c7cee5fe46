/*
 * Sends a compose request to the compose repository's thread call and returns its Either result
 * unchanged, adding no checks or mapping of its own.
 */
package lorvano.threaddit.domainlayer.usercase.compose

import lorvano.threaddit.domainlayer.DomainLayerContract
import lorvano.threaddit.domainlayer.domain.ComposePostBo
import lorvano.threaddit.domainlayer.domain.ComposePostRequestBo
import lorvano.threaddit.domainlayer.domain.FailureBo

import arrow.core.Either

import org.koin.core.component.KoinComponent
import org.koin.core.component.inject
import org.koin.core.qualifier.named

const val COMPOSE_POST_TEXT_UC_TAG = "composePostTextUc"

class ComposePostUC : DomainLayerContract.PresentationLayer.UseCase<ComposePostRequestBo, ComposePostBo>,
    KoinComponent {

    /**
     * Resolves the same "ComposeRepository" Koin definition as the gallery use case, looked up
     * lazily on the first async call.
     */
    private val composeRepository: DomainLayerContract.Datalayer.ComposeRepository<ComposePostRequestBo, ComposePostBo> by inject(
        named("ComposeRepository")
    )

    /**
     * Null params and any Left from the repository pass straight through.
     */
    override suspend fun async(params: ComposePostRequestBo?): Either<FailureBo, ComposePostBo> =
        composeRepository.putComposeThread(params)

}
