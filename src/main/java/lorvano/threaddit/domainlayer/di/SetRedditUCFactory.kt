/*
 * Maps a Koin Scope and ParametersHolder to the SetRedditUC implementation of the UseCase contract
 * from SettingsRequestBo to SettingsBo.
 */
package lorvano.threaddit.domainlayer.di

import lorvano.threaddit.domainlayer.DomainLayerContract
import lorvano.threaddit.domainlayer.domain.SettingsBo
import lorvano.threaddit.domainlayer.domain.SettingsRequestBo
import lorvano.threaddit.domainlayer.usercase.settings.SetRedditUC

import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

internal object SetRedditUCFactory :
    (Scope, ParametersHolder) -> DomainLayerContract.PresentationLayer.UseCase<SettingsRequestBo, SettingsBo> {
    /**
     * Constructs SetRedditUC without arguments on each call. Callers see only the UseCase
     * interface.
     */
    override fun invoke(scope: Scope, parametersHolder: ParametersHolder): DomainLayerContract.PresentationLayer.UseCase<SettingsRequestBo, SettingsBo> {
        return SetRedditUC()
    }
}
