/*
 * Hands out the ProfileUserDomainBridge, typed over a nullable AboutBo and UserDataBo, in the
 * function shape Koin uses for definitions.
 */
package lorvano.threaddit.domainlayer.di

import lorvano.threaddit.domainlayer.domain.AboutBo
import lorvano.threaddit.domainlayer.domain.UserDataBo
import lorvano.threaddit.domainlayer.feature.profile.user.ProfileUserDomainBridge
import lorvano.threaddit.domainlayer.feature.profile.user.ProfileUserDomainBridgeImpl

import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

internal object ProfileUserDomainBridgeProvider :
    (Scope, ParametersHolder) -> ProfileUserDomainBridge<AboutBo?, UserDataBo> {
    /**
     * ProfileUserDomainBridgeImpl is referenced as an object, so every call returns that same
     * instance. Any state it keeps is shared by all receivers.
     */
    override fun invoke(scope: Scope, parametersHolder: ParametersHolder):
            ProfileUserDomainBridge<AboutBo?, UserDataBo> = ProfileUserDomainBridgeImpl
}
