package lorvano.threaddit.presentationlayer.base

import lorvano.threaddit.domainlayer.base.BaseDomainLayerBridge

import androidx.lifecycle.LiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers

import org.koin.core.component.KoinComponent

/**
 * A view model that reaches the domain through its bridge S (looked up in Koin under
 * domainLayerBridgeId) and publishes states of type U; its coroutines run on Dispatchers.IO and end
 * with the view model.
 */
abstract class BaseMvvmViewModel<out S : BaseDomainLayerBridge, U : BaseState> : ViewModel(), KoinComponent,
    CoroutineScope {

    abstract val bridge: S

    abstract val screenState: LiveData<ScreenState<U>>

    abstract val domainLayerBridgeId: String

    override val coroutineContext get() = viewModelScope.coroutineContext + Dispatchers.IO

}
