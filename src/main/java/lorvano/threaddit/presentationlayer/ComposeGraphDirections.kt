/*
 * Builds argument-free navigation directions from the compose home destination to the link, image
 * or video destination, each wrapping one fixed action id.
 */
package lorvano.threaddit.presentationlayer

import androidx.navigation.ActionOnlyNavDirections
import androidx.navigation.NavDirections

/**
 * The private constructor leaves the companion functions as the only way in.
 */
class ComposeGraphDirections private constructor() {
    companion object {
        fun actionComposeHomeToLinkFragment(): NavDirections =
            ActionOnlyNavDirections(R.id.action_compose_home_to_Link_fragment)

        fun actionComposeHomeToImageFragment(): NavDirections =
            ActionOnlyNavDirections(R.id.action_compose_home_to_image_fragment)

        fun actionComposeHomeToVideoFragment(): NavDirections =
            ActionOnlyNavDirections(R.id.action_compose_home_to_video_fragment)
    }
}
