/*
 * Searches communities or profiles for a name through an injected domain bridge and exposes the
 * results as screen state. setLoan must run first: it emits Loading, stores the search type and
 * request, then picks the bridge call. Each bridge result goes to handleSuccessResponse, which
 * appends rows to one shared list and emits Render, or to handleErrorResponse. refresh clears that
 * list and repeats the stored request.
 */
package lorvano.threaddit.presentationlayer.feature.search.viewmodel

import lorvano.threaddit.domainlayer.domain.FailureBo
import lorvano.threaddit.domainlayer.domain.RequestSearchBo
import lorvano.threaddit.domainlayer.domain.ResponseSearchBo
import lorvano.threaddit.domainlayer.feature.search.SearchDomainLayerBridge
import lorvano.threaddit.presentationlayer.base.BaseMvvmViewModel
import lorvano.threaddit.presentationlayer.base.ScreenState
import lorvano.threaddit.presentationlayer.domain.FailureVo
import lorvano.threaddit.presentationlayer.domain.ThreadDetailSearchNotInternet
import lorvano.threaddit.presentationlayer.domain.ThreadSearchNotFound
import lorvano.threaddit.presentationlayer.domain.TypeSearchProfileFragment
import lorvano.threaddit.presentationlayer.domain.boToVoFailure
import lorvano.threaddit.presentationlayer.domain.boToVoSearchFullDetailVoList
import lorvano.threaddit.presentationlayer.feature.search.state.SearchDetailState
import lorvano.threaddit.presentationlayer.feature.search.ui.adapter.SearchDetailViewType
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import arrow.core.Either
import org.koin.core.component.inject
import org.koin.core.qualifier.named

class SearchDetailsViewModel : BaseMvvmViewModel<SearchDomainLayerBridge<RequestSearchBo, ResponseSearchBo>, SearchDetailState>() {

    /**
     * Resolved lazily by Koin, using domainLayerBridgeId as the qualifier name.
     */
    override val bridge: SearchDomainLayerBridge<RequestSearchBo, ResponseSearchBo> by inject(named(domainLayerBridgeId))

    override val screenState: LiveData<ScreenState<SearchDetailState>>
        get() {
            _mainState = MutableLiveData()
            return _mainState
        }

    /**
     * Set only by setLoan, so calling refresh first throws UninitializedPropertyAccessException.
     */
    private lateinit var requestSearchBo: RequestSearchBo
    /**
     * Starts true and is only ever set to false, in handleSuccessResponse.
     */
    private var _hasMoreElements: Boolean = true

    private lateinit var searchProfileFragment: TypeSearchProfileFragment

    private var _mainState: MutableLiveData<ScreenState<SearchDetailState>> = MutableLiveData()
    /**
     * Rows accumulate across responses, and this same list instance is passed in every LoadData.
     */
    private val _listData: MutableList<SearchDetailViewType> = mutableListOf()

    fun setLoan(searchName: String?, searchProfileFragment: TypeSearchProfileFragment) {
        _mainState.value = ScreenState.Loading

        this.searchProfileFragment = searchProfileFragment
        requestSearchBo = RequestSearchBo(searchName)

        selectedLoad()
    }

    private fun selectedLoad() {
        // Any other search type issues no request, so the state stays at Loading.
        when (searchProfileFragment) {
            TypeSearchProfileFragment.COMMUNITIES -> {
                loadCommunities()
            }
            TypeSearchProfileFragment.PROFILES -> {
                loadProfiles()
            }
            else -> {}
        }
    }

    private fun loadProfiles() {
        bridge.fetchProfiles(this, requestSearchBo) {
            when (it) {
                is Either.Right -> {
                    handleSuccessResponse(it.value)
                }
                is Either.Left -> {
                    handleErrorResponse(it.value)
                }
            }
        }
    }

    private fun loadCommunities() {
        bridge.fetchCommunities(this, requestSearchBo) {
            when (it) {
                is Either.Right -> {
                    handleSuccessResponse(it.value)
                }
                is Either.Left -> {
                    handleErrorResponse(it.value)
                }
            }
        }
    }

    private fun handleSuccessResponse(responseSearchBo: ResponseSearchBo?) {
        // A dist of 0 on an empty list adds a not-found row. A dist of 12 ends paging, while 25
        // keeps it open. A null response has a null dist, so it falls to the else branch, where
        // null becomes 0 and also ends paging.
        if (responseSearchBo?.dist == 0 && _listData.isEmpty()) {
            _listData.add(ThreadSearchNotFound)
            _hasMoreElements = false
        } else {
            if ((responseSearchBo?.dist ?: 0) < 20) {
                _hasMoreElements = false
            }
        }

        // Mapped rows go after any not-found row already added.
        _listData.addAll(responseSearchBo.boToVoSearchFullDetailVoList())
        _mainState.value = ScreenState.Render(SearchDetailState.LoadData(_listData))
    }

    private fun handleErrorResponse(failureBo: FailureBo) {
        // No internet replaces all rows with a single marker row, rendered as data. Any other
        // failure emits a Failure state.
        if (failureBo.boToVoFailure() is FailureVo.NoInternet) {
            _listData.clear()
            _listData.add(ThreadDetailSearchNotInternet)
            _mainState.value = ScreenState.Render(SearchDetailState.LoadData(_listData))
        } else {
            _mainState.value = ScreenState.Failure(failureBo.boToVoFailure())
        }
    }

    fun refresh() {
        // Clearing first makes the next response count as a first load, so the not-found check can
        // apply again.
        _listData.clear()

        selectedLoad()
    }

    override val domainLayerBridgeId: String
        get() = "SearchDomainLayerBridge"

}
