/*
 * Saves the thread time sort setting by passing the request, null included, to the settings
 * repository and casting its result to an Either of failure or updated settings.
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

class SetSortThreadTimeThreadUC : DomainLayerContract.PresentationLayer.UseCase<SettingsRequestBo, SettingsBo>, KoinComponent {

    /**
     * Koin resolves this lazily on first use, so a definition named SettingsRepository must exist
     * before sync runs.
     */
    private val settingsAppRepository: DomainLayerContract.Datalayer.SettingsAppRepository<SettingsRequestBo, SettingsBo>
            by inject(
                named("SettingsRepository")
            )

    override fun sync(params: SettingsRequestBo?): Either<FailureBo, SettingsBo> =
        settingsAppRepository.setSortThreadTime(params) as Either<FailureBo, SettingsBo>
}
