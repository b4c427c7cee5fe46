package lorvano.threaddit.presentationlayer.feature.sort.ui.view

import lorvano.threaddit.domainlayer.domain.SettingsBo
import lorvano.threaddit.domainlayer.domain.SettingsRequestBo
import lorvano.threaddit.domainlayer.feature.settings.AppSettingsDomainLayerBridge
import lorvano.threaddit.presentationlayer.base.BaseMvvmView
import lorvano.threaddit.presentationlayer.base.ScreenState
import lorvano.threaddit.presentationlayer.databinding.FragmentItemSortListDialogListDialogBinding
import lorvano.threaddit.presentationlayer.domain.TypeSortList
import lorvano.threaddit.presentationlayer.feature.sort.ui.state.SortState
import lorvano.threaddit.presentationlayer.feature.sort.ui.view.adapter.AdapterSort
import lorvano.threaddit.presentationlayer.feature.sort.ui.view.adapter.SortViewState
import lorvano.threaddit.presentationlayer.feature.sort.viewmodel.ItemSortListDialogViewModel
import lorvano.threaddit.presentationlayer.util.foregroundShapeDrawable
import lorvano.threaddit.presentationlayer.util.vibrate

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import androidx.fragment.app.setFragmentResult

import com.google.android.material.bottomsheet.BottomSheetDialogFragment

/**
 * Bottom sheet listing sort options for one TypeSortList. The chosen sort is returned through a
 * fragment result, and then the sheet closes.
 */
class ItemSortListDialogFragment : BottomSheetDialogFragment(), BaseMvvmView<ItemSortListDialogViewModel, AppSettingsDomainLayerBridge<SettingsRequestBo, SettingsBo>, SortState> {

    // ViewBinding uses the standard nullable backing-field pattern because
    // the view is destroyed in onDestroyView while the fragment instance may live longer.
    private var _binding: FragmentItemSortListDialogListDialogBinding? = null
    private val binding get() = _binding!!

    /**
     * The view model is created with the fragment instance, not obtained from a provider.
     */
    override val viewModel: ItemSortListDialogViewModel = ItemSortListDialogViewModel()

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?
    ): View {
        _binding = FragmentItemSortListDialogListDialogBinding.inflate(inflater, container, false)
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        setView()
        setObserver()
        // A 10 ms vibration runs every time the view is created, including after recreation.
        requireContext().vibrate(10L)
    }

    private fun setView() {
        val foreground = lazy { requireContext().foregroundShapeDrawable() }
        _binding?.root?.background = foreground.value
        // A row tap only forwards the option to the view model. Results arrive later through
        // screenState.
        _binding?.listSort?.adapter = AdapterSort { sortViewState ->
            when (sortViewState) {
                is SortViewState.ChangeSort -> viewModel.changeSort(sortViewState.sortDataVo)
            }
        }
    }

    private fun setObserver() {
        // Tied to viewLifecycleOwner, so no state is rendered after onDestroyView has cleared
        // _binding.
        viewModel.screenState.observe(viewLifecycleOwner) { stateView ->
            when (stateView) {
                is ScreenState.Render -> processRenderState(stateView.renderState)
                ScreenState.Loading -> TODO()
                else -> {}
            }
        }
        // The argument is stored as Serializable by newInstance. Without it the cast of null
        // throws, so create the sheet only through newInstance.
        @Suppress("DEPRECATION")
        viewModel.initial(arguments?.get(ARG_TYPE_LIST) as TypeSortList)
    }

    override fun processRenderState(renderState: SortState?) {
        when (renderState) {
            is SortState.LoanList -> getAdapter()?.resetList(renderState.listData)
            is SortState.RefreshThread -> refreshThread(renderState)
            is SortState.RefreshDiscussion -> refreshDiscussion(renderState)
            // Picking the time option reloads this same sheet with TIME options instead of closing
            // it.
            SortState.SelectedTime -> viewModel.initial(TypeSortList.TIME)
            null -> TODO()
            else -> {}
        }
    }

    private fun refreshThread(renderState: SortState.RefreshThread) {
        // Both results share request key and bundle key. This one is Parcelable and the discussion
        // one is Serializable, so the listener must read the matching type.
        setFragmentResult(
            requestKey = "requestKey",
            result = Bundle().apply {
                putParcelable(ARG_DISCUSSION_SORT_KEY, renderState.sortDetailVo)
            }
        )
        dismiss()
    }

    private fun refreshDiscussion(renderState: SortState.RefreshDiscussion) {
        setFragmentResult(
            requestKey = "requestKey",
            result = Bundle().apply {
                putSerializable(ARG_DISCUSSION_SORT_KEY, renderState.sortDiscussionThreadVo)
            }
        )
        dismiss()
    }

    /**
     * Null once the view is destroyed, so a late LoanList is ignored.
     */
    private fun getAdapter(): AdapterSort? = _binding?.listSort?.adapter as? AdapterSort?

    override fun onDestroyView() {
        super.onDestroyView()
        _binding = null
    }

    companion object {
        /**
         * The only place shown that sets ARG_TYPE_LIST.
         */
        fun newInstance(typeSortList: TypeSortList): ItemSortListDialogFragment {
            return ItemSortListDialogFragment().apply {
                arguments = Bundle().apply {
                    putSerializable(ARG_TYPE_LIST, typeSortList)
                }
            }
        }
    }
}
