/*
 * Holds search screen state: a Koin-injected settings bridge and a stored list of
 * search-preference items, which setLoan pushes as a Render state carrying
 * LoadSearchPreferencesVo. Emissions reach only the LiveData that the screenState getter handed
 * out last.
 */
package lorvano.threaddit.presentationlayer.feature.search.viewmodel

import lorvano.threaddit.domainlayer.domain.SettingsBo
import lorvano.threaddit.domainlayer.domain.SettingsRequestBo
import lorvano.threaddit.domainlayer.feature.settings.AppSettingsDomainLayerBridge
import lorvano.threaddit.presentationlayer.base.BaseMvvmViewModel
import lorvano.threaddit.presentationlayer.base.ScreenState
import lorvano.threaddit.presentationlayer.base.adapter.BaseViewTypeItem
import lorvano.threaddit.presentationlayer.feature.search.state.SearchState

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData

import org.koin.core.component.inject
import org.koin.core.qualifier.named

class SearchViewModel : BaseMvvmViewModel<AppSettingsDomainLayerBridge<SettingsRequestBo, SettingsBo>, SearchState>() {

	private var _mainState = MutableLiveData<ScreenState<SearchState>>()

	// Every access hands out a fresh LiveData instance
	override val screenState: LiveData<ScreenState<SearchState>>
		get() {
			// Replacing the backing field means renderList writes only to the instance from the
			// latest read, so observers of earlier instances receive nothing further.
			_mainState = MutableLiveData()
			return _mainState
		}

	/**
	 * Resolved lazily on first use with the qualifier from domainLayerBridgeId, so that name must
	 * match the Koin definition.
	 */
	override val bridge: AppSettingsDomainLayerBridge<SettingsRequestBo, SettingsBo> by inject(named(domainLayerBridgeId))
	private var _listSearchPreferences: List<BaseViewTypeItem> = ArrayList()

	fun setLoan(){
		// With an empty list no state is emitted.
		if(_listSearchPreferences.isNotEmpty()){
			renderList(_listSearchPreferences)
		}
	}

	private fun renderList(list: List<BaseViewTypeItem> ){
		_mainState.value = ScreenState.Render(SearchState.LoadSearchPreferencesVo(list))
	}

	override val domainLayerBridgeId: String get() {
		return "AppSettingsDomainLayerBridge"
	}
}
