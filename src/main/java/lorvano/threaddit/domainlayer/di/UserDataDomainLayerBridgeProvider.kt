/*
 * Resolves the UserDataDomainLayerBridge, typed over RequestDataAccountBo and DataAccountBo, to
 * the UserDataDomainLayerBridgeImpl object, in the form of a Koin definition function.
 */
package lorvano.threaddit.domainlayer.di

import lorvano.threaddit.domainlayer.domain.DataAccountBo
import lorvano.threaddit.domainlayer.domain.RequestDataAccountBo
import lorvano.threaddit.domainlayer.feature.userdata.UserDataDomainLayerBridge
import lorvano.threaddit.domainlayer.feature.userdata.UserDataDomainLayerBridgeImpl

import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

internal object UserDataDomainLayerBridgeProvider :
    (Scope, ParametersHolder) -> UserDataDomainLayerBridge<RequestDataAccountBo, DataAccountBo> {
    /**
     * Returns the same UserDataDomainLayerBridgeImpl object on every call instead of constructing
     * one. Its state is therefore shared by every caller.
     */
    override fun invoke(scope: Scope, parametersHolder: ParametersHolder):
            UserDataDomainLayerBridge<RequestDataAccountBo, DataAccountBo> = UserDataDomainLayerBridgeImpl
}
