/*
 * Relays states between the compose activity and its fragments through two LiveData channels, one
 * for each direction. Each channel's holder is created only when its getter is read, and every
 * read replaces the previous holder.
 */
package lorvano.threaddit.presentationlayer.feature.compose.thread.viewmodel

import lorvano.threaddit.presentationlayer.feature.compose.thread.state.ComposeShareState
import lorvano.threaddit.presentationlayer.feature.compose.thread.state.ComposeToActivityShareState

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel

class ComposeSharedViewModel : ViewModel() {
    /**
     * Both holders are lateinit and set only by the getters below. A callback sent before its
     * getter has been read throws UninitializedPropertyAccessException.
     */
    private lateinit var composeToFragmentShare: MutableLiveData<ComposeShareState>
    private lateinit var composeToActivityShare: MutableLiveData<ComposeToActivityShareState>

    val sharedViewModelChildren: LiveData<ComposeShareState>
        get() = MutableLiveData<ComposeShareState>().also {
            composeToFragmentShare = it
        }

    val sharedToActivityViewModel: LiveData<ComposeToActivityShareState>
        get() = MutableLiveData<ComposeToActivityShareState>().also {
            composeToActivityShare = it
        }

    /**
     * Reaches only the observer of the most recent sharedViewModelChildren read.
     */
    fun callbackToFragment(shareViewModel: ComposeShareState) {
        composeToFragmentShare.value = shareViewModel
    }

    fun callbackToActivity(shareViewModel: ComposeToActivityShareState) {
        composeToActivityShare.value = shareViewModel
    }
}
