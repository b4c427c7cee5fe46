/*
 * Provides a Koin definition for FetchProfileRedditProfileUC, a use case mapping
 * RedditProfileParamsBo to RedditDataBo.
 */
package lorvano.threaddit.domainlayer.di

import lorvano.threaddit.domainlayer.DomainLayerContract
import lorvano.threaddit.domainlayer.domain.RedditDataBo
import lorvano.threaddit.domainlayer.domain.RedditProfileParamsBo
import lorvano.threaddit.domainlayer.usercase.redditprofile.FetchProfileRedditProfileUC

import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

/**
 * Implementing Function2 over Scope and ParametersHolder gives the object the shape of Koin's
 * Scope.(ParametersHolder) -> T, so it can be registered as it is.
 */
internal object FetchProfileRedditProfileFactory : Function2<Scope, ParametersHolder, DomainLayerContract.PresentationLayer.UseCase<RedditProfileParamsBo, RedditDataBo>> {
    override fun invoke(
        p1: Scope,
        p2: ParametersHolder
    ): DomainLayerContract.PresentationLayer.UseCase<RedditProfileParamsBo, RedditDataBo> =
        FetchProfileRedditProfileUC()
}
