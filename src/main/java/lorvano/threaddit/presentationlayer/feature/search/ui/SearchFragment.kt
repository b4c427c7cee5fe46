/*
 * Runs a search screen whose text field drives a nested navigation host and passes typed text to
 * that host's child screens through a view model shared at activity scope. setView wires the
 * destination listener, the text watcher and the toolbar button, and setViewModel then observes
 * child events and screen state before calling viewModel.setLoan(). System back (while the field
 * holds text) and the toolbar button both go through finishSearch, which clears the text, pops the
 * nested results screen, or leaves search. The nested NavController is kept only from setView
 * until onDestroyView, where its listener is removed.
 */
package lorvano.threaddit.presentationlayer.feature.search.ui

import lorvano.threaddit.domainlayer.domain.SettingsBo
import lorvano.threaddit.domainlayer.domain.SettingsRequestBo
import lorvano.threaddit.domainlayer.feature.settings.AppSettingsDomainLayerBridge
import lorvano.threaddit.presentationlayer.R
import lorvano.threaddit.presentationlayer.base.BaseMvvmView
import lorvano.threaddit.presentationlayer.base.ScreenState
import lorvano.threaddit.presentationlayer.databinding.FragmentSearchBinding
import lorvano.threaddit.presentationlayer.feature.home.ui.HomeFragmentDirections
import lorvano.threaddit.presentationlayer.feature.search.state.SearchChildrenShareViewModel
import lorvano.threaddit.presentationlayer.feature.search.state.SearchParentShareViewModel
import lorvano.threaddit.presentationlayer.feature.search.state.SearchState
import lorvano.threaddit.presentationlayer.feature.search.viewmodel.SearchSharedChildrenViewModel
import lorvano.threaddit.presentationlayer.feature.search.viewmodel.SearchViewModel
import lorvano.threaddit.presentationlayer.util.goToProfileReddit
import lorvano.threaddit.presentationlayer.util.hideSoftKeyboard

import android.os.Bundle
import android.os.Handler
import android.os.Looper
import android.text.Editable
import android.text.TextWatcher
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import androidx.activity.OnBackPressedCallback
import androidx.fragment.app.Fragment
import androidx.fragment.app.activityViewModels
import androidx.navigation.NavController
import androidx.navigation.NavDestination
import androidx.navigation.Navigation
import androidx.navigation.fragment.findNavController

import com.google.android.material.transition.MaterialSharedAxis

import org.koin.androidx.viewmodel.ext.android.viewModel

class SearchFragment : Fragment(),
    BaseMvvmView<SearchViewModel, AppSettingsDomainLayerBridge<SettingsRequestBo, SettingsBo>, SearchState>,
    NavController.OnDestinationChangedListener {

    override val viewModel: SearchViewModel by viewModel()

    private lateinit var viewBinding: FragmentSearchBinding
    private var searchNavController: NavController? = null
    /**
     * Scoped to the activity by activityViewModels, so the child screens in the nested host get
     * this same instance; text goes down through callback and open events come back through
     * sharedParentViewModelChildren.
     */
    private val searchShareChildrenViewModel: SearchSharedChildrenViewModel by activityViewModels()

    /**
     * Starts disabled, so system back is not intercepted until afterTextChanged enables it for a
     * non-empty field.
     */
    private val closeRecipientCardOnBackPressed =
        object : OnBackPressedCallback(false) {
            override fun handleOnBackPressed() {
                finishSearch()
            }
        }

    /* Fragment Life Cycle */
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Entering slides forward on the Z axis and returning slides backward, both with the same
        // duration resource.
        enterTransition = MaterialSharedAxis(MaterialSharedAxis.Z, true).apply {
            duration = resources.getInteger(R.integer.reply_motion_duration_large).toLong()
        }
        returnTransition = MaterialSharedAxis(MaterialSharedAxis.Z, false).apply {
            duration = resources.getInteger(R.integer.reply_motion_duration_large).toLong()
        }
        // Registered with this fragment as lifecycle owner, so the dispatcher drops the callback
        // once the fragment is destroyed.
        requireActivity().onBackPressedDispatcher.addCallback(
            this, closeRecipientCardOnBackPressed
        )
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        // Inflate the layout for this fragment
        viewBinding = FragmentSearchBinding.inflate(layoutInflater)
        return viewBinding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // setView runs first so the destination listener and text watcher exist before the
        // observers start delivering.
        setView()
        setViewModel()
    }

    override fun onDestroyView() {
        // Detaches the listener before the binding goes away, so onDestinationChanged cannot touch
        // a destroyed view.
        searchNavController?.removeOnDestinationChangedListener(this)
        searchNavController = null
        super.onDestroyView()
    }

    /* Base */
    override fun processRenderState(renderState: SearchState?) {
        when (renderState) {
            is SearchState.LoadSearchPreferencesVo -> {
            }
            null -> TODO()
        }
    }

    private fun setViewModel() {
        searchShareChildrenViewModel.sharedParentViewModelChildren.observe(viewLifecycleOwner) {
            when (it) {
                is SearchParentShareViewModel.OpenReddit -> {
                    goToProfileReddit(it.newSearch)
                }
                is SearchParentShareViewModel.OpenUser -> {
                    goToUser(it.userName.toString())
                }
                is SearchParentShareViewModel.MoreSearch -> {
                    TODO()
                }
            }
        }
        viewModel.screenState.observe(viewLifecycleOwner) { state ->
            when (state) {
                is ScreenState.Render -> processRenderState(state.renderState)
                ScreenState.Loading -> {
                    TODO()
                }
                is ScreenState.Failure -> {
                    TODO()
                }
            }
        }
        viewModel.setLoan()
    }

    private fun setView() {
        // findMyNavController looks the nested host up by id in the activity, so it must already
        // be in the view hierarchy at onViewCreated.
        searchNavController = findMyNavController().also {
            it.addOnDestinationChangedListener(this)
        }
        viewBinding.searchEdittext.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(text: CharSequence?, start: Int, count: Int, after: Int) {
                // none!
            }

            override fun onTextChanged(text: CharSequence?, start: Int, before: Int, count: Int) {
                // none!
            }

            override fun afterTextChanged(s: Editable?) {

                // Typing while the results screen is shown pops back to the first child screen.
                // The focus check matters because onDestinationChanged clears focus on reaching
                // results, so text changes made there without focus do not pop.
                if (findMyNavController().currentDestination?.id == R.id.searchResultsFragment &&
                    viewBinding.searchEdittext.hasFocus()
                ) {
                    // The second fragment is displayed.
                    findMyNavController().navigateUp()
                }


                // A delay of 0 still defers the send to a later pass of the main looper instead of
                // running it inside the watcher, after the navigateUp above has been issued.
                Handler(Looper.getMainLooper()).postDelayed(
                    {
                        searchShareChildrenViewModel.callback(
                            SearchChildrenShareViewModel.TextSearchChildren(s.toString())
                        )
                    }, 0
                )
                // For example, typing "a" enables the back callback, and deleting back to ""
                // disables it so system back is handled normally.
                closeRecipientCardOnBackPressed.isEnabled = s.toString().isNotEmpty()
            }

        })
        viewBinding.searchToolbar.setNavigationOnClickListener {
            finishSearch()
        }
    }

    /* Fragment functions */
    private fun finishSearch() {
        // Branch order sets the back sequence: with the results screen shown and text present, the
        // first call pops to the first child screen, the next clears the text, and with the field
        // empty a call leaves search.
        when {
            viewBinding.searchEdittext.text.isEmpty() -> {
                requireActivity().hideSoftKeyboard()
                // findNavController() is this fragment's own host controller, not the nested one,
                // so this pops the whole search screen.
                findNavController().navigateUp()
            }
            findMyNavController().currentDestination?.id == R.id.searchResultsFragment -> {
                // The second fragment is displayed.
                findMyNavController().navigateUp()
            }
            else -> viewBinding.searchEdittext.text.clear()
        }
    }

    private fun goToUser(userName: String) {
        // Uses the global profile action from HomeFragmentDirections on the outer controller, so
        // the profile opens outside the nested search host.
        findNavController().navigate(
            HomeFragmentDirections.actionGlobalProfileFragment(
                userName
            ),
        )
    }

    /**
     * Looked up again on each call rather than read from searchNavController, so it does not
     * depend on that field being set.
     */
    private fun findMyNavController(): NavController {
        return Navigation.findNavController(
            requireActivity(),
            R.id.nav_search_fragment,
        )
    }

    override fun onDestinationChanged(
        controller: NavController,
        destination: NavDestination,
        arguments: Bundle?
    ) {
        // With focus cleared, later text changes do not trigger the navigateUp in afterTextChanged
        // until the user focuses the field again.
        if (destination.id == R.id.searchResultsFragment) {
            // The second fragment is displayed.
            viewBinding.searchEdittext.clearFocus()
        }
    }

}
