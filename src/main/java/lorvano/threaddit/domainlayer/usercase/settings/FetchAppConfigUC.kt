/*
 * Reads the app configuration synchronously from the repository bound as "SettingsRepository". The
 * result is wrapped in Right, so this use case never returns a FailureBo itself, and exceptions
 * thrown by the repository go to the caller.
 */
package lorvano.threaddit.domainlayer.usercase.settings

import lorvano.threaddit.domainlayer.DomainLayerContract
import lorvano.threaddit.domainlayer.domain.FailureBo
import lorvano.threaddit.domainlayer.domain.SettingsBo
import lorvano.threaddit.domainlayer.domain.SettingsRequestBo
import arrow.core.Either
import arrow.core.right
import org.koin.core.component.KoinComponent
import org.koin.core.component.inject
import org.koin.core.qualifier.named

class FetchAppConfigUC : DomainLayerContract.PresentationLayer.UseCase<Void, SettingsBo>, KoinComponent {
    /**
     * Koin injects this lazily under the shared "SettingsRepository" qualifier.
     */
    private val settingsAppRepository: DomainLayerContract.Datalayer.SettingsAppRepository<SettingsRequestBo, SettingsBo>
            by inject(named("SettingsRepository"))

    /**
     * params is ignored, so null is accepted.
     */
    override fun sync(params: Void?): Either<FailureBo, SettingsBo> =
        settingsAppRepository.fetchAppConfig().right()
}
