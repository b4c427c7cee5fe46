/*
 * Builds SetSortThreadTimeThreadUC as the UseCase from SettingsRequestBo to SettingsBo for the
 * presentation layer, in the form of a Koin definition function.
 */
package lorvano.threaddit.domainlayer.di

import lorvano.threaddit.domainlayer.DomainLayerContract
import lorvano.threaddit.domainlayer.domain.SettingsBo
import lorvano.threaddit.domainlayer.domain.SettingsRequestBo
import lorvano.threaddit.domainlayer.usercase.settings.SetSortThreadTimeThreadUC

import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

internal object SetSortThreadTimeThreadUCFactory :
    (Scope, ParametersHolder) -> DomainLayerContract.PresentationLayer.UseCase<SettingsRequestBo, SettingsBo> {
    /**
     * Returns a new instance per call, so two resolutions never share the same UseCase object.
     */
    override fun invoke(scope: Scope, parametersHolder: ParametersHolder): DomainLayerContract.PresentationLayer.UseCase<SettingsRequestBo, SettingsBo> {
        return SetSortThreadTimeThreadUC()
    }
}
