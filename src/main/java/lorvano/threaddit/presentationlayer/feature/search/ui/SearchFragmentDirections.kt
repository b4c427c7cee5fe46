/*
 * Gives code on the search screen access to the navigation graph's global actions through factory
 * functions. Each function forwards its arguments unchanged to NavigationGraphDirections and
 * returns the NavDirections it builds, so argument defaults are the only logic here.
 */
package lorvano.threaddit.presentationlayer.feature.search.ui

import lorvano.threaddit.presentationlayer.NavigationGraphDirections
import lorvano.threaddit.presentationlayer.domain.DataDiscussionThreadDataVo
import lorvano.threaddit.presentationlayer.domain.DataVo
import lorvano.threaddit.presentationlayer.domain.HomeActionVo
import lorvano.threaddit.presentationlayer.domain.ReplyDiscussionVo

import androidx.navigation.NavDirections

/**
 * The private constructor leaves the companion functions as the only way to use this class.
 */
class SearchFragmentDirections private constructor() {
  companion object {
    /**
     * actionHome defaults to null, so callers can pass only the search name.
     */
    public fun actionHomeFragment(searchName: String, actionHome: HomeActionVo? = null):
        NavDirections = NavigationGraphDirections.actionHomeFragment(searchName, actionHome)

    public fun actionGlobalSearchFragment(): NavDirections =
        NavigationGraphDirections.actionGlobalSearchFragment()

    public fun actionGlobalRedditProfileFragment(): NavDirections =
        NavigationGraphDirections.actionGlobalRedditProfileFragment()

    public fun actionGlobalProfileFragment(userName: String?): NavDirections =
        NavigationGraphDirections.actionGlobalProfileFragment(userName)

    public fun actionGlobalHomeFragment(actionHome: HomeActionVo? = null): NavDirections =
        NavigationGraphDirections.actionGlobalHomeFragment(actionHome)

    public
        /**
         * requireFlushData defaults to false when only the discussion data is given.
         */
        fun actionGlobalDiscussionFragment(dataDiscussion: DataDiscussionThreadDataVo,
        requireFlushData: Boolean = false): NavDirections =
        NavigationGraphDirections.actionGlobalDiscussionFragment(dataDiscussion, requireFlushData)

    /**
     * replyAll defaults to false, so a bare call composes a single reply.
     */
    public fun actionGlobalComposeFragment(replyDiscussionVo: ReplyDiscussionVo, replyAll: Boolean =
        false): NavDirections =
        NavigationGraphDirections.actionGlobalComposeFragment(replyDiscussionVo, replyAll)

    /**
     * The three media actions below take the same DataVo and differ only in which graph action
     * they build.
     */
    public fun actionHomeFragmentToExpandMedia(dataVo: DataVo): NavDirections =
        NavigationGraphDirections.actionHomeFragmentToExpandMedia(dataVo)

    public fun actionHomeFragmentToExpandVideoMedia(dataVo: DataVo): NavDirections =
        NavigationGraphDirections.actionHomeFragmentToExpandVideoMedia(dataVo)

    public fun actionHomeFragmentToExpandGallery(dataVo: DataVo): NavDirections =
        NavigationGraphDirections.actionHomeFragmentToExpandGallery(dataVo)
  }
}
