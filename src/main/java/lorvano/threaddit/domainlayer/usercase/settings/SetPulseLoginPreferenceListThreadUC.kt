/*
 * Saves the login pulse setting. The settings request goes to the Koin-injected settings
 * repository, and its result comes back as a successful Either.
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

class SetPulseLoginPreferenceListThreadUC :
    DomainLayerContract.PresentationLayer.UseCase<SettingsRequestBo, SettingsBo>, KoinComponent {

    private val settingsAppRepository: DomainLayerContract.Datalayer.SettingsAppRepository<SettingsRequestBo, SettingsBo> by inject(
        named("SettingsRepository")
    )

    override fun sync(params: SettingsRequestBo?): Either<FailureBo, SettingsBo> {
        // A null params throws here. Wrapping with right() means repository failures can only
        // surface as exceptions, never as Left.
        return settingsAppRepository.setLoginPulse(params!!).right()
    }

}
