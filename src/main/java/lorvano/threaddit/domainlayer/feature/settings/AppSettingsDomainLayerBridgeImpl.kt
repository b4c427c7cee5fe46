/*
 * Routes settings reads and writes from the presentation side to use cases that Koin supplies by
 * string qualifier. Each method reads one use-case field and calls sync on it, handing back that
 * Either unchanged, so the bridge adds no mapping, caching or error handling. Fetch methods call
 * sync without a request, while set methods forward the caller's SettingsRequestBo as given. The
 * object keeps no state of its own beyond the injected use-case references.
 */
package lorvano.threaddit.domainlayer.feature.settings

import lorvano.threaddit.domainlayer.DomainLayerContract
import lorvano.threaddit.domainlayer.domain.FailureBo
import lorvano.threaddit.domainlayer.domain.SettingsBo
import lorvano.threaddit.domainlayer.domain.SettingsRequestBo
import arrow.core.Either
import org.koin.core.Koin
import org.koin.core.component.KoinComponent
import org.koin.core.component.inject
import org.koin.core.qualifier.named

/**
 * As a Kotlin object there is one shared instance, so every caller reaches the same injected use
 * cases; KoinComponent lets inject resolve against the global Koin container.
 */
object AppSettingsDomainLayerBridgeImpl : AppSettingsDomainLayerBridge<SettingsRequestBo, SettingsBo>, KoinComponent {

    /**
     * inject resolves lazily: the qualifier is looked up on the field's first access. A qualifier
     * with no matching Koin definition therefore fails only when the method using that field first
     * runs, not when the object is created. Fetch use cases accept a nullable request.
     */
    private val fetchAppConfigUC: DomainLayerContract.PresentationLayer.UseCase<SettingsRequestBo?, SettingsBo> by inject(named("fetch_app_config_uc_tag"))
    private val fetchSearchSavedUC: DomainLayerContract.PresentationLayer.UseCase<SettingsRequestBo?, SettingsBo> by inject(named("fetch_search_saved_uc_tag"))
    private val fetchSortThreadUC: DomainLayerContract.PresentationLayer.UseCase<SettingsRequestBo?, SettingsBo> by inject(named("fetch_sort_thread_uc_tag"))
    private val fetchSortTimeThreadUC: DomainLayerContract.PresentationLayer.UseCase<SettingsRequestBo?, SettingsBo> by inject(named("fetch_sort_thread_time_uc_tag"))
    private val fetchSortDiscussionUC: DomainLayerContract.PresentationLayer.UseCase<SettingsRequestBo?, SettingsBo> by inject(named("fetch_sort_discussion_uc_tag"))
    private val fetchSubscriptionUC: DomainLayerContract.PresentationLayer.UseCase<SettingsRequestBo?, SettingsBo> by inject(named("fetch_reddit_subscription_uc_tag"))
    /**
     * Setter use cases take a non-null request type, so every set method must be given a
     * SettingsRequestBo.
     */
    private val setSortDiscussionUC: DomainLayerContract.PresentationLayer.UseCase<SettingsRequestBo, SettingsBo> by inject(named("set_sort_discussion_uc_tag"))
    private val setSortThreadUC: DomainLayerContract.PresentationLayer.UseCase<SettingsRequestBo, SettingsBo> by inject(named("set_sort_thread_uc_tag"))
    private val setSortTimeThreadUC: DomainLayerContract.PresentationLayer.UseCase<SettingsRequestBo, SettingsBo> by inject(named("set_sort_time_thread_uc_tag"))
    private val setRedditUC: DomainLayerContract.PresentationLayer.UseCase<SettingsRequestBo, SettingsBo> by inject(named("set_reddit_uc_tag"))
    private val setPopUpRvUC: DomainLayerContract.PresentationLayer.UseCase<SettingsRequestBo, SettingsBo> by inject(named("set_popup_rv_uc_tag"))
    private val setChangeLog: DomainLayerContract.PresentationLayer.UseCase<SettingsRequestBo, SettingsBo> by inject(named("set_changelog_uc_tag"))
    private val setSearchPreferenceList: DomainLayerContract.PresentationLayer.UseCase<SettingsRequestBo, SettingsBo> by inject(named("set_search_list_thread_uc_tag"))
    private val setLoginPulsePreferenceList: DomainLayerContract.PresentationLayer.UseCase<SettingsRequestBo, SettingsBo> by inject(named("set_pulse_login_thread_uc_tag"))
    private val setChangeViewType: DomainLayerContract.PresentationLayer.UseCase<SettingsRequestBo, SettingsBo> by inject(named("set_view_type_row_thread_uc_tag"))


    /**
     * Only delegates to the KoinComponent default, so the lazy injections above resolve against
     * the same container as other components.
     */
    override fun getKoin(): Koin {
        return super.getKoin()
    }


    /**
     * Left carries the FailureBo produced by the use case and Right the loaded SettingsBo; neither
     * side is inspected here.
     */
    override fun fetchConfig(): Either<FailureBo, SettingsBo> =
        this.fetchAppConfigUC.sync()

    override fun fetchTreadSortTime(): Either<FailureBo, SettingsBo> =
        this.fetchSortTimeThreadUC.sync()

    override fun fetchThreadDiscussionSort(): Either<FailureBo, SettingsBo> =
        this.fetchSortDiscussionUC.sync()

    override fun fetchThreadSort(): Either<FailureBo, SettingsBo> =
        this.fetchSortThreadUC.sync()

    /**
     * The request is passed through untouched; any validation is left to the use case.
     */
    override fun setDiscussionSort(params: SettingsRequestBo): Either<FailureBo, SettingsBo> =
        this.setSortDiscussionUC.sync(params)


    override fun setThreadSort(params: SettingsRequestBo): Either<FailureBo, SettingsBo> =
        this.setSortThreadUC.sync(params)


    override fun setThreadTimeSort(params: SettingsRequestBo): Either<FailureBo, SettingsBo> =
        this.setSortTimeThreadUC.sync(params)

    override fun fetchSubscription(): Either<FailureBo, SettingsBo> =
        this.fetchSubscriptionUC.sync()

    override fun setReddit(settingsRequestBo: SettingsRequestBo): Either<FailureBo, SettingsBo> =
        this.setRedditUC.sync(settingsRequestBo)

    override fun fetchSearchSaved(): Either<FailureBo, SettingsBo> =
        fetchSearchSavedUC.sync()

    /**
     * Despite the method name, the write goes through the use case registered under the search
     * list qualifier.
     */
    override fun setSearchVo(params: SettingsRequestBo): Either<FailureBo, SettingsBo> =
        setSearchPreferenceList.sync(params)

    /**
     * Forwards to the use case registered under the pulse login qualifier.
     */
    override fun setVisiblePulse(params: SettingsRequestBo): Either<FailureBo, SettingsBo> =
        setLoginPulsePreferenceList.sync(params)

    override fun setChangeViewTypeRow(params: SettingsRequestBo): Either<FailureBo, SettingsBo> =
        setChangeViewType.sync(params)

    override fun setPopUpRv(params: SettingsRequestBo): Either<FailureBo, SettingsBo> =
        setPopUpRvUC.sync(params)

    /**
     * Inside the body, setChangeLog without parentheses names the injected property, not this
     * function, because Kotlin resolves a bare name followed by .sync as the property; the call
     * reaches the use case and does not recurse.
     */
    override fun setChangeLog(params: SettingsRequestBo): Either<FailureBo, SettingsBo> =
        setChangeLog.sync(params)

}
