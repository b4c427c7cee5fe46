/*
 * Fetches a user's post thread list by delegating to the named profile repository and returning
 * its Either result, FailureBo on the left, without transformation.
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

class FetchThreadUserPostUC : DomainLayerContract.PresentationLayer.UseCase<RequestUserDetailBo, ResponseUserDetailBo>, KoinComponent {
    /**
     * Injected lazily under the shared qualifier; the Koin lookup runs the first time async reads
     * this field.
     */
    private val threadRepositoryDto: DomainLayerContract.Datalayer.UserDetailProfileRepository<RequestUserDetailBo, ResponseUserDetailBo>
            by inject(named("UserDetailProfileRepository"))

    /**
     * Params may be null and are forwarded unchanged.
     */
    override suspend fun async(params: RequestUserDetailBo?): Either<FailureBo, ResponseUserDetailBo> =
        threadRepositoryDto.fetchUserPostThreadList(params)
}
const val FETCH_THREAD_USER_POST_UC_TAG = "fetch_thread_user_post_uc_tag"
