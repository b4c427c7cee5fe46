/*
 * Fetches the list of followed discussion threads by handing the params straight to the discussion
 * repository and returning its result. The repository comes from Koin by a named qualifier, and
 * nothing is filtered or mapped here.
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
 * Contract to fetch the follow threads discussion for the screen
 */
const val FETCH_FOLLOW_DISCUSSION_THREAD_UC_TAG = "fetch_follow_discussion_thread_tag"

class FetchFollowThreadDiscussionUC : UseCase<ThreadDiscussionParamsBo, List<ThreadBo>>, KoinComponent {

    /**
     * Koin resolves this lazily on first access, under the same qualifier the other discussion use
     * cases use.
     */
    private val threadDiscussionRepositoryDto: DiscussionRepository<ThreadDiscussionParamsBo, ThreadBo> by inject(
        qualifier = named("threadDiscussionRepository")
    )

    override suspend fun async(params: ThreadDiscussionParamsBo?) = threadDiscussionRepositoryDto.fetchFollowDiscussionThreadList(params)


}
