/*
 * Supplies SetPopUpRvUC as the UseCase that turns a SettingsRequestBo into a SettingsBo. It is
 * typed so it can be passed where Koin expects a definition.
 */
package lorvano.threaddit.domainlayer.di

import lorvano.threaddit.domainlayer.DomainLayerContract
import lorvano.threaddit.domainlayer.domain.SettingsBo
import lorvano.threaddit.domainlayer.domain.SettingsRequestBo
import lorvano.threaddit.domainlayer.usercase.settings.SetPopUpRvUC

import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

internal object SetPopUpRvUCFactory :
    (Scope, ParametersHolder) -> DomainLayerContract.PresentationLayer.UseCase<SettingsRequestBo, SettingsBo> {
    /**
     * Callers see only the contract type, and each call returns a new SetPopUpRvUC.
     */
    override fun invoke(scope: Scope, parametersHolder: ParametersHolder): DomainLayerContract.PresentationLayer.UseCase<SettingsRequestBo, SettingsBo> {
        return SetPopUpRvUC()
    }
}
