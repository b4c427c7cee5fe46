/*
 * Fetches Reddit profile data by delegating to the repository that Koin registers under
 * "RedditProfileRepository", injected lazily on first use. No failure mapping happens here.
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

const val FETCH_PROFILE_REDDIT_UC_TAG = "fetchProfileRedditUc"

class FetchProfileRedditProfileUC:
    DomainLayerContract.PresentationLayer.UseCase<RedditProfileParamsBo, RedditDataBo>,
    KoinComponent {

    private val userRedditRedditProfileRepositoryThreadBo: DomainLayerContract.Datalayer.RedditProfileRepository<RedditProfileParamsBo, RedditDataBo>
            by inject(named("RedditProfileRepository"))

    override suspend fun async(params: RedditProfileParamsBo?): Either<FailureBo, RedditDataBo> {
        // A null params throws NullPointerException through !! instead of returning a Left.
        // Because of erasure, the cast checks only that the result is an Either.
        return userRedditRedditProfileRepositoryThreadBo.fetchProfileRedditData(params!!) as Either<FailureBo, RedditDataBo>
    }
}
