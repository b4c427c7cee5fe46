/*
 * Provides a Koin definition for PatchSubscriptionProfileRedditUC, which takes
 * RedditProfileParamsBo and gives back RedditDataBo.
 */
package lorvano.threaddit.domainlayer.di

import lorvano.threaddit.domainlayer.DomainLayerContract
import lorvano.threaddit.domainlayer.domain.RedditDataBo
import lorvano.threaddit.domainlayer.domain.RedditProfileParamsBo
import lorvano.threaddit.domainlayer.usercase.redditprofile.PatchSubscriptionProfileRedditUC

import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

/**
 * Declared as an object, so one stateless factory instance serves every resolution, while each
 * invoke still creates its own use case.
 */
internal object PatchSubscriptionProfileRedditFactory : Function2<Scope, ParametersHolder, DomainLayerContract.PresentationLayer.UseCase<RedditProfileParamsBo, RedditDataBo>> {
    override fun invoke(
        p1: Scope,
        p2: ParametersHolder
    ): DomainLayerContract.PresentationLayer.UseCase<RedditProfileParamsBo, RedditDataBo> =
        PatchSubscriptionProfileRedditUC()
}
