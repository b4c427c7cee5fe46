/*
 * Stores the changelog setting. sync passes its request to the settings repository's setChangeLog
 * and wraps the result in Either.right, so this use case never returns a left.
 */
package lorvano.threaddit.domainlayer.usercase.settings

import lorvano.threaddit.domainlayer.DomainLayerContract
import lorvano.threaddit.domainlayer.domain.SettingsBo
import lorvano.threaddit.domainlayer.domain.SettingsRequestBo
import arrow.core.right
import org.koin.core.component.KoinComponent
import org.koin.core.component.inject
import org.koin.core.qualifier.named

const val SET_CHANGELOG_UC_TAG: String = "set_changelog_uc_tag"

/**
 * params must be non-null, because a null request throws NullPointerException at the !! before the
 * repository runs.
 */
class SetChangeLogUC : DomainLayerContract.PresentationLayer.UseCase<SettingsRequestBo, SettingsBo>, KoinComponent {

    //#region Props
    private val settingsAppRepository: DomainLayerContract.Datalayer.SettingsAppRepository<SettingsRequestBo, SettingsBo> by inject(
        named(
            "SettingsRepository"
        )
    )

    //#endregion

    //#region Public Methods
    override fun sync(params: SettingsRequestBo?) = settingsAppRepository.setChangeLog(params!!).right()
    //#endregion

}
