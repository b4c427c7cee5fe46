/*
 * Shows search details in a list fed by a view model's screen state. onCreateView inflates the
 * binding. onViewCreated then installs the adapter and swipe-refresh listener before it observes
 * state and passes the fragment arguments to the view model, so the adapter exists before any
 * render arrives. A loading state turns the refresh spinner on, a render submits the list and
 * turns it off, and a failure shows a toast. Instances come from newInstance, which stores the
 * name and type in the arguments.
 */
package lorvano.threaddit.presentationlayer.feature.search.ui

import lorvano.threaddit.domainlayer.domain.RequestSearchBo
import lorvano.threaddit.domainlayer.domain.ResponseSearchBo
import lorvano.threaddit.domainlayer.feature.search.SearchDomainLayerBridge
import lorvano.threaddit.presentationlayer.base.BaseMvvmView
import lorvano.threaddit.presentationlayer.base.ScreenState
import lorvano.threaddit.presentationlayer.databinding.FragmentSearchDetailsBinding
import lorvano.threaddit.presentationlayer.di.ProgressAppGlideModule
import lorvano.threaddit.presentationlayer.domain.FailureVo
import lorvano.threaddit.presentationlayer.domain.TypeSearchProfileFragment
import lorvano.threaddit.presentationlayer.feature.search.state.SearchDetailState
import lorvano.threaddit.presentationlayer.feature.search.ui.adapter.AdapterDetailSearch
import lorvano.threaddit.presentationlayer.feature.search.ui.adapter.SearchDetailActionView
import lorvano.threaddit.presentationlayer.feature.search.viewmodel.SearchDetailsViewModel
import lorvano.threaddit.presentationlayer.util.goToProfileReddit
import lorvano.threaddit.presentationlayer.util.goToUser

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.Toast

import androidx.fragment.app.Fragment

import org.koin.androidx.viewmodel.ext.android.viewModel

/**
 * Argument keys shared by newInstance, which writes them, and initObserver, which reads them back.
 */
private const val ARG_SEARCH_NAME = "arg:searchName"

private const val ARG_SEARCH_TYPE = "arg:searchType"

class SearchDetailsFragment :
  Fragment(),
  BaseMvvmView<SearchDetailsViewModel, SearchDomainLayerBridge<RequestSearchBo, ResponseSearchBo>, SearchDetailState> {

  private lateinit var viewBinding: FragmentSearchDetailsBinding


  override val viewModel: SearchDetailsViewModel by viewModel()

  /**
   * Casts whatever adapter the list holds. Reading it before setView has installed an
   * AdapterDetailSearch makes the cast throw.
   */
  private val adapter: AdapterDetailSearch
    get() = viewBinding.searchDetailRv.adapter as AdapterDetailSearch

  override fun onCreateView(
    inflater: LayoutInflater,
    container: ViewGroup?,
    savedInstanceState: Bundle?
  ): View {
    viewBinding = FragmentSearchDetailsBinding.inflate(inflater)
    return viewBinding.root
  }

  override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
    setView()
    initObserver()
  }

  private fun setView() {
    viewBinding.searchDetailRv.adapter = AdapterDetailSearch(
      callback = {
        when (it) {
          is SearchDetailActionView.OpenReddit -> goToProfileReddit(redditName = it.name)
          is SearchDetailActionView.OpenUser -> goToUser(userName = it.name)
          // A retry from inside the list shows the spinner at once, since no swipe gesture
          // triggered this refresh.
          SearchDetailActionView.RetryConnection -> {
            viewBinding.detailSearchSwipeRefresh.isRefreshing = true
            viewModel.refresh()
          }
        }
      }
    )

    viewBinding.detailSearchSwipeRefresh.setOnRefreshListener {
      viewModel.refresh()
    }
  }

  private fun initObserver() {
    // The observer is bound to viewLifecycleOwner, so states stop arriving once the fragment's
    // view is destroyed.
    viewModel.screenState.observe(viewLifecycleOwner) { state ->
      when (state) {
        ScreenState.Loading -> visibleProgress(true)
        is ScreenState.Render -> processRenderState(state.renderState)
        is ScreenState.Failure -> processFailureState(state.boToVoFailure)
      }
    }

    // With no arguments nothing is passed to the view model. A missing type falls back to
    // COMMUNITIES, so a bundle holding only a name loads communities. valueOf throws if the stored
    // string matches no constant.
    arguments?.run {
      viewModel.setLoan(
        searchName = getString(ARG_SEARCH_NAME),
        searchProfileFragment = TypeSearchProfileFragment.valueOf(
          value = getString(
            ARG_SEARCH_TYPE, TypeSearchProfileFragment.COMMUNITIES.toString()
          )
        )
      )
    }
  }

  private fun visibleProgress(visible: Boolean) {
    viewBinding.detailSearchSwipeRefresh.isRefreshing = visible
  }

  override fun processRenderState(renderState: SearchDetailState?) = when (renderState) {
    is SearchDetailState.LoadData -> {
      // toList passes a new list instance rather than listData itself, then the spinner is
      // stopped.
      adapter.submitList(renderState.listData.toList())
      visibleProgress(false)
    }
    null -> TODO()
  }

  private fun processFailureState(boToVoFailure: FailureVo) {
    // Failures show only as a toast. The list keeps its last content, and the spinner is left as
    // it was.
    Toast.makeText(requireContext(), boToVoFailure.errorMessage, Toast.LENGTH_LONG).show()
  }

  override fun onStop() {
    ProgressAppGlideModule.clearAll()
    super.onStop()
  }

  companion object {
    @JvmStatic
    fun newInstance(userName: String?, typeSearchProfileFragment: TypeSearchProfileFragment) =
      SearchDetailsFragment().apply {
        arguments = Bundle().apply {
          putString(ARG_SEARCH_NAME, userName)
          putString(ARG_SEARCH_TYPE, typeSearchProfileFragment.toString())
        }
      }
  }
}
