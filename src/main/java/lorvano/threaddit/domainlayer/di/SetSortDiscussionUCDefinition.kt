/*
 * Builds SetSortDiscussionUC as a Koin definition function with a fully typed use case from
 * SettingsRequestBo to SettingsBo.
 */
package lorvano.threaddit.domainlayer.di

import lorvano.threaddit.domainlayer.DomainLayerContract
import lorvano.threaddit.domainlayer.domain.SettingsBo
import lorvano.threaddit.domainlayer.domain.SettingsRequestBo
import lorvano.threaddit.domainlayer.usercase.settings.SetSortDiscussionUC

import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

internal object SetSortDiscussionUCDefinition : Function2<Scope, ParametersHolder, DomainLayerContract.PresentationLayer.UseCase<SettingsRequestBo, SettingsBo>> {
    override operator fun invoke(
        scope: Scope,
        parametersHolder: ParametersHolder
    ): DomainLayerContract.PresentationLayer.UseCase<SettingsRequestBo, SettingsBo> {
        // Unlike the star-projected sort config definitions, this lets callers pass a
        // SettingsRequestBo without casting; the arguments are ignored, and each call builds a new
        // instance.
        return SetSortDiscussionUC()
    }
}
