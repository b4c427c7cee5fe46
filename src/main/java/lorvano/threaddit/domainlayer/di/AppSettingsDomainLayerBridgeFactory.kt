package lorvano.threaddit.domainlayer.di

import lorvano.threaddit.domainlayer.feature.settings.AppSettingsDomainLayerBridge
import lorvano.threaddit.domainlayer.feature.settings.AppSettingsDomainLayerBridgeImpl

import kotlin.jvm.functions.Function2

import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

/**
 * Returns AppSettingsDomainLayerBridgeImpl itself rather than a new instance, so every caller
 * shares one object whatever the scope.
 */
internal object AppSettingsDomainLayerBridgeFactory : Function2<Scope, ParametersHolder, AppSettingsDomainLayerBridge> {
    override fun invoke(
        p1: Scope,
        p2: ParametersHolder
    ): AppSettingsDomainLayerBridge =
        AppSettingsDomainLayerBridgeImpl
}
