/*
 * Creates the SetViewTypeRowListThreadUC settings UseCase, which takes a SettingsRequestBo and
 * returns a SettingsBo, through a function of a Koin Scope and ParametersHolder.
 */
package lorvano.threaddit.domainlayer.di

import lorvano.threaddit.domainlayer.DomainLayerContract
import lorvano.threaddit.domainlayer.domain.SettingsBo
import lorvano.threaddit.domainlayer.domain.SettingsRequestBo
import lorvano.threaddit.domainlayer.usercase.settings.SetViewTypeRowListThreadUC

import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

internal object SetViewTypeRowListThreadUCFactory :
    (Scope, ParametersHolder) -> DomainLayerContract.PresentationLayer.UseCase<SettingsRequestBo, SettingsBo> {
    /**
     * Each invocation yields a brand-new instance, exposed only through the UseCase contract.
     */
    override fun invoke(scope: Scope, parametersHolder: ParametersHolder): DomainLayerContract.PresentationLayer.UseCase<SettingsRequestBo, SettingsBo> {
        return SetViewTypeRowListThreadUC()
    }
}
