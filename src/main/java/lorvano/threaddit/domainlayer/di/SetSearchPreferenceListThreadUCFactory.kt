/*
 * Provides SetSearchPreferenceListThreadUC, a settings UseCase that accepts a SettingsRequestBo
 * and yields a SettingsBo. It comes in the function form that Koin definitions take, with a Scope
 * and a ParametersHolder.
 */
package lorvano.threaddit.domainlayer.di

import lorvano.threaddit.domainlayer.DomainLayerContract
import lorvano.threaddit.domainlayer.domain.SettingsBo
import lorvano.threaddit.domainlayer.domain.SettingsRequestBo
import lorvano.threaddit.domainlayer.usercase.settings.SetSearchPreferenceListThreadUC

import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

internal object SetSearchPreferenceListThreadUCFactory :
    (Scope, ParametersHolder) -> DomainLayerContract.PresentationLayer.UseCase<SettingsRequestBo, SettingsBo> {
    /**
     * Every call builds a separate instance with no constructor arguments.
     */
    override fun invoke(scope: Scope, parametersHolder: ParametersHolder): DomainLayerContract.PresentationLayer.UseCase<SettingsRequestBo, SettingsBo> {
        return SetSearchPreferenceListThreadUC()
    }
}
