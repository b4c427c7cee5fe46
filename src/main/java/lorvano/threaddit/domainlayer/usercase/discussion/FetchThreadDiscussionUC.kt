/*
 * Fetches the discussion thread list for a screen by delegating to the discussion repository, with
 * the result typed as List<ThreadBo>. The repository comes from Koin under the
 * "threadDiscussionRepository" qualifier and is resolved lazily when async first reads the field.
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
 * Contract to fetch the threads discussion for the screen
 */
const val FETCH_DISCUSSION_THREAD_UC_TAG = "fetch_discussion_thread_uc_tag"

class FetchThreadDiscussionUC : UseCase<ThreadDiscussionParamsBo, List<ThreadBo>>, KoinComponent {

    private val threadDiscussionRepositoryDto: DiscussionRepository<ThreadDiscussionParamsBo, ThreadBo> by inject(qualifier = named(
        "threadDiscussionRepository"
    ))

    /**
     * The params, null included, and the repository's list pass through unchanged.
     */
    override suspend fun async(params: ThreadDiscussionParamsBo?) = threadDiscussionRepositoryDto.fetchDiscussionThreadList(params)

}
