/*
 * Drives the search screen by switching one list state between saved searches and web results.
 * setLoan seeds the saved list from the settings bridge behind a header. searchBy routes empty
 * text to that list and other text to a debounced fetch through the search bridge, and both paths
 * publish through renderList into _mainState. permitSearch records which list is showing, so a web
 * reply that arrives after the saved list was shown updates the cache without rendering it.
 * saveSearch and clearRecentHistory keep the in-memory saved list and the stored copy in step.
 */
package lorvano.threaddit.presentationlayer.feature.search.viewmodel

import lorvano.threaddit.domainlayer.domain.FailureBo
import lorvano.threaddit.domainlayer.domain.RequestSearchBo
import lorvano.threaddit.domainlayer.domain.ResponseSearchBo
import lorvano.threaddit.domainlayer.domain.SettingsBo
import lorvano.threaddit.domainlayer.domain.SettingsRequestBo
import lorvano.threaddit.domainlayer.feature.search.SearchDomainLayerBridge
import lorvano.threaddit.domainlayer.feature.settings.AppSettingsDomainLayerBridge
import lorvano.threaddit.presentationlayer.R
import lorvano.threaddit.presentationlayer.base.BaseMvvmViewModel
import lorvano.threaddit.presentationlayer.base.ScreenState
import lorvano.threaddit.presentationlayer.base.adapter.BaseViewTypeItem
import lorvano.threaddit.presentationlayer.domain.FailureVo
import lorvano.threaddit.presentationlayer.domain.FootSearchDetail
import lorvano.threaddit.presentationlayer.domain.SearchDataDetailDataVo
import lorvano.threaddit.presentationlayer.domain.SearchDetailDataVo
import lorvano.threaddit.presentationlayer.domain.SearchHeaderVo
import lorvano.threaddit.presentationlayer.domain.ThreadSearchNotInternet
import lorvano.threaddit.presentationlayer.domain.boToVoFailure
import lorvano.threaddit.presentationlayer.domain.boToVoSearchDetailVoList
import lorvano.threaddit.presentationlayer.domain.voToListSearchDetailDataBo
import lorvano.threaddit.presentationlayer.feature.search.state.SearchState

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData

import kotlinx.coroutines.Job
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch

import org.koin.core.component.KoinComponent
import org.koin.core.component.inject
import org.koin.core.qualifier.named

class SearchChildrenViewModel : BaseMvvmViewModel<AppSettingsDomainLayerBridge<SettingsRequestBo, SettingsBo>, SearchState>(),
        KoinComponent {

    private var _mainState = MutableLiveData<ScreenState<SearchState>>()

    /**
     * Each read creates a fresh MutableLiveData, so later states reach only the LiveData returned
     * by the most recent read.
     */
    override val screenState: LiveData<ScreenState<SearchState>> get() {
        _mainState = MutableLiveData()
        return _mainState
    }

    override val domainLayerBridgeId: String get() = "AppSettingsDomainLayerBridge"

    private val injectedBridge: AppSettingsDomainLayerBridge<SettingsRequestBo, SettingsBo> by inject(named(domainLayerBridgeId))
    override val bridge: AppSettingsDomainLayerBridge<SettingsRequestBo, SettingsBo> get() {
        return injectedBridge
    }

    /**
     * Web search uses its own bridge, separate from the settings bridge returned by bridge.
     */
    private val bridgeSearchBo: SearchDomainLayerBridge<RequestSearchBo, ResponseSearchBo> by inject(named(
        "SearchDomainLayerBridge"))

    /**
     * Holds the pending web search so that a newer query can cancel it before its delay ends.
     */
    private var textChangeCountDownJob: Job? = null
    /**
     * Saved searches, with the header at index 0 once setLoan has run.
     */
    private val _listSearchPreferences: MutableList<BaseViewTypeItem> = mutableListOf()
    /**
     * Web results followed by at most one FootSearchDetail, or only ThreadSearchNotInternet after
     * a no-internet failure.
     */
    private val _listSearchWeb: MutableList<BaseViewTypeItem> = mutableListOf()

    /**
     * Last query that reached the search bridge; refresh repeats it.
     */
    private var query = ""

    /**
     * True while the web list is the one on screen; getPreferenceList clears it and getWebSearch
     * sets it.
     */
    internal var permitSearch = true

    /**
     * Re-shows cached web results; while the cache is empty, the saved searches under their header.
     */
    fun setLoan() {
        // The saved list is loaded from the bridge only while it is still empty, so later calls
        // reuse the cached entries.
        if (_listSearchPreferences.isEmpty()) {
            _listSearchPreferences.add(SearchHeaderVo(R.string.search_recent, true))
            _listSearchPreferences.addAll(ResponseSearchBo(null, null, bridge.fetchSearchSaved().orNull()?.listSearchDataSaved).boToVoSearchDetailVoList())
        }
        if (_listSearchWeb.isNotEmpty()) renderList(_listSearchWeb) else getPreferenceList()
    }

    private fun getPreferenceList() {
        // Clearing the flag stops an in-flight web reply from replacing this list on screen.
        permitSearch = false
        renderList(_listSearchPreferences)
    }

    private fun getWebSearch(query: String) {
        synchronized(_listSearchWeb) {
            permitSearch = true
            textChangeCountDownJob?.cancel()
            // Because the previous job is cancelled first, only the last call made within 100 ms
            // reaches fetchSearch.
            textChangeCountDownJob = launch {
                // Short debounce so fast typing only triggers the latest search
                delay(100)

                // query is stored only after the delay, so a cancelled search leaves the previous
                // value for refresh.
                this@SearchChildrenViewModel.query = query

                bridgeSearchBo.fetchSearch(this, RequestSearchBo(query)) { either ->
                    either.fold(
                        {
                            handleErrorResponse(it)
                        },
                        {
                            // Example: with [r1, r2, foot("ab")], removing non-foot items leaves
                            // [foot("ab")]; new results [s1] are inserted at 0, giving [s1,
                            // foot("ab")], and fetchFoot then updates that foot with the new
                            // query.
                            if (_listSearchWeb.isNotEmpty()) {
                                _listSearchWeb.removeAll(_listSearchWeb.filter { it !is FootSearchDetail })
                            }

                            _listSearchWeb.addAll(0, it.boToVoSearchDetailVoList())
                            fetchFoot(query)

                            if (permitSearch)renderList(_listSearchWeb)
                        }
                    )
                }
            }
        }
    }

    fun refresh(){
        getWebSearch(query)
    }

    private fun handleErrorResponse(it: FailureBo) {
        // Only a no-internet failure is shown inside the list, replacing every web item; any other
        // failure goes to the screen state as Failure, even while the saved list is showing.
        if (it.boToVoFailure() is FailureVo.NoInternet){
            _listSearchWeb.clear()
            _listSearchWeb.add(ThreadSearchNotInternet)
            if (permitSearch) renderList(_listSearchWeb)
        }else{
            _mainState.value = ScreenState.Failure(it.boToVoFailure())
        }
    }

    private fun fetchFoot(query: String) {
        // Updating the existing footer in place lets repeated searches reuse a single footer at
        // the end of the list.
        val foot = findFootIndex()
        if (foot != -1) {
            _listSearchWeb[foot] = (_listSearchWeb[foot] as FootSearchDetail).copy(query)
        } else {
            _listSearchWeb.add(FootSearchDetail(query))
        }
    }

    private fun findFootIndex(): Int {
        _listSearchWeb.forEachIndexed { index, baseViewTypeItem ->
            if (baseViewTypeItem is FootSearchDetail) return index
        }

        return -1
    }

    private fun renderList(list: List<BaseViewTypeItem>) {
        _mainState.value = ScreenState.Render(SearchState.LoadSearchPreferencesVo(list))
    }

    fun saveSearch(redditSearchVo: SearchDetailDataVo) {

        // Duplicates are matched on name and kind; an entry that is already saved is neither moved
        // nor stored again.
        if (
        !_listSearchPreferences.any {
                it is SearchDataDetailDataVo
                        && it.searchDetailDataVo.name == redditSearchVo.name
                        && it.searchDetailDataVo.kind == redditSearchVo.kind
            }
        ) {
            // The newest pick goes first, under the header.
            _listSearchPreferences.add(1, SearchDataDetailDataVo(redditSearchVo))
            // The whole saved list, without the header, is written on each new entry.
            bridge.setSearchVo(
                SettingsRequestBo(
                    listSearchPreferences = _listSearchPreferences.filterIsInstance<SearchDataDetailDataVo>()
                        .voToListSearchDetailDataBo()
                )
            )
        }

    }

    fun clearRecentHistory(){
        bridge.setSearchVo(
            SettingsRequestBo(
                listSearchPreferences = emptyList()
            )
        )
        // Keep the first item and drop the rest of the history
        if (_listSearchPreferences.size > 1) {
            // subList is a view, so clearing it removes the entries from _listSearchPreferences
            // itself.
            _listSearchPreferences.subList(1, _listSearchPreferences.size).clear()
        }
        renderList(_listSearchPreferences)
    }

    fun searchBy(newSearch: String?) {
        // Only an empty string shows the saved list; a null newSearch takes the web path with its
        // toString() text.
        if (newSearch?.isEmpty() == true) getPreferenceList()
        else {
            getWebSearch(newSearch.toString())
        }
    }
}
