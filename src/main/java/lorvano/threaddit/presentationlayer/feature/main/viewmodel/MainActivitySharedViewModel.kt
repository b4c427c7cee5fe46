package lorvano.threaddit.presentationlayer.feature.main.viewmodel

import lorvano.threaddit.presentationlayer.feature.main.ui.state.ComposeToMainShareState
import lorvano.threaddit.presentationlayer.feature.main.ui.state.StateFromFragment

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel

class MainActivitySharedViewModel : ViewModel() {
    private lateinit var stateFromActivity: MutableLiveData<ComposeToMainShareState>
    private lateinit var stateFromFragment: MutableLiveData<StateFromFragment>

    // Each call replaces the LiveData, so callbacks reach only the most recently returned one.
    val actionFromMain: LiveData<ComposeToMainShareState> get() {
        stateFromActivity = MutableLiveData()
        return stateFromActivity
    }

    /**
     * This also replaces the LiveData on every call, like actionFromMain.
     */
    val actionFromFragment: LiveData<StateFromFragment> get() {
        stateFromFragment = MutableLiveData()
        return stateFromFragment
    }

    /**
     * Throws UninitializedPropertyAccessException if actionFromFragment has not been read yet.
     * Setting value must happen on the main thread.
     */
    fun callbackFromFragment(shareViewModelFromFragment: StateFromFragment) {
        stateFromFragment.value = shareViewModelFromFragment
    }

    /**
     * actionFromMain must be read first, or the lateinit access throws.
     */
    fun callbackFromActivity(shareViewModel: ComposeToMainShareState) {
        stateFromActivity.value = shareViewModel
    }
}
