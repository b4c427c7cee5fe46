/*
 * Passes a compose request straight to the repository's flair lookup and returns that Either
 * unchanged. The repository is resolved lazily through Koin under the qualifier
 * "ComposeRepository".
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

class FetchFlairUC : DomainLayerContract.PresentationLayer.UseCase<ComposePostRequestBo, ComposePostBo>, KoinComponent {
    private val threadProfileUserRepositoryDto: DomainLayerContract.Datalayer.ComposeRepository<ComposePostRequestBo, ComposePostBo> by inject(
        named("ComposeRepository")
    )

    override suspend fun async(params: ComposePostRequestBo?): Either<FailureBo, ComposePostBo> {
        // No checks are made here: a null params is forwarded as it is, and any failure comes back
        // as the repository's Left.
        return threadProfileUserRepositoryDto.fetchFlair(params)
    }
}
