package lorvano.threaddit.presentationlayer.feature.search.ui

import lorvano.threaddit.presentationlayer.R
import lorvano.threaddit.presentationlayer.databinding.FragmentSearchResultsBinding
import lorvano.threaddit.presentationlayer.domain.TypeSearchProfileFragment
import lorvano.threaddit.presentationlayer.feature.search.ui.pager.AdapterResultsAdapter

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import androidx.fragment.app.Fragment
import androidx.navigation.fragment.navArgs

import com.google.android.material.tabs.TabLayoutMediator

/**
 * SearchResultsFragment class
 *
 * class of type [Fragment] to manage results of a search
 */
class SearchResultsFragment : Fragment() {
    private lateinit var viewBinding: FragmentSearchResultsBinding
    private val args: SearchResultsFragmentArgs by navArgs()

    /**
     * Called when the view is being created
     *
     * @param inflater this is LayoutInflater
     * @param container this is ViewGroup
     * @param savedInstanceState this is Bundle?
     *
     * @return View?
     */
    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        // The binding is stored before its root is returned, so setView in onViewCreated can read
        // it.
        return FragmentSearchResultsBinding.inflate(inflater).apply {
            viewBinding = this
        }.root
    }

    /**
     * Called when the view has been created, and perform any initialization tasks
     *
     * @param view this is View
     * @param savedInstanceState this is Bundle?
     */
    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        setView()
    }

    /**
     * Initialize the view elements and tab Layouts
     */
    private fun setView() {
        // The toolbar title is the results_for string formatted with the searched text.
        viewBinding.toolbarSearchResult.title = getString(R.string.results_for, args.search)
        viewBinding.searchViewPager.apply {
            // Keeps one neighbouring page on each side created while swiping.
            offscreenPageLimit = 1
            adapter = AdapterResultsAdapter(requireActivity(), args.search)
        }
        // Tab position indexes TypeSearchProfileFragment.values(), so pages must follow that
        // enum's order and never outnumber its values.
        TabLayoutMediator(
            viewBinding.searchTabs, viewBinding.searchViewPager
        ) { tab, position ->
            tab.text = getString(TypeSearchProfileFragment.values()[position].nameHeader)
        }.attach()
    }


}
