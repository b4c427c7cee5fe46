/*
 * Checks which account is selected before a vote on a discussion thread, and only then sends the
 * vote on. Koin lazily supplies two named repositories: the user-preference one reports the
 * selected account, and the discussion one performs the vote. Each async call reads the selection
 * first, so a guest selection returns a RequireChangeUser failure without calling the discussion
 * repository.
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

const val VOTE_UC_TAG = "vote_uc_tag"

class VoteDiscussionUC:
    DomainLayerContract.PresentationLayer.UseCase<ThreadDiscussionParamsBo, ThreadBo>,
    KoinComponent {

    /**
     * Koin resolves this by qualifier name on first access, so a binding with exactly that name
     * must exist by the first async call.
     */
    private val threadDiscussionRepositoryDto: DomainLayerContract.Datalayer.DiscussionRepository<ThreadDiscussionParamsBo, ThreadBo>
            by inject(named("threadDiscussionRepository"))

    private val userLoginUserRepository: DomainLayerContract.Datalayer.UserPreferenceRepository<RequestDataAccountBo, DataAccountBo> by inject(
        named("UserPreferencesRepository")
    )

    override suspend fun async(params: ThreadDiscussionParamsBo?): Either<FailureBo, ThreadBo> {
        // A null selection makes the safe-call chain null, which does not equal GUEST_ID, so the
        // vote still reaches the repository; params is passed on unchanged, even when null.
        val lastChangedUser = userLoginUserRepository.fetchUserSelected()
        // Voting is refused while the account with id "-100" is selected
        return if (lastChangedUser?.accountBo?.id == GUEST_ID) FailureBo.RequireChangeUser.left()
        else threadDiscussionRepositoryDto.voteDiscussionThread(params)
    }
}
