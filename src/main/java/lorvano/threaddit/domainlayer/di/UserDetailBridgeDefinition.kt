/*
 * Supplies the user detail domain bridge as a Koin definition function, typed to take a nullable
 * RequestUserDetailBo and return ResponseUserDetailBo.
 */
package lorvano.threaddit.domainlayer.di

import lorvano.threaddit.domainlayer.domain.RequestUserDetailBo
import lorvano.threaddit.domainlayer.domain.ResponseUserDetailBo
import lorvano.threaddit.domainlayer.feature.profile.userDetailData.UserDetailDomainLayerBridge
import lorvano.threaddit.domainlayer.feature.profile.userDetailData.UserDetailDomainLayerBridgeImpl

import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

internal object UserDetailBridgeDefinition : Function2<Scope, ParametersHolder, UserDetailDomainLayerBridge<RequestUserDetailBo?, ResponseUserDetailBo>> {
    override fun invoke(scope: Scope, parametersHolder: ParametersHolder): UserDetailDomainLayerBridge<RequestUserDetailBo?, ResponseUserDetailBo> {
        // UserDetailDomainLayerBridgeImpl is returned directly with no constructor call, so
        // nothing new is created per call, and the scope and parameters are ignored.
        return UserDetailDomainLayerBridgeImpl
    }
}
