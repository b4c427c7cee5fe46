/*
 * Fetches a Reddit profile's thread data through the same Koin-named repository as the profile use
 * case, injected lazily. Only the repository method differs.
 */
package lorvano.threaddit.domainlayer.usercase.redditprofile

import lorvano.threaddit.domainlayer.DomainLayerContract
import lorvano.threaddit.domainlayer.domain.FailureBo
import lorvano.threaddit.domainlayer.domain.RedditDataBo
import lorvano.threaddit.domainlayer.domain.RedditProfileParamsBo

import arrow.core.Either

import org.koin.core.component.KoinComponent
import org.koin.core.component.inject
import org.koin.core.qualifier.named

const val FETCH_PROFILE_REDDIT_THREAD_UC_TAG = "fetchProfileRedditThreadUc"

class FetchProfileRedditThreadUC:
    DomainLayerContract.PresentationLayer.UseCase<RedditProfileParamsBo, RedditDataBo>,
    KoinComponent {

    private val userRedditRedditProfileRepositoryThreadBo: DomainLayerContract.Datalayer.RedditProfileRepository<RedditProfileParamsBo, RedditDataBo>
        by inject(named("RedditProfileRepository"))

    /**
     * A null params throws through !! rather than returning a Left. Because of erasure, the cast
     * checks only the Either class, not its type arguments.
     */
    override suspend fun async(params: RedditProfileParamsBo?): Either<FailureBo, RedditDataBo> = userRedditRedditProfileRepositoryThreadBo.fetchThreadRedditProfileData(params!!) as Either<FailureBo, RedditDataBo>

}
