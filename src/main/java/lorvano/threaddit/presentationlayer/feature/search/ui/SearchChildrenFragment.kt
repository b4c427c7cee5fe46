/*
 * Shows search suggestions in a list and turns taps on them into navigation or into messages for a
 * parent screen. Search text arrives through a view model shared at activity scope and is handed
 * to this screen's own view model. The resulting screen states come back through screenState,
 * either to fill the adapter or to show a toast. setView must run before setViewModel, because
 * render states are submitted to the adapter that setView installs.
 */
package lorvano.threaddit.presentationlayer.feature.search.ui

import lorvano.threaddit.domainlayer.domain.SettingsBo
import lorvano.threaddit.domainlayer.domain.SettingsRequestBo
import lorvano.threaddit.domainlayer.feature.settings.AppSettingsDomainLayerBridge
import lorvano.threaddit.presentationlayer.base.BaseMvvmView
import lorvano.threaddit.presentationlayer.base.ScreenState
import lorvano.threaddit.presentationlayer.databinding.FragmentSearchChildrenBinding
import lorvano.threaddit.presentationlayer.domain.FailureVo
import lorvano.threaddit.presentationlayer.domain.SearchDetailDataVo
import lorvano.threaddit.presentationlayer.domain.TypeKind
import lorvano.threaddit.presentationlayer.feature.search.state.SearchChildrenShareViewModel
import lorvano.threaddit.presentationlayer.feature.search.state.SearchParentShareViewModel
import lorvano.threaddit.presentationlayer.feature.search.state.SearchState
import lorvano.threaddit.presentationlayer.feature.search.ui.adapter.AdapterSearch
import lorvano.threaddit.presentationlayer.feature.search.ui.adapter.SearchActionView
import lorvano.threaddit.presentationlayer.feature.search.viewmodel.SearchChildrenViewModel
import lorvano.threaddit.presentationlayer.feature.search.viewmodel.SearchSharedChildrenViewModel
import lorvano.threaddit.presentationlayer.util.rvItemAnimator

import android.content.Context
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.inputmethod.InputMethodManager
import android.widget.Toast

import androidx.fragment.app.Fragment
import androidx.fragment.app.activityViewModels
import androidx.navigation.fragment.findNavController

import org.koin.androidx.viewmodel.ext.android.viewModel

class SearchChildrenFragment : Fragment(),
        BaseMvvmView<SearchChildrenViewModel, AppSettingsDomainLayerBridge<SettingsRequestBo, SettingsBo>, SearchState> {

    private lateinit var viewBinding: FragmentSearchChildrenBinding
    /**
     * Provided by Koin for this fragment; it runs searches and history changes and publishes
     * screenState.
     */
    override val viewModel: SearchChildrenViewModel by viewModel()

    /**
     * Shared by the activity's fragments, so it links this screen and its parent: text comes in on
     * sharedViewModelChildren and choices go out through callbackParent.
     */
    private val searchShareChildrenViewModel: SearchSharedChildrenViewModel by activityViewModels()

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?,
    ): View {
        // The binding is kept in a field because setView and getAdapter both reach the recycler
        // through it.
        viewBinding = FragmentSearchChildrenBinding.inflate(layoutInflater)
        return viewBinding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // Order matters: the adapter must exist before observing starts, or an early Render state
        // would fail the cast in getAdapter.
        setView()
        setViewModel()
    }

    override fun processRenderState(renderState: SearchState?) {
        when (renderState) {
            is SearchState.LoadSearchPreferencesVo -> {
                // toList hands the adapter a list built from the view model's items rather than
                // that list instance itself.
                getAdapter().submitList(renderState.boToListSearchVo.toList())
            }
            null -> TODO()
        }
    }

    private fun setViewModel() {
        // Bound to viewLifecycleOwner, so observation stops when the view is destroyed; each
        // TextSearchChildren text, null included, starts a search here.
        searchShareChildrenViewModel.sharedViewModelChildren.observe(viewLifecycleOwner) {
            when (it) {
                is SearchChildrenShareViewModel.TextSearchChildren -> {
                    viewModel.searchBy(it.newSearch)
                }
            }
        }

        // Render states fill the list, and Failure states show their message as a toast.
        viewModel.screenState.observe(viewLifecycleOwner, { screenState ->
            when (screenState) {
                ScreenState.Loading -> {
                    TODO()
                }
                is ScreenState.Render -> {
                    processRenderState(screenState.renderState)
                }
                is ScreenState.Failure -> {
                    processFailureState(screenState.boToVoFailure)
                }
            }
        })

        viewModel.setLoan()
    }

    private fun processFailureState(boToVoFailure: FailureVo) {
        showMessage(boToVoFailure.errorMessage)
    }

    private fun showMessage(errorMessage: Int) {
        // errorMessage is an Int, which this makeText overload reads as a string resource id, not
        // as literal text.
        Toast.makeText(requireContext(), errorMessage, Toast.LENGTH_LONG).show()
    }

    private fun setView() {
        viewBinding.searchRecycler.itemAnimator = rvItemAnimator
        // Every item action first closes the soft keyboard and is then dispatched by its kind.
        viewBinding.searchRecycler.adapter = AdapterSearch {
            // Hide the soft keyboard before handling the action
            val view = requireActivity().currentFocus
            // With no focused view there is no window token to hide from; the safe cast also
            // leaves inputManager null instead of throwing.
            if (view != null) {
                val inputManager: InputMethodManager? =
                    requireActivity().getSystemService(Context.INPUT_METHOD_SERVICE) as? InputMethodManager
                inputManager?.hideSoftInputFromWindow(view.windowToken, 0)
            }

            when (it) {
                is SearchActionView.GoToActionView -> {
                    goToActionView(it.redditSearchViewType)
                }
                is SearchActionView.ExploreSearch -> {
                    goToFullSearch(it)
                }
                SearchActionView.ClearHistoryRecent -> {
                    viewModel.clearRecentHistory()
                }
                SearchActionView.RetryConnection -> {
                    viewModel.refresh()
                }
            }
        }
    }

    private fun goToFullSearch(searchActionView: SearchActionView.ExploreSearch) {
        // The generated directions builds the action that carries the search name as a String
        // argument to the results screen.
        findNavController().navigate(SearchChildrenFragmentDirections.actionSearchChildrenFragmentToSearchResultsFragment(searchActionView.nameSearch.toString()))
    }

    private fun goToActionView(redditSearchVo: SearchDetailDataVo) {
        // The item is saved before checking its kind, so kinds that open nothing are still stored.
        viewModel.saveSearch(redditSearchVo)
        // Only SUBREDDIT and ACCOUNT reach the parent, as OpenReddit or OpenUser with the display
        // name; other kinds stop after saving.
        when (redditSearchVo.kind) {
            TypeKind.SUBREDDIT -> {
                searchShareChildrenViewModel.callbackParent(
                    SearchParentShareViewModel.OpenReddit(redditSearchVo.displayName)
                )
            }
            TypeKind.ACCOUNT -> {
                searchShareChildrenViewModel.callbackParent(
                    SearchParentShareViewModel.OpenUser(redditSearchVo.displayName)
                )
            }
            else -> {
            }
        }
    }

    private fun getAdapter(): AdapterSearch {
        // Relies on setView having installed an AdapterSearch; with no adapter set, casting null
        // throws.
        return viewBinding.searchRecycler.adapter as AdapterSearch
    }
}
