/*
 * Builds NavDirections values for leaving the home screen. Each companion factory returns an
 * action id plus an argument Bundle that a NavController can navigate with. Home-specific actions
 * are private nested data classes that fill the Bundle in getArguments. Global and media actions
 * are delegated to NavigationGraphDirections. Arguments are packed lazily, so a bad argument type
 * surfaces only when getArguments runs, not when the factory is called.
 */
package lorvano.threaddit.presentationlayer.feature.home.ui

import lorvano.threaddit.presentationlayer.NavigationGraphDirections
import lorvano.threaddit.presentationlayer.R
import lorvano.threaddit.presentationlayer.domain.DataDiscussionThreadDataVo
import lorvano.threaddit.presentationlayer.domain.DataVo
import lorvano.threaddit.presentationlayer.domain.HomeActionVo
import lorvano.threaddit.presentationlayer.domain.ReplyDiscussionVo

import android.os.Bundle
import android.os.Parcelable

import androidx.navigation.ActionOnlyNavDirections
import androidx.navigation.NavDirections

import java.io.Serializable

/**
 * The private constructor means the class is never instantiated; callers go through the companion
 * functions.
 */
class HomeFragmentDirections private constructor() {
    /**
     * Being a data class, two instances with the same userName compare equal, so repeated requests
     * for one profile look identical.
     */
    private data class ActionHomeFragmentToProfileFragment(
        val userName: String?
    ) : NavDirections {
        override fun getActionId(): Int = R.id.action_homeFragment_to_profileFragment
        override fun getArguments(): Bundle {
            val result = Bundle()
            // A null userName is stored as a null entry under the key, so the key is present even
            // when no name was given.
            result.putString("userName", this.userName)
            return result
        }
    }

    private data class ActionHomeFragmentToDiscussionFragment(
        val dataDiscussion: DataDiscussionThreadDataVo,
        val requireFlushData: Boolean = false
    ) : NavDirections {
        override fun getActionId(): Int = R.id.action_homeFragment_to_discussionFragment
        override fun getArguments(): Bundle {
            val result = Bundle()
            // Picks the Bundle method from the declared type at runtime, checking Parcelable
            // first, so a type implementing both goes in via putParcelable. A type implementing
            // neither makes getArguments throw, which happens on navigation rather than in the
            // factory.
            if (Parcelable::class.java.isAssignableFrom(DataDiscussionThreadDataVo::class.java)) {
                result.putParcelable("dataDiscussion", this.dataDiscussion as Parcelable)
            } else if (Serializable::class.java.isAssignableFrom(DataDiscussionThreadDataVo::class.java)) {
                result.putSerializable("dataDiscussion", this.dataDiscussion as Serializable)
            } else {
                throw UnsupportedOperationException(DataDiscussionThreadDataVo::class.java.name +
                        " must implement Parcelable or Serializable or must be an Enum.")
            }
            // Always written, so the destination sees false unless the caller passed true.
            result.putBoolean("requireFlushData", this.requireFlushData)
            return result
        }
    }

    companion object {
        /**
         * ActionOnlyNavDirections carries just the action id with an empty argument Bundle.
         */
        fun actionHomeFragmentToRedditProfileFragment(): NavDirections =
            ActionOnlyNavDirections(R.id.action_homeFragment_to_redditProfileFragment)

        fun actionHomeFragmentToProfileFragment(userName: String?): NavDirections =
            ActionHomeFragmentToProfileFragment(userName)

        /**
         * The default false is repeated here and in the data class, so omitting it gives the same
         * result either way.
         */
        fun actionHomeFragmentToDiscussionFragment(
            dataDiscussion: DataDiscussionThreadDataVo,
            requireFlushData: Boolean = false
        ): NavDirections = ActionHomeFragmentToDiscussionFragment(dataDiscussion, requireFlushData)

        /**
         * From here down, every factory forwards unchanged to NavigationGraphDirections, so their
         * action ids and argument packing are decided there.
         */
        fun actionHomeFragment(searchName: String, actionHome: HomeActionVo? = null):
                NavDirections = NavigationGraphDirections.actionHomeFragment(searchName, actionHome)

        fun actionGlobalSearchFragment(): NavDirections =
            NavigationGraphDirections.actionGlobalSearchFragment()

        fun actionGlobalRedditProfileFragment(): NavDirections =
            NavigationGraphDirections.actionGlobalRedditProfileFragment()

        fun actionGlobalProfileFragment(userName: String?): NavDirections =
            NavigationGraphDirections.actionGlobalProfileFragment(userName)

        fun actionGlobalHomeFragment(actionHome: HomeActionVo? = null): NavDirections =
            NavigationGraphDirections.actionGlobalHomeFragment(actionHome)

        fun actionGlobalDiscussionFragment(
            dataDiscussion: DataDiscussionThreadDataVo,
            requireFlushData: Boolean = false
        ): NavDirections =
            NavigationGraphDirections.actionGlobalDiscussionFragment(dataDiscussion, requireFlushData)

        fun actionGlobalComposeFragment(
            replyDiscussionVo: ReplyDiscussionVo,
            replyAll: Boolean = false
        ): NavDirections = NavigationGraphDirections.actionGlobalComposeFragment(replyDiscussionVo,
            replyAll)

        fun actionHomeFragmentToExpandMedia(dataVo: DataVo): NavDirections =
            NavigationGraphDirections.actionHomeFragmentToExpandMedia(dataVo)

        fun actionHomeFragmentToExpandVideoMedia(dataVo: DataVo): NavDirections =
            NavigationGraphDirections.actionHomeFragmentToExpandVideoMedia(dataVo)

        fun actionHomeFragmentToExpandGallery(dataVo: DataVo): NavDirections =
            NavigationGraphDirections.actionHomeFragmentToExpandGallery(dataVo)
    }
}
