/*
 * Navigation actions from this fragment to the link, image and video compose screens. Each one
 * returns exactly what the matching ComposeGraphDirections action returns.
 */
package lorvano.threaddit.presentationlayer.feature.compose.thread.ui

import lorvano.threaddit.presentationlayer.ComposeGraphDirections

import androidx.navigation.NavDirections

class ComposeTextFragmentDirections private constructor() {
  companion object {
    fun actionComposeHomeToLinkFragment(): NavDirections =
        ComposeGraphDirections.actionComposeHomeToLinkFragment()

    fun actionComposeHomeToImageFragment(): NavDirections =
        ComposeGraphDirections.actionComposeHomeToImageFragment()

    fun actionComposeHomeToVideoFragment(): NavDirections =
        ComposeGraphDirections.actionComposeHomeToVideoFragment()
  }
}
