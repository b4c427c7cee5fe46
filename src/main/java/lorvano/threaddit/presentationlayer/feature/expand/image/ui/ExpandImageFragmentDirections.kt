/*
 * Supplies the NavDirections that the expand-image screen navigates with. There is one local
 * action to the discussion screen, and the other factories delegate to NavigationGraphDirections.
 * Each returned object pairs a destination action id with a Bundle of arguments that the receiving
 * screen reads back. The constructor is private, so callers use only the companion functions.
 */
package lorvano.threaddit.presentationlayer.feature.expand.image.ui

import lorvano.threaddit.presentationlayer.NavigationGraphDirections
import lorvano.threaddit.presentationlayer.R
import lorvano.threaddit.presentationlayer.domain.DataDiscussionThreadDataVo
import lorvano.threaddit.presentationlayer.domain.DataVo
import lorvano.threaddit.presentationlayer.domain.HomeActionVo
import lorvano.threaddit.presentationlayer.domain.ReplyDiscussionVo

import android.os.Bundle
import android.os.Parcelable

import androidx.navigation.NavDirections

import java.io.Serializable

class ExpandImageFragmentDirections private constructor() {
    /**
     * This class is private, so callers get it only through actionExpandImageToDiscussionFragment,
     * which returns it typed as NavDirections. As a data class, it compares by value over its two
     * arguments.
     */
    private data class ActionExpandImageToDiscussionFragment(
        val dataDiscussion: DataDiscussionThreadDataVo,
        val requireFlushData: Boolean = false
    ) : NavDirections {
        override fun getActionId(): Int = R.id.action_expandImage_to_discussionFragment

        /**
         * Builds a new Bundle on every call. dataDiscussion goes in as a Parcelable when
         * DataDiscussionThreadDataVo implements that interface, otherwise as a Serializable; if it
         * implements neither, the call throws UnsupportedOperationException.
         */
        override fun getArguments(): Bundle {
            val result = Bundle()
            if (Parcelable::class.java.isAssignableFrom(DataDiscussionThreadDataVo::class.java)) {
                result.putParcelable("dataDiscussion", this.dataDiscussion as Parcelable)
            } else if (Serializable::class.java.isAssignableFrom(DataDiscussionThreadDataVo::class.java)) {
                result.putSerializable("dataDiscussion", this.dataDiscussion as Serializable)
            } else {
                throw UnsupportedOperationException(DataDiscussionThreadDataVo::class.java.name +
                        " must implement Parcelable or Serializable or must be an Enum.")
            }
            // requireFlushData is always written, so the Bundle carries false when the caller
            // keeps the default.
            result.putBoolean("requireFlushData", this.requireFlushData)
            return result
        }
    }

    companion object {
        fun actionExpandImageToDiscussionFragment(dataDiscussion: DataDiscussionThreadDataVo,
                requireFlushData: Boolean = false): NavDirections =
                ActionExpandImageToDiscussionFragment(dataDiscussion, requireFlushData)

        /**
         * Forwards both values unchanged. actionHome defaults to null, so a caller that passes
         * only searchName sends no home action.
         */
        fun actionHomeFragment(searchName: String, actionHome: HomeActionVo? = null):
                NavDirections =
                NavigationGraphDirections.actionHomeFragment(searchName, actionHome)

        fun actionGlobalSearchFragment(): NavDirections =
                NavigationGraphDirections.actionGlobalSearchFragment()

        fun actionGlobalRedditProfileFragment(): NavDirections =
                NavigationGraphDirections.actionGlobalRedditProfileFragment()

        fun actionGlobalProfileFragment(userName: String?): NavDirections =
                NavigationGraphDirections.actionGlobalProfileFragment(userName)

        fun actionGlobalHomeFragment(actionHome: HomeActionVo? = null): NavDirections =
                NavigationGraphDirections.actionGlobalHomeFragment(actionHome)

        /**
         * Takes the same arguments as actionExpandImageToDiscussionFragment. It delegates to
         * NavigationGraphDirections instead of using
         * R.id.action_expandImage_to_discussionFragment, so the two functions are separate
         * actions.
         */
        fun actionGlobalDiscussionFragment(dataDiscussion: DataDiscussionThreadDataVo,
                requireFlushData: Boolean = false): NavDirections =
                NavigationGraphDirections.actionGlobalDiscussionFragment(dataDiscussion,
                        requireFlushData)

        fun actionGlobalComposeFragment(replyDiscussionVo: ReplyDiscussionVo, replyAll: Boolean =
                false): NavDirections =
                NavigationGraphDirections.actionGlobalComposeFragment(replyDiscussionVo, replyAll)

        /**
         * Each of the three expand-media factories takes a DataVo and forwards it unchanged to
         * NavigationGraphDirections.
         */
        fun actionHomeFragmentToExpandMedia(dataVo: DataVo): NavDirections =
                NavigationGraphDirections.actionHomeFragmentToExpandMedia(dataVo)

        fun actionHomeFragmentToExpandVideoMedia(dataVo: DataVo): NavDirections =
                NavigationGraphDirections.actionHomeFragmentToExpandVideoMedia(dataVo)

        fun actionHomeFragmentToExpandGallery(dataVo: DataVo): NavDirections =
                NavigationGraphDirections.actionHomeFragmentToExpandGallery(dataVo)
    }
}
