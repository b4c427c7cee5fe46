/*
 * Gives the user profile screen factories for the navigation graph's shared actions, each
 * returning the NavDirections produced by the matching NavigationGraphDirections method with its
 * arguments forwarded unchanged. The defaults declared here, a null actionHome and false
 * requireFlushData and replyAll, apply when a caller omits them.
 */
package lorvano.threaddit.presentationlayer.feature.profile.user.ui

import lorvano.threaddit.presentationlayer.NavigationGraphDirections
import lorvano.threaddit.presentationlayer.domain.DataDiscussionThreadDataVo
import lorvano.threaddit.presentationlayer.domain.DataVo
import lorvano.threaddit.presentationlayer.domain.HomeActionVo
import lorvano.threaddit.presentationlayer.domain.ReplyDiscussionVo

import androidx.navigation.NavDirections

/**
 * The private constructor leaves the companion as the sole entry point.
 */
class UserProfileFragmentDirections private constructor() {
  companion object {
    fun actionHomeFragment(
      searchName: String,
      actionHome: HomeActionVo? = null
    ): NavDirections = NavigationGraphDirections.actionHomeFragment(searchName, actionHome)

    fun actionGlobalSearchFragment(): NavDirections =
        NavigationGraphDirections.actionGlobalSearchFragment()

    fun actionGlobalRedditProfileFragment(): NavDirections =
        NavigationGraphDirections.actionGlobalRedditProfileFragment()

    /**
     * A null userName is accepted and forwarded as is.
     */
    fun actionGlobalProfileFragment(userName: String?): NavDirections =
        NavigationGraphDirections.actionGlobalProfileFragment(userName)

    fun actionGlobalHomeFragment(actionHome: HomeActionVo? = null): NavDirections =
        NavigationGraphDirections.actionGlobalHomeFragment(actionHome)

    /**
     * requireFlushData is false unless the caller asks for it.
     */
    fun actionGlobalDiscussionFragment(dataDiscussion: DataDiscussionThreadDataVo,
        requireFlushData: Boolean = false): NavDirections =
        NavigationGraphDirections.actionGlobalDiscussionFragment(dataDiscussion, requireFlushData)

    fun actionGlobalComposeFragment(replyDiscussionVo: ReplyDiscussionVo, replyAll: Boolean = false):
        NavDirections = NavigationGraphDirections.actionGlobalComposeFragment(replyDiscussionVo, replyAll)

    /**
     * The three expand factories take the same DataVo and differ only in which graph action they
     * call.
     */
    fun actionHomeFragmentToExpandMedia(dataVo: DataVo): NavDirections =
        NavigationGraphDirections.actionHomeFragmentToExpandMedia(dataVo)

    fun actionHomeFragmentToExpandVideoMedia(dataVo: DataVo): NavDirections =
        NavigationGraphDirections.actionHomeFragmentToExpandVideoMedia(dataVo)

    fun actionHomeFragmentToExpandGallery(dataVo: DataVo): NavDirections =
        NavigationGraphDirections.actionHomeFragmentToExpandGallery(dataVo)
  }
}
