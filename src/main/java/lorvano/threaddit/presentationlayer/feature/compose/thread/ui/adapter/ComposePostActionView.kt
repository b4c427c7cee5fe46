/*
 * Events that gallery holders send back through the adapter callback: remove the item at a
 * position, or add one.
 */
package lorvano.threaddit.presentationlayer.feature.compose.thread.ui.adapter

import lorvano.threaddit.presentationlayer.base.adapter.ActionView

sealed class ComposePostActionView : ActionView() {
    data class RemoveItem(val position: Int) : ComposePostActionView()
    object AddItem : ComposePostActionView()
}
