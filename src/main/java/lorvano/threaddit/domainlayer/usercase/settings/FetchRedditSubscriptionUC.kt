/*
 * Reads the Reddit subscription settings synchronously from the repository bound as
 * "SettingsRepository". The repository's result is passed through as an Either rather than wrapped
 * in Right.
 */
package lorvano.threaddit.domainlayer.usercase.settings

import lorvano.threaddit.domainlayer.DomainLayerContract
import lorvano.threaddit.domainlayer.domain.FailureBo
import lorvano.threaddit.domainlayer.domain.SettingsBo
import lorvano.threaddit.domainlayer.domain.SettingsRequestBo
import arrow.core.Either
import org.koin.core.component.KoinComponent
import org.koin.core.component.inject
import org.koin.core.qualifier.named

class FetchRedditSubscriptionUC : DomainLayerContract.PresentationLayer.UseCase<Void, SettingsBo>, KoinComponent {
    private val settingsAppRepository: DomainLayerContract.Datalayer.SettingsAppRepository<SettingsRequestBo, SettingsBo>
            by inject(named("SettingsRepository"))

    /**
     * The cast succeeds only if the repository returns an Either, and its type arguments are not
     * checked at runtime. params is unused.
     */
    override fun sync(params: Void?): Either<FailureBo, SettingsBo> =
        settingsAppRepository.fetchRedditSubscription() as Either<FailureBo, SettingsBo>
}
