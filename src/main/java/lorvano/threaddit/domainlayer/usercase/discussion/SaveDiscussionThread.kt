/*
 * Saves a thread discussion, but first asks the user-preferences repository for the selected
 * account. If that account is the guest, it returns FailureBo.RequireChangeUser without calling
 * the discussion repository; otherwise it forwards the params to the save call. Koin injects both
 * repositories lazily under named qualifiers, so the guest check runs before the save on every
 * call.
 */
package lorvano.threaddit.domainlayer.usercase.discussion

import lorvano.threaddit.domainlayer.DomainLayerContract
import lorvano.threaddit.domainlayer.domain.DataAccountBo
import lorvano.threaddit.domainlayer.domain.FailureBo
import lorvano.threaddit.domainlayer.domain.GUEST_ID
import lorvano.threaddit.domainlayer.domain.RequestDataAccountBo
import lorvano.threaddit.domainlayer.domain.ThreadBo
import lorvano.threaddit.domainlayer.domain.ThreadDiscussionParamsBo

import arrow.core.Either
import arrow.core.left

import org.koin.core.component.KoinComponent
import org.koin.core.component.inject
import org.koin.core.qualifier.named

class SaveDiscussionThread : DomainLayerContract.PresentationLayer.UseCase<ThreadDiscussionParamsBo, ThreadBo>, KoinComponent {

    private val threadDiscussionRepositoryDto : DomainLayerContract.Datalayer.DiscussionRepository<ThreadDiscussionParamsBo, ThreadBo> by inject(
            named("threadDiscussionRepository")
    )

    /**
     * Used only to read the selected account's id for the guest check.
     */
    private val userLoginUserRepository : DomainLayerContract.Datalayer.UserPreferenceRepository<RequestDataAccountBo, DataAccountBo> by inject(
            named("UserPreferencesRepository"))

    /**
     * Through the safe calls, a missing selected user or account yields a null id, which matches
     * GUEST_ID only if that constant is null, so in that case the save normally goes ahead.
     */
    override suspend fun async(params: ThreadDiscussionParamsBo?): Either<FailureBo, ThreadBo> {
        // the account with id "-100" cannot save threads and must switch user first
        return if(userLoginUserRepository.fetchUserSelected()?.accountBo?.id == GUEST_ID)
            FailureBo.RequireChangeUser.left()
        else threadDiscussionRepositoryDto.setSaveDiscussionThread(params)
    }
}
