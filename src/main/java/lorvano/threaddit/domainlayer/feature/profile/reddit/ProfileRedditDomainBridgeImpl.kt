/*
 * Implements the profile bridge as one shared object that hands each call straight to a use case
 * resolved from Koin by name. The scope and callback pass through unchanged, so threading and
 * result delivery depend on the use case.
 */
package lorvano.threaddit.domainlayer.feature.profile.reddit

import lorvano.threaddit.domainlayer.DomainLayerContract
import lorvano.threaddit.domainlayer.domain.FailureBo
import lorvano.threaddit.domainlayer.domain.RedditDataBo
import lorvano.threaddit.domainlayer.domain.RedditProfileParamsBo
import arrow.core.Either
import kotlinx.coroutines.CoroutineScope
import org.koin.core.component.KoinComponent
import org.koin.core.component.inject
import org.koin.core.qualifier.named

object ProfileRedditDomainBridgeImpl :
    ProfileRedditDomainBridge<RedditProfileParamsBo?, RedditDataBo>,
    KoinComponent {

    /**
     * Koin resolves this lazily on first access, and the qualifier must match the name this use
     * case is registered under, or resolution fails at that point.
     */
    private val fetchProfileRedditUc by inject<DomainLayerContract.PresentationLayer.UseCase<RedditProfileParamsBo, RedditDataBo>>(
        named("fetchProfileRedditUc")
    )

    private val fetchProfileRedditThreadUc by inject<DomainLayerContract.PresentationLayer.UseCase<RedditProfileParamsBo, RedditDataBo>>(
        named("fetchProfileRedditThreadUc")
    )

    private val patchSubscriptionProfileRedditThreadUc by inject<DomainLayerContract.PresentationLayer.UseCase<RedditProfileParamsBo, RedditDataBo>>(
        named("patch_subs_reddit_profile_uc_tag")
    )

    override fun fetchRedditProfile(
        scope: CoroutineScope,
        params: RedditProfileParamsBo?,
        onResult: (Either<FailureBo, RedditDataBo>) -> Unit
    ) {
        // Params are not checked here, so a null value reaches the use case as given.
        fetchProfileRedditUc(scope, params, onResult)
    }

    override fun fetchThreadRedditProfile(
        scope: CoroutineScope,
        params: RedditProfileParamsBo?,
        onResult: (Either<FailureBo, RedditDataBo>) -> Unit
    ) {
        fetchProfileRedditThreadUc(scope, params, onResult)
    }

    override fun patchSubscriptionReddit(
        scope: CoroutineScope,
        params: RedditProfileParamsBo?,
        onResult: (Either<FailureBo, RedditDataBo>) -> Unit
    ) {
        patchSubscriptionProfileRedditThreadUc(scope, params, onResult)
    }
}
