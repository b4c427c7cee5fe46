/*
 * Creates the SetPulseLoginPreferenceListThreadUC settings UseCase, which maps a SettingsRequestBo
 * to a SettingsBo, from a Koin Scope and ParametersHolder.
 */
package lorvano.threaddit.domainlayer.di

import lorvano.threaddit.domainlayer.DomainLayerContract
import lorvano.threaddit.domainlayer.domain.SettingsBo
import lorvano.threaddit.domainlayer.domain.SettingsRequestBo
import lorvano.threaddit.domainlayer.usercase.settings.SetPulseLoginPreferenceListThreadUC

import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

/**
 * The factory is declared internal, so other modules cannot reference it directly.
 */
internal object SetPulseLoginPreferenceListThreadUCFactory :
    (Scope, ParametersHolder) -> DomainLayerContract.PresentationLayer.UseCase<SettingsRequestBo, SettingsBo> {
    /**
     * A new instance is returned on every invocation, so no state carries over between calls.
     */
    override fun invoke(scope: Scope, parametersHolder: ParametersHolder): DomainLayerContract.PresentationLayer.UseCase<SettingsRequestBo, SettingsBo> {
        return SetPulseLoginPreferenceListThreadUC()
    }
}
