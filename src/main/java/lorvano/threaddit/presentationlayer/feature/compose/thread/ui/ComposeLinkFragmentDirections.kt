/*
 * Navigation actions from the link compose screen, each forwarding to the matching global action
 * in ComposeGraphDirections. The private constructor leaves only the companion functions callable.
 */
package lorvano.threaddit.presentationlayer.feature.compose.thread.ui

import lorvano.threaddit.presentationlayer.ComposeGraphDirections

import androidx.navigation.NavDirections

class ComposeLinkFragmentDirections private constructor() {
  companion object {
    fun actionComposeHomeToLinkFragment(): NavDirections =
        ComposeGraphDirections.actionComposeHomeToLinkFragment()

    fun actionComposeHomeToImageFragment(): NavDirections =
        ComposeGraphDirections.actionComposeHomeToImageFragment()

    fun actionComposeHomeToVideoFragment(): NavDirections =
        ComposeGraphDirections.actionComposeHomeToVideoFragment()
  }
}
