/*
 * Provides a Koin definition for FetchProfileRedditThreadUC, typed RedditProfileParamsBo in and
 * RedditDataBo out, the same pair as the profile and subscription factories.
 */
package lorvano.threaddit.domainlayer.di

import lorvano.threaddit.domainlayer.DomainLayerContract
import lorvano.threaddit.domainlayer.domain.RedditDataBo
import lorvano.threaddit.domainlayer.domain.RedditProfileParamsBo
import lorvano.threaddit.domainlayer.usercase.redditprofile.FetchProfileRedditThreadUC

import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

internal object FetchProfileRedditThreadFactory : Function2<Scope, ParametersHolder, DomainLayerContract.PresentationLayer.UseCase<RedditProfileParamsBo, RedditDataBo>> {
    /**
     * The arguments are unused, and each call builds a separate FetchProfileRedditThreadUC.
     */
    override fun invoke(
        p1: Scope,
        p2: ParametersHolder
    ): DomainLayerContract.PresentationLayer.UseCase<RedditProfileParamsBo, RedditDataBo> =
        FetchProfileRedditThreadUC()
}
