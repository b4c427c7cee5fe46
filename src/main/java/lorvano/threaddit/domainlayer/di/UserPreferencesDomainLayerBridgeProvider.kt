/*
 * Supplies the UserPreferencesDomainLayerBridge, typed over RequestDataAccountBo and a List of
 * AccountBo, backed by the UserPreferencesDomainLayerBridgeImpl object.
 */
package lorvano.threaddit.domainlayer.di

import lorvano.threaddit.domainlayer.domain.AccountBo
import lorvano.threaddit.domainlayer.domain.RequestDataAccountBo
import lorvano.threaddit.domainlayer.feature.userpreferences.UserPreferencesDomainLayerBridge
import lorvano.threaddit.domainlayer.feature.userpreferences.UserPreferencesDomainLayerBridgeImpl

import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

/**
 * Implements the function type that Koin accepts for definitions, taking a Scope and a
 * ParametersHolder.
 */
internal object UserPreferencesDomainLayerBridgeProvider :
    (Scope, ParametersHolder) -> UserPreferencesDomainLayerBridge<RequestDataAccountBo, List<AccountBo>> {
    /**
     * The implementation is an object reference, so each call hands back that single shared
     * instance.
     */
    override fun invoke(scope: Scope, parametersHolder: ParametersHolder):
            UserPreferencesDomainLayerBridge<RequestDataAccountBo, List<AccountBo>> = UserPreferencesDomainLayerBridgeImpl
}
