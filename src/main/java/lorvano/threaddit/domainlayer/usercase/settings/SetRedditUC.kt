/*
 * Saves the Reddit configuration through the Koin-injected settings repository and returns the
 * repository's result cast to Either<FailureBo, SettingsBo>.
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

class SetRedditUC : DomainLayerContract.PresentationLayer.UseCase<SettingsRequestBo, SettingsBo>, KoinComponent {

    private val settingsAppRepository: DomainLayerContract.Datalayer.SettingsAppRepository<SettingsRequestBo, SettingsBo> by inject(
        named("SettingsRepository")
    )

    override fun sync(params: SettingsRequestBo?): Either<FailureBo, SettingsBo> {
        // Unlike the pop-up and pulse use cases, this one passes params on even when it is null.
        // At runtime the cast checks only that setRedditConfig returned an Either, not its type
        // arguments.
        return settingsAppRepository.setRedditConfig(params) as Either<FailureBo, SettingsBo>
    }

}
