/*
 * Fetches a user's detail ("about") profile by forwarding a possibly null RequestUserDetailBo to
 * the detail-profile repository from the suspending async entry point.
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

const val FETCH_ABOUT_USER_UC_TAG = "fetch_about_user_uc_tag"

class FetchAboutUC : DomainLayerContract.PresentationLayer.UseCase<RequestUserDetailBo, ResponseUserDetailBo>, KoinComponent {

    /**
     * Injected lazily through Koin with the qualifier "UserDetailProfileRepository", so a missing
     * binding fails on the first async call rather than when the class is constructed.
     */
    private val threadRepository: DomainLayerContract.Datalayer.UserDetailProfileRepository<RequestUserDetailBo, ResponseUserDetailBo>
            by inject(named("UserDetailProfileRepository"))

    /**
     * The repository result is returned unchanged: a Left reaches the caller as-is and
     * is never mapped to FailureBo.Unknown.
     */
    override suspend fun async(params: RequestUserDetailBo?): Either<FailureBo, ResponseUserDetailBo> =
        threadRepository.fetchUserAboutThreadList(params)
}
