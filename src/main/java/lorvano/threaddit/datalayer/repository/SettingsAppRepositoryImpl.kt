/*
 * Stores user settings through two preference data sources and reports them back as one SettingsBo
 * snapshot. Every setter writes its field first and then rebuilds the snapshot with
 * getDefaultSortThreadBo, so the returned value reflects the stored state after the write. The
 * fetch methods do not narrow the result to what their names suggest. Each one returns the same
 * full snapshot, wrapped in right where the contract asks for an Either, so none of them builds a
 * failure value.
 */
package lorvano.threaddit.datalayer.repository

import lorvano.threaddit.datalayer.DataLayerContract
import lorvano.threaddit.domainlayer.DomainLayerContract
import lorvano.threaddit.domainlayer.domain.FailureBo
import lorvano.threaddit.domainlayer.domain.GUEST_ID
import lorvano.threaddit.domainlayer.domain.SettingsBo
import lorvano.threaddit.domainlayer.domain.SettingsRequestBo
import lorvano.threaddit.domainlayer.domain.SortThreadBo
import arrow.core.Either
import arrow.core.right
import org.koin.core.component.KoinComponent
import org.koin.core.component.inject
import org.koin.core.qualifier.named

class SettingsAppRepositoryImpl : DomainLayerContract.Datalayer.SettingsAppRepository<SettingsRequestBo, SettingsBo>, KoinComponent {

    /**
     * Resolved under the same qualifier as the search repository's preferences source.
     */
    private val userProfileDataSource by inject<DataLayerContract.SettingsPreferencesDataSource>(named("appPreferencesDataSource"))
    private val userPreferenceDataSource by inject<DataLayerContract.UserPreferenceDataSource>(named("userPreferenceDataSource"))

    override fun fetchAppConfig(): SettingsBo = getDefaultSortThreadBo()

    override fun fetchSortDiscussionConfig(): Either<FailureBo, SettingsBo?> = getDefaultSortThreadBo().right()

    override fun fetchSortThreadTimeConfig(): Either<FailureBo, SettingsBo?> = getDefaultSortThreadBo().right()

    override fun fetchSortThreadConfig(): Either<FailureBo, SettingsBo?> = getDefaultSortThreadBo().right()

    override fun fetchRedditSubscription(): Either<FailureBo, SettingsBo?> = getDefaultSortThreadBo().right()

    /**
     * Any selected account whose id differs from GUEST_ID counts as logged in. This value fills
     * the first field of SortThreadBo.
     */
    private fun isLogin(): Boolean = userPreferenceDataSource.fetchAccountSelected().id != GUEST_ID

    override fun setSortDiscussionConfig(params: SettingsRequestBo?): Either<FailureBo, SettingsBo?> {
        userProfileDataSource.setSortDiscussion(params?.sortThreadDiscussion)
        return getDefaultSortThreadBo().right()
    }

    override fun setSortThreadConfig(params: SettingsRequestBo?): Either<FailureBo, SettingsBo?> {
        // The request is first copied with the same two fields. Only the sort type and the time
        // sort of its thread part are then written.
        SettingsRequestBo(
            params?.sortThreadRequestBo,
            params?.sortThreadDiscussion
        ).let {
            userProfileDataSource.setSortThread(it.sortThreadRequestBo?.sortTypeThread)
            userProfileDataSource.setSortTimeThread(it.sortThreadRequestBo?.timeSort)
        }
        return getDefaultSortThreadBo().right()
    }

    override fun setSortThreadTime(params: SettingsRequestBo?): Either<FailureBo, SettingsBo?> {
        userProfileDataSource.setSortTimeThread(params?.sortThreadRequestBo?.timeSort)
        return getDefaultSortThreadBo().right()
    }

    override fun setRedditConfig(params: SettingsRequestBo?): Either<FailureBo, SettingsBo?> {
        userProfileDataSource.setRedditConfig(params?.sortThreadRequestBo?.redditBo)
        // The config is always stored, but the subscription list is updated only when the id is
        // not "-100". With null params the id is null, which differs from "-100", so the list
        // update still runs with null.
        if (params?.sortThreadRequestBo?.redditBo?.id != "-100")
            userPreferenceDataSource.updateSelectedSubscriptionList(params?.sortThreadRequestBo?.redditBo)
        return getDefaultSortThreadBo().right()
    }

    override fun fetchSearchSaved(): SettingsBo = getDefaultSortThreadBo()

    /**
     * fetchSearchSaved returns the full snapshot, so the result carries every setting and not only
     * the saved searches.
     */
    override fun setSearchPreferenceList(params: SettingsRequestBo?): Either<FailureBo, SettingsBo> {
        userProfileDataSource.setSearchPreferenceList(params?.listSearchPreferences)
        return fetchSearchSaved().right()
    }

    /**
     * These setters pass the whole request object and leave picking the field to the data source.
     */
    override fun setLoginPulse(params: SettingsRequestBo): SettingsBo {
        userProfileDataSource.setLoginPulse(params)
        return getDefaultSortThreadBo()
    }

    override fun setViewTypeRow(params: SettingsRequestBo): SettingsBo {
        userProfileDataSource.setViewRow(params)
        return getDefaultSortThreadBo()
    }

    override fun setPopUpRv(params: SettingsRequestBo): SettingsBo {
        userProfileDataSource.setPopUpRv(params)
        return getDefaultSortThreadBo()
    }

    override fun setChangeLog(params: SettingsRequestBo): SettingsBo {
        userProfileDataSource.setChangeLogRv(params)
        return getDefaultSortThreadBo()
    }

    /**
     * Every call rereads each value from the stores, so the snapshot is never cached. The
     * SettingsBo arguments are positional and follow a different order than the reads. A new field
     * must therefore be placed by the constructor's order, not by where it is read.
     */
    private fun getDefaultSortThreadBo(): SettingsBo {
        val loginPulse = userProfileDataSource.fetchRequirePulseLogin()
        val sortThreadConfig = SortThreadBo(
            isLogin(),
            userProfileDataSource.fetchThreadSort(),
            userProfileDataSource.fetchThreadTimeSort(),
            userProfileDataSource.fetchRedditSelected()
        )
        val viewTypeRow = userProfileDataSource.fetchViewTypeRow()
        val popup = userProfileDataSource.fetchShowPopUp()
        val sortDiscussion = userProfileDataSource.fetchThreadDiscussionSort()
        val redditList = userProfileDataSource.fetchUserRedditSubscriptionList()
        val searchSaved = userProfileDataSource.fetchSearchPreferencesSaved()
        val showChangeLog = userProfileDataSource.fetchVisibleChangeLog()
        return SettingsBo(
            loginPulse,
            sortThreadConfig,
            sortDiscussion,
            redditList,
            searchSaved,
            viewTypeRow,
            popup,
            showChangeLog
        )
    }
}
