/*
 * Fragment extensions that set Material exit and reenter transitions on the current fragment and
 * then navigate with HomeFragmentDirections through its NavController. Setting the transitions
 * before navigate lets them apply to this fragment's exit and its return. Discussion, profile and
 * subreddit moves use an elevation scale. Media expansion uses a Z shared axis.
 */
package lorvano.threaddit.presentationlayer.util

import lorvano.threaddit.presentationlayer.R
import lorvano.threaddit.presentationlayer.domain.DataDiscussionThreadDataVo
import lorvano.threaddit.presentationlayer.domain.DataVo
import lorvano.threaddit.presentationlayer.domain.HomeAction
import lorvano.threaddit.presentationlayer.domain.HomeActionVo
import lorvano.threaddit.presentationlayer.domain.TypePost
import lorvano.threaddit.presentationlayer.feature.home.ui.HomeFragmentDirections

import androidx.fragment.app.Fragment
import androidx.navigation.fragment.findNavController

import com.google.android.material.transition.MaterialElevationScale
import com.google.android.material.transition.MaterialSharedAxis

fun Fragment.toDiscussion(
    requirePopUp: Boolean = false,
    discussionThreadDataVo: DataDiscussionThreadDataVo
) {
    defaultTransition()
    val action = HomeFragmentDirections.actionGlobalDiscussionFragment(
        dataDiscussion = discussionThreadDataVo,
        requireFlushData = true
    )
    val navHostFragment = this.findNavController()
    // With inclusive false, homeFragment stays and only the destinations above it are dropped
    // before the discussion is pushed.
    if (requirePopUp) navHostFragment.popBackStack(lorvano.threaddit.presentationlayer.R.id.homeFragment, false)
    navHostFragment.navigate(action)
}

fun Fragment.toExpandMedia(dataVo: DataVo?) {
    sharedAxis()

    // A null dataVo or any post type not listed yields a null action, so no navigation happens.
    val action = when(dataVo?.typePost) {
        TypePost.IMAGE -> {
            HomeFragmentDirections.actionHomeFragmentToExpandMedia(dataVo)
        }
        TypePost.GALLERY -> {
            HomeFragmentDirections.actionHomeFragmentToExpandGallery(dataVo)
        }
        TypePost.HOSTED_VIDEO, TypePost.RICH_VIDEO -> {
            HomeFragmentDirections.actionHomeFragmentToExpandVideoMedia(dataVo)
        }
        else -> null
    }

    action?.let {this.findNavController().navigate(it)}

}

fun Fragment.goToProfileReddit(redditName: String?) {

    val exitTransition = MaterialElevationScale(false).apply {
        duration = resources.getInteger(R.integer.reply_motion_duration_large).toLong()
    }
    this.exitTransition = exitTransition

    val reenterTransition = MaterialElevationScale(true).apply {
        duration = resources.getInteger(R.integer.reply_motion_duration_large).toLong()
    }
    this.reenterTransition = reenterTransition

    // The stripping turns "/r/kotlin" into "kotlin" through the first replace and "r/kotlin" into
    // "kotlin" through the second.
    val action = HomeFragmentDirections.actionGlobalHomeFragment(
        HomeActionVo(
            name = redditName?.replace("/r/", "")?.replace("r/", ""),
            homeAction = HomeAction.REDDIT_PROFILE
        )
    )
    this.findNavController().navigate(action)

}
fun Fragment.goToUser(userName: String?) {
    this.defaultTransition()
    // The same stripping turns "/u/name" or "u/name" into "name".
    val action = HomeFragmentDirections.actionGlobalProfileFragment(
        userName = userName?.replace("/u/", "")?.replace("u/", "")
    )
    this.findNavController().navigate(action)
}

/**
 * Same pair of elevation-scale transitions that goToProfileReddit builds inline.
 */
private fun Fragment.defaultTransition() {
    val exitTransition = MaterialElevationScale(false).apply {
        duration = resources.getInteger(R.integer.reply_motion_duration_large).toLong()
    }
    this.exitTransition = exitTransition

    val reenterTransition = MaterialElevationScale(true).apply {
        duration = resources.getInteger(R.integer.reply_motion_duration_large).toLong()
    }
    this.reenterTransition = reenterTransition
}

fun Fragment.sharedAxis() {
    // Exit runs forward and reenter backward, so the Z motion reverses when the user comes back.
    val exitTransition = MaterialSharedAxis(MaterialSharedAxis.Z,true).apply {
        duration = resources.getInteger(R.integer.reply_motion_duration_large).toLong()
    }
    this.exitTransition = exitTransition

    val reenterTransition = MaterialSharedAxis(MaterialSharedAxis.Z,false).apply {
        duration = resources.getInteger(R.integer.reply_motion_duration_large).toLong()
    }
    this.reenterTransition = reenterTransition
}
