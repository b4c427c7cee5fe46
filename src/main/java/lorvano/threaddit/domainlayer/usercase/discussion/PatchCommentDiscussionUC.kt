/*
 * Patches a comment of a thread discussion by passing the params to the discussion repository and
 * returning the ThreadBo it yields. Like the fetch use cases, it holds no state beyond the
 * Koin-injected repository, and it catches nothing, so any exception from the repository reaches
 * the caller of async.
 */
package lorvano.threaddit.domainlayer.usercase.discussion

import lorvano.threaddit.domainlayer.DomainLayerContract.Datalayer.DiscussionRepository
import lorvano.threaddit.domainlayer.DomainLayerContract.PresentationLayer.UseCase
import lorvano.threaddit.domainlayer.domain.ThreadBo
import lorvano.threaddit.domainlayer.domain.ThreadDiscussionParamsBo
import org.koin.core.component.KoinComponent
import org.koin.core.component.inject
import org.koin.core.qualifier.named

/**
 * Contract to patch a comment of the thread discussion
 */
const val PATCH_COMMENT_DISCUSSION_THREAD_UC_TAG = "patch_follow_discussion_thread_tag"

class PatchCommentDiscussionUC : UseCase<ThreadDiscussionParamsBo, ThreadBo>, KoinComponent {

    private val threadDiscussionRepositoryDto: DiscussionRepository<ThreadDiscussionParamsBo, ThreadBo> by inject(
        qualifier = named("threadDiscussionRepository")
    )

    override suspend fun async(params: ThreadDiscussionParamsBo?) = threadDiscussionRepositoryDto.patchCommentDiscussion(params)


}
