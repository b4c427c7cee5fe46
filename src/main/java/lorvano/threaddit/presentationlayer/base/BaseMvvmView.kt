/*
 * A view that owns a typed view model and draws each render state handed to it.
 */
package lorvano.threaddit.presentationlayer.base

import lorvano.threaddit.domainlayer.base.BaseDomainLayerBridge

interface BaseMvvmView<T : BaseMvvmViewModel<S, U>, S : BaseDomainLayerBridge, U : BaseState> {

    val viewModel: T

    fun processRenderState(renderState: U?)

}
