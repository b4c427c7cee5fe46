/*
 * Backs a dialog that lists the sort options for threads, discussions or time ranges and saves the
 * option the user picks. initial stores the list type, reads the current settings through the
 * bridge and emits every value of the matching enum as SortDataVo items, each built with the
 * currently saved value. changeSort maps the picked item back to an enum value by idSort, writes
 * it through the bridge and emits a refresh, a time-range request or a failure. Read screenState
 * before calling initial or changeSort, because only that getter creates the LiveData they write,
 * and call initial before changeSort.
 */
package lorvano.threaddit.presentationlayer.feature.sort.viewmodel

import lorvano.threaddit.domainlayer.domain.FailureBo
import lorvano.threaddit.domainlayer.domain.SettingsBo
import lorvano.threaddit.domainlayer.domain.SettingsRequestBo
import lorvano.threaddit.domainlayer.domain.SortThreadDiscussion
import lorvano.threaddit.domainlayer.domain.SortThreadRequestBo
import lorvano.threaddit.domainlayer.domain.SortTypeThread
import lorvano.threaddit.domainlayer.domain.TimeSort
import lorvano.threaddit.domainlayer.feature.settings.AppSettingsDomainLayerBridge
import lorvano.threaddit.presentationlayer.base.BaseMvvmViewModel
import lorvano.threaddit.presentationlayer.base.ScreenState
import lorvano.threaddit.presentationlayer.domain.SortDataVo
import lorvano.threaddit.presentationlayer.domain.TypeSortList
import lorvano.threaddit.presentationlayer.domain.boToThreadViewType
import lorvano.threaddit.presentationlayer.domain.boToVoFailure
import lorvano.threaddit.presentationlayer.domain.sortDataVo
import lorvano.threaddit.presentationlayer.domain.toSortDiscussionThreadVo
import lorvano.threaddit.presentationlayer.feature.sort.ui.state.SortState

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData

import org.koin.core.component.inject
import org.koin.core.qualifier.named

class ItemSortListDialogViewModel : BaseMvvmViewModel<AppSettingsDomainLayerBridge<SettingsRequestBo, SettingsBo>, SortState>() {

    /**
     * Created only inside the screenState getter; initial and changeSort assign to it directly and
     * throw UninitializedPropertyAccessException if screenState was never read.
     */
    private lateinit var _mainState: MutableLiveData<ScreenState<SortState>>

    /**
     * Set by initial and read by changeSort to choose which enum and which bridge setter to use.
     */
    private lateinit var typeSortList: TypeSortList

    /**
     * Koin resolves this delegate on first access to bridge, using domainLayerBridgeId as the
     * named qualifier.
     */
    private val bridgeDelegate = inject<AppSettingsDomainLayerBridge<SettingsRequestBo, SettingsBo>>(named(domainLayerBridgeId))

    override val bridge: AppSettingsDomainLayerBridge<SettingsRequestBo, SettingsBo>
        get() = bridgeDelegate.value

    override val screenState: LiveData<ScreenState<SortState>>
        get() {
            if (!::_mainState.isInitialized)
                _mainState = MutableLiveData()
            return _mainState
        }

    override val domainLayerBridgeId: String
        get() = "AppSettingsDomainLayerBridge"

    /**
     * Each branch maps every enum value, so the dialog always shows the full set of options.
     */
    fun initial(typeSortList: TypeSortList) {
        this.typeSortList = typeSortList
        _mainState.value = when(typeSortList){
            // THREAD reads the same settings call as TIME, but it takes the current value from the
            // thread sort's detail rather than from its time range.
            TypeSortList.THREAD -> bridge.fetchTreadSortTime().fold(
                    ifLeft = {it.response()},
                    ifRight = { settings ->
                        ScreenState.Render<SortState>(SortState.LoanList(SortTypeThread.values().map {
                            it.boToThreadViewType().sortDataVo(settings.sortThreadBo.boToThreadViewType().sortDetailVo?.sortThreadEnumVo)
                        }.toList()))
                    }
            )
            TypeSortList.DISCUSSION -> bridge.fetchThreadDiscussionSort().fold(
                    ifLeft = {it.response()},
                    ifRight = { settings ->
                        ScreenState.Render<SortState>(SortState.LoanList(SortThreadDiscussion.values().map {
                            // The discussion branch passes the stored discussion sort as it is,
                            // with no view conversion first.
                            it.boToThreadViewType().sortDataVo(settings.sortThreadDiscussion)
                        }.toList()))
                    }
            )
            TypeSortList.TIME -> bridge.fetchTreadSortTime().fold(
                    ifLeft = {it.response()},
                    ifRight = { settings ->
                        ScreenState.Render<SortState>(SortState.LoanList(TimeSort.values().map {
                            // The safe call lets a null sortThreadBo pass null as the current time
                            // value instead of failing.
                            it.boToThreadViewType().sortDataVo(settings.sortThreadBo?.timeSort)
                        }.toList()))
                    }
            )
        }
    }

    /**
     * Depends on typeSortList, so initial must have run first on this instance.
     */
    fun changeSort(sortDataVo: SortDataVo) {
        _mainState.value = when(typeSortList){
            TypeSortList.THREAD -> changesInSortThread(sortDataVo)
            TypeSortList.DISCUSSION -> changesInSortDiscussion(sortDataVo)
            TypeSortList.TIME -> changesInTimeDiscussion(sortDataVo)
        }

    }

    private fun changesInTimeDiscussion(sortDataVo: SortDataVo): ScreenState<SortState> {
        // An item whose idSort matches no TimeSort leaves sort null, and that null goes into the
        // request unchanged.
        val sort = TimeSort.values().find { it.value == sortDataVo.idSort }
        val settingsRequestBo = SettingsRequestBo(sortThreadRequestBo = SortThreadRequestBo(timeSort = sort))
        return bridge.setThreadTimeSort(settingsRequestBo).fold(
                ifLeft = { it.response() },
                ifRight = { ScreenState.Render(SortState.RefreshThread(it.sortThreadBo.boToThreadViewType().sortDetailVo)) }
        )
    }

    /**
     * A failure is emitted as a Render holding SortState.Failure, on the same channel as success
     * states.
     */
    private fun FailureBo.response() = ScreenState.Render<SortState>(SortState.Failure(boToVoFailure()))

    private fun changesInSortThread(sortDataVo: SortDataVo): ScreenState<SortState> {
        // As with time, an unmatched idSort sends a null sort to setThreadSort.
        val sort = SortTypeThread.values().find { it.value == sortDataVo.idSort }
        val settingsRequestBo = SettingsRequestBo( sortThreadRequestBo = SortThreadRequestBo(sort))
        return bridge.setThreadSort(settingsRequestBo).fold(
                ifLeft = { it.response() },
                ifRight = {
                    // These sorts still need a time range chosen
                    when(sort){
                        // The sort is already saved at this point; the settings returned by the
                        // bridge are ignored in these two branches.
                        SortTypeThread.CONTROVERSIAL -> ScreenState.Render(SortState.SelectedTime)
                        SortTypeThread.TOP -> ScreenState.Render(SortState.SelectedTime)
                        else -> ScreenState.Render(SortState.RefreshThread(it.sortThreadBo.boToThreadViewType().sortDetailVo))
                    }
                }
        )
    }


    private fun changesInSortDiscussion(sortDataVo: SortDataVo): ScreenState<SortState> {
        // Unlike the thread and time lookups, an unmatched idSort falls back to BEST, so the
        // request never carries a null discussion sort.
        val sort = SortThreadDiscussion.values().find { it.value == sortDataVo.idSort }?:SortThreadDiscussion.BEST
        val settingsRequestBo = SettingsRequestBo( sortThreadDiscussion = sort)
        // On success, RefreshDiscussion is built from the chosen item,
        // not from stored settings.
        return bridge.setDiscussionSort(settingsRequestBo).fold(
                ifLeft = { it.response() },
                ifRight = { ScreenState.Render(SortState.RefreshDiscussion(sortDataVo.toSortDiscussionThreadVo())) }
        )
    }
}
