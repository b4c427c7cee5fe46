/*
 * Saves a thread for the selected account, but refuses guests. async first reads the stored user
 * from the preferences repository. If its account id equals GUEST_ID, it returns a
 * RequireChangeUser failure and never calls the thread repository. Otherwise it hands the params
 * to saveThread and returns that Either unchanged.
 */
package lorvano.threaddit.domainlayer.usercase.thread

import lorvano.threaddit.domainlayer.DomainLayerContract
import lorvano.threaddit.domainlayer.domain.DataAccountBo
import lorvano.threaddit.domainlayer.domain.FailureBo
import lorvano.threaddit.domainlayer.domain.GUEST_ID
import lorvano.threaddit.domainlayer.domain.RequestDataAccountBo
import lorvano.threaddit.domainlayer.domain.RequestThreadParamsBo
import lorvano.threaddit.domainlayer.domain.ThreadBo

import arrow.core.Either
import arrow.core.left

import org.koin.core.component.KoinComponent
import org.koin.core.component.inject
import org.koin.core.qualifier.named

class SaveThreadUC : DomainLayerContract.PresentationLayer.UseCase<RequestThreadParamsBo, ThreadBo>, KoinComponent {
    private val threadRepositoryDto: DomainLayerContract.Datalayer.ThreadRepository<RequestThreadParamsBo, ThreadBo> by inject(named("threadRepository"))
    private val userLoginUserRepository: DomainLayerContract.Datalayer.UserPreferenceRepository<RequestDataAccountBo, DataAccountBo> by inject(named("UserPreferencesRepository"))

    override suspend fun async(params: RequestThreadParamsBo?): Either<FailureBo, ThreadBo> {
        val user =
            userLoginUserRepository.fetchUserSelected() as DataAccountBo?
        // "-100" marks an account that has to be switched before acting
        if (user?.accountBo?.id == GUEST_ID)
            return FailureBo.RequireChangeUser.left()

        // params may be null here; this use case forwards them to the repository without any check
        // of its own.
        return threadRepositoryDto.saveThread(params)
    }
}
