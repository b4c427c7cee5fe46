package lorvano.threaddit.domainlayer.di

import lorvano.threaddit.domainlayer.DomainLayerContract
import lorvano.threaddit.domainlayer.domain.SettingsBo
import lorvano.threaddit.domainlayer.usercase.settings.FetchRedditSubscriptionUC

import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

/**
 * Declared with a SettingsBo result and an unknown input, so callers must cast to supply
 * a request.
 */
internal object FetchRedditSubscriptionUCDefinition : Function2<Scope, ParametersHolder, DomainLayerContract.PresentationLayer.UseCase<*, SettingsBo>> {
    override operator fun invoke(scope: Scope, parametersHolder: ParametersHolder): DomainLayerContract.PresentationLayer.UseCase<*, SettingsBo> {
        return FetchRedditSubscriptionUC()
    }
}
