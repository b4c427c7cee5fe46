/*
 * Supplies the SetSortThreadUC implementation of the UseCase from SettingsRequestBo to SettingsBo
 * when called with a Koin Scope and ParametersHolder.
 */
package lorvano.threaddit.domainlayer.di

import lorvano.threaddit.domainlayer.DomainLayerContract
import lorvano.threaddit.domainlayer.domain.SettingsBo
import lorvano.threaddit.domainlayer.domain.SettingsRequestBo
import lorvano.threaddit.domainlayer.usercase.settings.SetSortThreadUC

import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

internal object SetSortThreadUCFactory :
    (Scope, ParametersHolder) -> DomainLayerContract.PresentationLayer.UseCase<SettingsRequestBo, SettingsBo> {
    /**
     * A fresh SetSortThreadUC is constructed each time, with nothing passed to its constructor.
     */
    override fun invoke(scope: Scope, parametersHolder: ParametersHolder): DomainLayerContract.PresentationLayer.UseCase<SettingsRequestBo, SettingsBo> {
        return SetSortThreadUC()
    }
}
