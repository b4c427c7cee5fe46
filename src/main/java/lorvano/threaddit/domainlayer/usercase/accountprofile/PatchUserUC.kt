package lorvano.threaddit.domainlayer.usercase.accountprofile

import lorvano.threaddit.domainlayer.DomainLayerContract
import lorvano.threaddit.domainlayer.domain.AboutBo
import lorvano.threaddit.domainlayer.domain.DataAccountBo
import lorvano.threaddit.domainlayer.domain.FailureBo
import lorvano.threaddit.domainlayer.domain.GUEST_ID
import lorvano.threaddit.domainlayer.domain.RequestDataAccountBo
import lorvano.threaddit.domainlayer.domain.RequestUserDetailBo
import lorvano.threaddit.domainlayer.domain.ResponseUserDetailBo

import arrow.core.Either
import arrow.core.left
import arrow.core.right

import org.koin.core.component.KoinComponent
import org.koin.core.component.inject
import org.koin.core.qualifier.named

const val PATCH_FOLLOW_USER_UC_TAG = "patchFollowUserUc"

class PatchUserUC : KoinComponent,
    DomainLayerContract.PresentationLayer.UseCase<RequestUserDetailBo, ResponseUserDetailBo> {

    /**
     * Resolved lazily by Koin on first use; the qualifier must match a registered definition.
     */
    private val userProfileRepository by inject<DomainLayerContract.Datalayer.UserProfileRepository<AboutBo, DataAccountBo>>(
        named("UserProfileRepository")
    )

    private val userLoginUserRepository by inject<DomainLayerContract.Datalayer.UserPreferenceRepository<RequestDataAccountBo, DataAccountBo>>(
        named("UserPreferencesRepository")
    )

    /**
     * The selected-account check runs before any repository call, so no patch is sent while that
     * account is selected.
     */
    override suspend fun async(params: RequestUserDetailBo?): Either<FailureBo, ResponseUserDetailBo> {
        // A selected account with id "-100" must be changed before patching
        if (userLoginUserRepository.fetchUserSelected()?.accountBo?.id == GUEST_ID) {
            return FailureBo.RequireChangeUser.left()
        }
        // A failed patch is returned to the caller as is
        val response = userProfileRepository.patchFollowUser(params?.aboutBo!!)
        if (response is Either.Left) return response
        // Returns an empty response, so callers receive nothing from the patch itself.
        return ResponseUserDetailBo().right()
    }

}
