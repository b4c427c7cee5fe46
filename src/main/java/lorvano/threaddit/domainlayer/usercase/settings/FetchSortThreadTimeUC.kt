package lorvano.threaddit.domainlayer.usercase.settings

import lorvano.threaddit.domainlayer.DomainLayerContract
import lorvano.threaddit.domainlayer.domain.FailureBo
import lorvano.threaddit.domainlayer.domain.SettingsBo
import lorvano.threaddit.domainlayer.domain.SettingsRequestBo
import arrow.core.Either
import org.koin.core.component.KoinComponent
import org.koin.core.component.inject
import org.koin.core.qualifier.named

const val FETCH_SORT_THREAD_TIME_UC_TAG: String = "fetch_sort_thread_time_uc_tag"

/**
 * Ignores params, so callers pass null. Returns fetchSortThreadTimeConfig from the repository
 * unchanged, and the repository is looked up under "SettingsRepository" on first use.
 */
class FetchSortThreadTimeUC : DomainLayerContract.PresentationLayer.UseCase<Void, SettingsBo>, KoinComponent {

    //#region Props
    private val settingsAppRepository: DomainLayerContract.Datalayer.SettingsAppRepository<SettingsRequestBo, SettingsBo> by inject(named("SettingsRepository"))
    //#endregion

    //#region Public Methods
    override fun sync(params: Void?) = settingsAppRepository.fetchSortThreadTimeConfig() as Either<FailureBo, SettingsBo>
    //#endregion

}
