/*
 * Builds the settings UseCase from SettingsRequestBo to SettingsBo, backed by SetChangeLogUC, as a
 * function of a Koin Scope and ParametersHolder.
 */
package lorvano.threaddit.domainlayer.di

import lorvano.threaddit.domainlayer.DomainLayerContract
import lorvano.threaddit.domainlayer.domain.SettingsBo
import lorvano.threaddit.domainlayer.domain.SettingsRequestBo
import lorvano.threaddit.domainlayer.usercase.settings.SetChangeLogUC

import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

internal object SetChangeLogUCFactory :
    (Scope, ParametersHolder) -> DomainLayerContract.PresentationLayer.UseCase<SettingsRequestBo, SettingsBo> {
    /**
     * Each call constructs a fresh SetChangeLogUC with no arguments, so no instance is reused
     * between resolutions.
     */
    override fun invoke(scope: Scope, parametersHolder: ParametersHolder): DomainLayerContract.PresentationLayer.UseCase<SettingsRequestBo, SettingsBo> {
        return SetChangeLogUC()
    }
}
