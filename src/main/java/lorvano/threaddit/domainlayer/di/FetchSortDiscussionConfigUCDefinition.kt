/*
 * Builds FetchSortDiscussionConfigUC as a Koin definition function taking a Scope and
 * ParametersHolder.
 */
package lorvano.threaddit.domainlayer.di

import lorvano.threaddit.domainlayer.DomainLayerContract
import lorvano.threaddit.domainlayer.domain.SettingsBo
import lorvano.threaddit.domainlayer.usercase.settings.FetchSortDiscussionConfigUC

import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

/**
 * Only the input is star-projected; the result is declared as SettingsBo.
 */
internal object FetchSortDiscussionConfigUCDefinition : Function2<Scope, ParametersHolder, DomainLayerContract.PresentationLayer.UseCase<*, SettingsBo>> {
    /**
     * Callers can read results as SettingsBo without a cast but need one to supply a request,
     * since the input type is unknown to them; neither argument is used, and each call creates a
     * new instance.
     */
    override operator fun invoke(scope: Scope, parametersHolder: ParametersHolder): DomainLayerContract.PresentationLayer.UseCase<*, SettingsBo> {
        return FetchSortDiscussionConfigUC()
    }
}
