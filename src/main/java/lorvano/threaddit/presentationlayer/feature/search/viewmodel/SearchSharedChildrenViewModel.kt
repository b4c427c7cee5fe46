/*
 * Relays values between search screens through two LiveData streams, one carrying children data
 * and one carrying parent data.
 */
package lorvano.threaddit.presentationlayer.feature.search.viewmodel

import lorvano.threaddit.presentationlayer.feature.search.state.SearchChildrenShareViewModel
import lorvano.threaddit.presentationlayer.feature.search.state.SearchParentShareViewModel

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel

class SearchSharedChildrenViewModel: ViewModel() {
    private lateinit var childrenShareViewModel: MutableLiveData<SearchChildrenShareViewModel>

    private lateinit var childrenShareParentViewModel: MutableLiveData<SearchParentShareViewModel>

    /**
     * Each read creates a new LiveData and replaces the field, so callback reaches only the
     * observer of the latest read. Calling callback before any read fails on the uninitialized
     * lateinit.
     */
    val sharedViewModelChildren: LiveData<SearchChildrenShareViewModel>
        get() {
            childrenShareViewModel = MutableLiveData()
            return childrenShareViewModel
        }

    val sharedParentViewModelChildren: LiveData<SearchParentShareViewModel>
    get() {
            childrenShareParentViewModel = MutableLiveData()
            return childrenShareParentViewModel
        }

    /**
     * Uses setValue on LiveData, so it must be called on the main thread.
     */
    fun callback(homeChildrenShareViewModel: SearchChildrenShareViewModel){
        childrenShareViewModel.value = homeChildrenShareViewModel
    }

    /**
     * Needs a prior read of sharedParentViewModelChildren, as callback does, and uses setValue on
     * the main thread.
     */
    fun callbackParent(homeChildrenShareViewModel: SearchParentShareViewModel){
        childrenShareParentViewModel.value = homeChildrenShareViewModel
    }
}
