/*
 * Removes a comment from a thread discussion by forwarding the caller's params, unchanged, to the
 * discussion repository that Koin injects under the "threadDiscussionRepository" qualifier. It
 * returns that repository's Either of FailureBo or ThreadBo as is.
 */
package lorvano.threaddit.domainlayer.usercase.discussion

import lorvano.threaddit.domainlayer.DomainLayerContract
import lorvano.threaddit.domainlayer.domain.FailureBo
import lorvano.threaddit.domainlayer.domain.ThreadBo
import lorvano.threaddit.domainlayer.domain.ThreadDiscussionParamsBo

import arrow.core.Either

import org.koin.core.component.KoinComponent
import org.koin.core.component.inject
import org.koin.core.qualifier.named

class RemoveCommentDiscussionUC : DomainLayerContract.PresentationLayer.UseCase<ThreadDiscussionParamsBo, ThreadBo>, KoinComponent {

    /**
     * Koin resolves this lazily, on the first async call, sharing the qualifier used by the put
     * and save use cases.
     */
    private val threadDiscussionRepositoryDto : DomainLayerContract.Datalayer.DiscussionRepository<ThreadDiscussionParamsBo, ThreadBo> by inject(
            named("threadDiscussionRepository")
    )

    /**
     * Null params are forwarded untouched; the repository decides what they mean.
     */
    override suspend fun async(params: ThreadDiscussionParamsBo?): Either<FailureBo, ThreadBo> =
            threadDiscussionRepositoryDto.removeCommentDiscussion(params)
}
