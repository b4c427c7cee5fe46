/*
 * Fetches a user's comment thread list through the same named profile repository that the overview
 * and post use cases resolve, returning the repository's Either as is.
 */
package lorvano.threaddit.domainlayer.usercase.accountprofile

import lorvano.threaddit.domainlayer.DomainLayerContract
import lorvano.threaddit.domainlayer.domain.FailureBo
import lorvano.threaddit.domainlayer.domain.RequestUserDetailBo
import lorvano.threaddit.domainlayer.domain.ResponseUserDetailBo

import arrow.core.Either

import org.koin.core.component.KoinComponent
import org.koin.core.component.inject
import org.koin.core.qualifier.named

class FetchThreadUserCommentsUC : DomainLayerContract.PresentationLayer.UseCase<RequestUserDetailBo, ResponseUserDetailBo>, KoinComponent {
    /**
     * Resolved lazily by Koin on first access, not when the use case is constructed.
     */
    private val threadRepositoryDto: DomainLayerContract.Datalayer.UserDetailProfileRepository<RequestUserDetailBo, ResponseUserDetailBo>
            by inject(named("UserDetailProfileRepository"))

    /**
     * No mapping or checks here; a null request reaches the repository unchanged.
     */
    override suspend fun async(params: RequestUserDetailBo?): Either<FailureBo, ResponseUserDetailBo> =
        threadRepositoryDto.fetchUserCommentsThreadList(params)
}
const val FETCH_THREAD_USER_COMMENTS_UC_TAG = "fetch_thread_user_comments_uc_tag"
