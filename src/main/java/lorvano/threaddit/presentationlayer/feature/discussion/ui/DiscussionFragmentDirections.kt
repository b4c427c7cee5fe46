/*
 * Builds NavDirections for each move the discussion screen can make. The self action reopens the
 * discussion destination with new arguments under R.id.action_discussionFragment_self. It packs
 * them with the same keys and Parcelable-then-Serializable order as
 * DiscussionFragmentArgs.toBundle, so fromBundle on the receiving side can read them. Every other
 * factory forwards its arguments unchanged to NavigationGraphDirections, so those actions share
 * their ids and argument packing with the rest of the graph.
 */
package lorvano.threaddit.presentationlayer.feature.discussion.ui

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

/**
 * The private constructor leaves the companion functions as the only way to use this class.
 */
class DiscussionFragmentDirections private constructor() {
    /**
     * As a data class, two instances with equal arguments compare equal, and callers see it only
     * through the NavDirections interface.
     */
    private data class ActionDiscussionFragmentSelf(
        val dataDiscussion: DataDiscussionThreadDataVo,
        val requireFlushData: Boolean = false
    ) : NavDirections {
        override fun getActionId(): Int {
            return R.id.action_discussionFragment_self
        }

        /**
         * A new Bundle is built on every call, so changing one returned Bundle does not change the
         * direction or later calls.
         */
        override fun getArguments(): Bundle {
            val result = Bundle()
            // If DataDiscussionThreadDataVo implements neither interface, this throws when
            // navigation asks for arguments, not when the direction is created.
            if (Parcelable::class.java.isAssignableFrom(DataDiscussionThreadDataVo::class.java)) {
                result.putParcelable("dataDiscussion", dataDiscussion as Parcelable)
            } else if (Serializable::class.java.isAssignableFrom(DataDiscussionThreadDataVo::class.java)) {
                result.putSerializable("dataDiscussion", dataDiscussion as Serializable)
            } else {
                throw UnsupportedOperationException(
                    DataDiscussionThreadDataVo::class.java.name + " must implement Parcelable or Serializable or must be an Enum."
                )
            }
            // The flag is written even when it is false, so the destination never has to fall back
            // to its own default.
            result.putBoolean("requireFlushData", requireFlushData)
            return result
        }
    }

    companion object {
        /**
         * requireFlushData defaults to false here, matching DiscussionFragmentArgs, so leaving it
         * out and reading it back gives the same value.
         */
        fun actionDiscussionFragmentSelf(
            dataDiscussion: DataDiscussionThreadDataVo,
            requireFlushData: Boolean = false
        ): NavDirections {
            return ActionDiscussionFragmentSelf(dataDiscussion, requireFlushData)
        }

        /**
         * actionHome may be null and defaults to null, while searchName is required.
         */
        fun actionHomeFragment(
            searchName: String,
            actionHome: HomeActionVo? = null
        ): NavDirections {
            return NavigationGraphDirections.actionHomeFragment(searchName, actionHome)
        }

        fun actionGlobalSearchFragment(): NavDirections {
            return NavigationGraphDirections.actionGlobalSearchFragment()
        }

        fun actionGlobalRedditProfileFragment(): NavDirections {
            return NavigationGraphDirections.actionGlobalRedditProfileFragment()
        }

        fun actionGlobalProfileFragment(userName: String): NavDirections {
            return NavigationGraphDirections.actionGlobalProfileFragment(userName)
        }

        fun actionGlobalHomeFragment(actionHome: HomeActionVo? = null): NavDirections {
            return NavigationGraphDirections.actionGlobalHomeFragment(actionHome)
        }

        /**
         * This takes the same arguments as the self action but goes through the graph-wide action
         * id rather than R.id.action_discussionFragment_self.
         */
        fun actionGlobalDiscussionFragment(
            dataDiscussion: DataDiscussionThreadDataVo,
            requireFlushData: Boolean = false
        ): NavDirections {
            return NavigationGraphDirections.actionGlobalDiscussionFragment(
                dataDiscussion,
                requireFlushData
            )
        }

        /**
         * replyAll defaults to false when the caller omits it.
         */
        fun actionGlobalComposeFragment(
            replyDiscussionVo: ReplyDiscussionVo,
            replyAll: Boolean = false
        ): NavDirections {
            return NavigationGraphDirections.actionGlobalComposeFragment(
                replyDiscussionVo,
                replyAll
            )
        }

        /**
         * All three expand-media factories take only a DataVo and differ only in the graph action
         * they delegate to.
         */
        fun actionHomeFragmentToExpandMedia(dataVo: DataVo): NavDirections {
            return NavigationGraphDirections.actionHomeFragmentToExpandMedia(dataVo)
        }

        fun actionHomeFragmentToExpandVideoMedia(dataVo: DataVo): NavDirections {
            return NavigationGraphDirections.actionHomeFragmentToExpandVideoMedia(dataVo)
        }

        fun actionHomeFragmentToExpandGallery(dataVo: DataVo): NavDirections {
            return NavigationGraphDirections.actionHomeFragmentToExpandGallery(dataVo)
        }
    }
}
