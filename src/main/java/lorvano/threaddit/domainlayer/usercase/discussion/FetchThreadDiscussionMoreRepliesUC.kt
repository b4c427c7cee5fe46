/*
 * Loads more replies for one comment and returns a single ThreadBo rather than a list. The call
 * goes straight to the Koin-resolved discussion repository with the params unchanged.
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
 * Contract to fetch the more replies information of one comment on the screen.
 */
const val FETCH_DISCUSSION_THREAD_MORE_REPLIES_UC_TAG = "fetch_discussion_thread_more_replies_uc_tag"

class FetchThreadDiscussionMoreRepliesUC : UseCase<ThreadDiscussionParamsBo, ThreadBo>, KoinComponent {

    private val threadDiscussionRepositoryDto: DiscussionRepository<ThreadDiscussionParamsBo, ThreadBo> by inject(
        qualifier = named("threadDiscussionRepository")
    )

    /**
     * A null params value is passed on as is, so how it is handled rests with the repository's
     * fetchDiscussionThreadMoreRepliesList.
     */
    override suspend fun async(params: ThreadDiscussionParamsBo?) = threadDiscussionRepositoryDto.fetchDiscussionThreadMoreRepliesList(params)

}
