/*
 * Saves the thread list row view type through the Koin-supplied settings repository and wraps its
 * result in Right, so sync never returns a Left.
 */
package lorvano.threaddit.domainlayer.usercase.settings

import lorvano.threaddit.domainlayer.DomainLayerContract
import lorvano.threaddit.domainlayer.domain.SettingsBo
import lorvano.threaddit.domainlayer.domain.SettingsRequestBo
import arrow.core.right
import org.koin.core.component.KoinComponent
import org.koin.core.component.inject
import org.koin.core.qualifier.named

class SetViewTypeRowListThreadUC : DomainLayerContract.PresentationLayer.UseCase<SettingsRequestBo, SettingsBo>, KoinComponent {

    private val settingsAppRepository: DomainLayerContract.Datalayer.SettingsAppRepository<SettingsRequestBo, SettingsBo>
            by inject(
                named("SettingsRepository")
            )

    override fun sync(params: SettingsRequestBo?) =
        settingsAppRepository.setViewTypeRow(params!!).right()
}
