/*
 * Relays a HomeShareViewModel value to observers through LiveData. Each read of sharedViewModel
 * installs and returns a new empty holder, and callback sets the value on the latest one, so
 * sharedViewModel must be read before callback is first called.
 */
package lorvano.threaddit.presentationlayer.feature.home.viewmodel

import lorvano.threaddit.presentationlayer.feature.home.ui.state.HomeShareViewModel
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel

class HomeSharedViewModel : ViewModel() {

    private lateinit var shareViewModel: MutableLiveData<HomeShareViewModel?>

    val sharedViewModel: LiveData<HomeShareViewModel?>
        get() {
            shareViewModel = MutableLiveData()
            return shareViewModel
        }

    fun callback(homeShareViewModel: HomeShareViewModel) {
        shareViewModel.value = homeShareViewModel
    }
}
