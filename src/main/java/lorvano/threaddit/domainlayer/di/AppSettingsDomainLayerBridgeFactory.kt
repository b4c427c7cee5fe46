/*
 * Gives Koin a ready-made definition for the settings bridge, typed SettingsRequestBo in and
 * SettingsBo out.
 */
package lorvano.threaddit.domainlayer.di

import lorvano.threaddit.domainlayer.feature.settings.AppSettingsDomainLayerBridge
import lorvano.threaddit.domainlayer.feature.settings.AppSettingsDomainLayerBridgeImpl
import lorvano.threaddit.domainlayer.domain.SettingsBo
import lorvano.threaddit.domainlayer.domain.SettingsRequestBo

import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

internal object AppSettingsDomainLayerBridgeFactory : Function2<Scope, ParametersHolder, AppSettingsDomainLayerBridge<SettingsRequestBo, SettingsBo>> {
    /**
     * Both arguments are ignored, and the result is AppSettingsDomainLayerBridgeImpl referenced
     * directly with no constructor call, so no scope lookup or parameter affects what is returned.
     */
    override fun invoke(
        p1: Scope,
        p2: ParametersHolder
    ): AppSettingsDomainLayerBridge<SettingsRequestBo, SettingsBo> =
        AppSettingsDomainLayerBridgeImpl
}
