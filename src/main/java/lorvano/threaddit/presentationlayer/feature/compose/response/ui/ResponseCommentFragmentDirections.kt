/*
 * Lists the navigation actions reachable from the reply screen, each passing its arguments
 * unchanged to the function of the same name in NavigationGraphDirections, so these routes and
 * their defaults match the graph-wide ones. Callers pass the returned NavDirections to a
 * NavController to navigate.
 */
package lorvano.threaddit.presentationlayer.feature.compose.response.ui

import lorvano.threaddit.presentationlayer.NavigationGraphDirections
import lorvano.threaddit.presentationlayer.domain.DataDiscussionThreadDataVo
import lorvano.threaddit.presentationlayer.domain.DataVo
import lorvano.threaddit.presentationlayer.domain.HomeActionVo
import lorvano.threaddit.presentationlayer.domain.ReplyDiscussionVo

import androidx.navigation.NavDirections

/**
 * The private constructor makes the companion's functions the only way to reach these actions.
 */
class ResponseCommentFragmentDirections private constructor() {
    companion object {
        /**
         * searchName is required; actionHome may be null, which is also its default.
         */
        fun actionHomeFragment(
            searchName: String,
            actionHome: HomeActionVo? = null
        ): NavDirections = NavigationGraphDirections.actionHomeFragment(searchName, actionHome)

        fun actionGlobalSearchFragment(): NavDirections =
            NavigationGraphDirections.actionGlobalSearchFragment()

        fun actionGlobalRedditProfileFragment(): NavDirections =
            NavigationGraphDirections.actionGlobalRedditProfileFragment()

        /**
         * userName may be null and is passed on as is.
         */
        fun actionGlobalProfileFragment(userName: String?): NavDirections =
            NavigationGraphDirections.actionGlobalProfileFragment(userName)

        fun actionGlobalHomeFragment(actionHome: HomeActionVo? = null): NavDirections =
            NavigationGraphDirections.actionGlobalHomeFragment(actionHome)

        /**
         * requireFlushData defaults to false when only the discussion data is given.
         */
        fun actionGlobalDiscussionFragment(
            dataDiscussion: DataDiscussionThreadDataVo,
            requireFlushData: Boolean = false
        ): NavDirections =
            NavigationGraphDirections.actionGlobalDiscussionFragment(
                dataDiscussion,
                requireFlushData
            )

        /**
         * Opens the reply screen again with a new target; replyAll defaults to false, the same
         * default ResponseCommentFragmentArgs uses.
         */
        fun actionGlobalComposeFragment(
            replyDiscussionVo: ReplyDiscussionVo,
            replyAll: Boolean = false
        ): NavDirections =
            NavigationGraphDirections.actionGlobalComposeFragment(replyDiscussionVo, replyAll)

        /**
         * The three media actions each take the same DataVo and differ only in their destination.
         */
        fun actionHomeFragmentToExpandMedia(dataVo: DataVo): NavDirections =
            NavigationGraphDirections.actionHomeFragmentToExpandMedia(dataVo)

        fun actionHomeFragmentToExpandVideoMedia(dataVo: DataVo): NavDirections =
            NavigationGraphDirections.actionHomeFragmentToExpandVideoMedia(dataVo)

        fun actionHomeFragmentToExpandGallery(dataVo: DataVo): NavDirections =
            NavigationGraphDirections.actionHomeFragmentToExpandGallery(dataVo)
    }
}
