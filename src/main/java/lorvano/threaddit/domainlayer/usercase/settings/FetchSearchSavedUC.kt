/*
 * Reads saved searches synchronously from the repository bound as "SettingsRepository". The
 * SettingsBo is wrapped in Right, so this use case never returns Left, and repository exceptions
 * propagate.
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

class FetchSearchSavedUC : DomainLayerContract.PresentationLayer.UseCase<Void, SettingsBo>, KoinComponent {
    private val settingsAppRepository: DomainLayerContract.Datalayer.SettingsAppRepository<SettingsRequestBo, SettingsBo>
            by inject(named("SettingsRepository"))

    /**
     * params is ignored, so null is accepted.
     */
    override fun sync(params: Void?): Either<FailureBo, SettingsBo> =
        settingsAppRepository.fetchSearchSaved().right()
}
