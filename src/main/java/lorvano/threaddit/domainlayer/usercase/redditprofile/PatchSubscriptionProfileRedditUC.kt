/*
 * Patches a Reddit profile subscription through the profile repository, then copies the change
 * into the user preferences repository. Both repositories are injected by Koin under named
 * qualifiers, and the selected-user check runs before either write.
 */
package lorvano.threaddit.domainlayer.usercase.redditprofile

import lorvano.threaddit.domainlayer.DomainLayerContract
import lorvano.threaddit.domainlayer.domain.DataAccountBo
import lorvano.threaddit.domainlayer.domain.FailureBo
import lorvano.threaddit.domainlayer.domain.GUEST_ID
import lorvano.threaddit.domainlayer.domain.RedditDataBo
import lorvano.threaddit.domainlayer.domain.RedditProfileParamsBo
import lorvano.threaddit.domainlayer.domain.RequestDataAccountBo

import arrow.core.Either
import arrow.core.left

import org.koin.core.component.KoinComponent
import org.koin.core.component.inject
import org.koin.core.qualifier.named

internal class PatchSubscriptionProfileRedditUC : DomainLayerContract.PresentationLayer.UseCase<RedditProfileParamsBo, RedditDataBo>, KoinComponent {

    private val userRedditRedditProfileRepositoryThreadBo: DomainLayerContract.Datalayer.RedditProfileRepository<RedditProfileParamsBo, RedditDataBo> by inject(
        named("RedditProfileRepository")
    )
    private val userAppPreferencesRepository: DomainLayerContract.Datalayer.UserPreferenceRepository<RequestDataAccountBo, DataAccountBo> by inject(
        named("UserPreferencesRepository")
    )

    /**
     * If there is no selected user or it has no account, the comparison is false, so only an
     * account whose id equals GUEST_ID is rejected.
     */
    override suspend fun async(params: RedditProfileParamsBo?):Either<FailureBo, RedditDataBo> {
        // "-100" marks the placeholder account: a real user must be selected first
        if(
            userAppPreferencesRepository.fetchUserSelected()?.accountBo?.id == GUEST_ID
        ){
            return FailureBo.RequireChangeUser.left()
        } else {
            // The repository's Either is returned unchanged. The preference write runs only on a
            // Right, so a failed patch leaves the stored list alone; there, params and its
            // redditBo must be non-null or !! throws.
            return userRedditRedditProfileRepositoryThreadBo.patchRedditProfile(params).also { eitherReddit ->
                if (eitherReddit.orNull() != null)
                    userAppPreferencesRepository.patchSubscriptionList(params?.redditBo!!)
            } as Either<FailureBo, RedditDataBo>
        }
    }
}
