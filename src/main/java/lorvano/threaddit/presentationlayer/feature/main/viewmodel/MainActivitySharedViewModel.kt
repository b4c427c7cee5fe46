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
    fun getActionFromMain(): LiveData<ComposeToMainShareState> {
        stateFromActivity = MutableLiveData()
        return stateFromActivity
    }

    /**
     * This also replaces the LiveData on every call, like getActionFromMain.
     */
    fun getActionFromFragment(): LiveData<StateFromFragment> {
        stateFromFragment = MutableLiveData()
        return stateFromFragment
    }

    /**
     * Throws UninitializedPropertyAccessException if getActionFromFragment has not run yet.
     * Setting value must happen on the main thread.
     */
    fun callbackFromFragment(shareViewModelFromFragment: StateFromFragment) {
        stateFromFragment.value = shareViewModelFromFragment
    }

    /**
     * getActionFromMain must run first, or the lateinit access throws.
     */
    fun callbackFromActivity(shareViewModel: ComposeToMainShareState) {
        stateFromActivity.value = shareViewModel
    }
}
