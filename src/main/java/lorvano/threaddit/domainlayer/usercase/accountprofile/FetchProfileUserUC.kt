/*
 * Loads a user's profile for an AboutBo request through the profile repository and narrows the
 * DataAccountBo inside a Right down to its AboutDataBo.
 */
package lorvano.threaddit.domainlayer.usercase.accountprofile

import lorvano.threaddit.domainlayer.DomainLayerContract
import lorvano.threaddit.domainlayer.domain.AboutBo
import lorvano.threaddit.domainlayer.domain.AboutDataBo
import lorvano.threaddit.domainlayer.domain.DataAccountBo
import lorvano.threaddit.domainlayer.domain.FailureBo
import arrow.core.Either
import org.koin.core.component.KoinComponent
import org.koin.core.component.inject
import org.koin.core.qualifier.named

const val FETCH_PROFILE_USER_UC_TAG = "fetchProfileUserUc"

class FetchProfileUserUC : DomainLayerContract.PresentationLayer.UseCase<AboutBo, AboutDataBo>,
    KoinComponent {

    /**
     * Koin resolves this lazily with the qualifier "UserProfileRepository". The repository's
     * second type argument is DataAccountBo, which is why async has to map its result.
     */
    private val threadProfileUserRepositoryDto by inject<DomainLayerContract.Datalayer.UserProfileRepository<AboutBo, DataAccountBo>>(named("UserProfileRepository"))

    /**
     * The repository's Either is returned unchanged, so callers must handle a Left.
     */
    override suspend fun async(params: AboutBo?): Either<FailureBo, AboutDataBo> {
        // A null params throws NullPointerException before the repository is called, and a Right
        // whose aboutDataBo is null throws instead of becoming a Left.
        return threadProfileUserRepositoryDto.fetchProfileUserData(params!!).map { it.aboutDataBo!! }
    }

}
