/*
 * Supplies the profile Reddit domain bridge as a Koin definition function, typed to accept a
 * nullable RedditProfileParamsBo and produce RedditDataBo.
 */
package lorvano.threaddit.domainlayer.di

import lorvano.threaddit.domainlayer.domain.RedditDataBo
import lorvano.threaddit.domainlayer.domain.RedditProfileParamsBo
import lorvano.threaddit.domainlayer.feature.profile.reddit.ProfileRedditDomainBridge
import lorvano.threaddit.domainlayer.feature.profile.reddit.ProfileRedditDomainBridgeImpl

import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

internal object ProfileRedditDomainBridgeDefinition : Function2<Scope, ParametersHolder, ProfileRedditDomainBridge<RedditProfileParamsBo?, RedditDataBo>> {
    override fun invoke(scope: Scope, parametersHolder: ParametersHolder): ProfileRedditDomainBridge<RedditProfileParamsBo?, RedditDataBo> {
        // ProfileRedditDomainBridgeImpl is returned without a constructor call, so, unlike the
        // use-case definitions, this builds nothing new per call.
        return ProfileRedditDomainBridgeImpl
    }
}
