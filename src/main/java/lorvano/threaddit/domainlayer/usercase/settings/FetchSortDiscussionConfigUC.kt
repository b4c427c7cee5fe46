/*
 * Reads the discussion sort setting. sync ignores its params, so callers pass null. It returns the
 * Either from the settings repository's fetchSortDiscussionConfig, cast to Either<FailureBo,
 * SettingsBo>.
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

const val FETCH_SORT_DISCUSSION_UC_TAG: String = "fetch_sort_discussion_uc_tag"

/**
 * Koin resolves the repository lazily under the name "SettingsRepository", so the first sync call
 * fails if no such binding is registered.
 */
class FetchSortDiscussionConfigUC : DomainLayerContract.PresentationLayer.UseCase<Void, SettingsBo>, KoinComponent {

    //#region Props
    private val settingsAppRepository: DomainLayerContract.Datalayer.SettingsAppRepository<SettingsRequestBo, SettingsBo> by inject(named("SettingsRepository"))
    //#endregion

    //#region Public Methods
    override fun sync(params: Void?) = settingsAppRepository.fetchSortDiscussionConfig() as Either<FailureBo, SettingsBo>
    //#endregion

}
