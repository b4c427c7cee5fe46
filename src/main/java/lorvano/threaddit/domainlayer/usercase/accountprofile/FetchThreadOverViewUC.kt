/*
 * Fetches a user's overview thread list by handing the request to the named profile repository and
 * returning its Either unchanged, with FailureBo on the left.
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

class FetchThreadOverViewUC : DomainLayerContract.PresentationLayer.UseCase<RequestUserDetailBo, ResponseUserDetailBo>, KoinComponent {
    /**
     * Koin's inject resolves lazily, so a missing "UserDetailProfileRepository" definition only
     * fails on the first async call, not at construction.
     */
    private val threadRepository: DomainLayerContract.Datalayer.UserDetailProfileRepository<RequestUserDetailBo, ResponseUserDetailBo>
            by inject(named("UserDetailProfileRepository"))

    /**
     * Null params pass through unchecked; no mapping happens here.
     */
    override suspend fun async(params: RequestUserDetailBo?): Either<FailureBo, ResponseUserDetailBo> =
        threadRepository.fetchUserOverViewThreadList(params)
}
const val FETCH_THREAD_OVERVIEW_UC_TAG = "fetch_thread_overview_uc_tag"
