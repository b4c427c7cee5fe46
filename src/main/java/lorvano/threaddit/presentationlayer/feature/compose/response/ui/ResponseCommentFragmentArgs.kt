/*
 * Holds the reply screen's navigation arguments, a required reply target and a replyAll flag that
 * defaults to false, and converts them to and from a Bundle under the keys "replyDiscussionVo" and
 * "replyAll". toBundle picks putParcelable or putSerializable by checking which interface
 * ReplyDiscussionVo implements, and fromBundle reads the value back with a plain get and a cast. A
 * missing or null reply target makes fromBundle throw IllegalArgumentException, while a missing
 * replyAll falls back to false.
 */
package lorvano.threaddit.presentationlayer.feature.compose.response.ui

import lorvano.threaddit.presentationlayer.domain.ReplyDiscussionVo

import android.os.Bundle
import android.os.Parcelable

import androidx.navigation.NavArgs

import java.io.Serializable

data class ResponseCommentFragmentArgs(
    val replyDiscussionVo: ReplyDiscussionVo,
    val replyAll: Boolean = false
) : NavArgs {
    @Suppress("CHANGING_ARGUMENTS_EXECUTION_ORDER_FOR_NAMED_VARARGS")
    fun toBundle(): Bundle {
        val result = Bundle()
        // Parcelable is checked first, so a type implementing both interfaces is stored as
        // Parcelable.
        if (Parcelable::class.java.isAssignableFrom(ReplyDiscussionVo::class.java)) {
            result.putParcelable("replyDiscussionVo", replyDiscussionVo as Parcelable)
        } else if (Serializable::class.java.isAssignableFrom(ReplyDiscussionVo::class.java)) {
            result.putSerializable("replyDiscussionVo", replyDiscussionVo as Serializable)
        } else {
            throw UnsupportedOperationException(
                ReplyDiscussionVo::class.java.name +
                    " must implement Parcelable or Serializable or must be an Enum."
            )
        }
        result.putBoolean("replyAll", replyAll)
        return result
    }

    companion object {
        @JvmStatic
        fun fromBundle(bundle: Bundle): ResponseCommentFragmentArgs {
            // Gives the bundle the app's class loader so it can rebuild ReplyDiscussionVo from
            // parcelled data.
            bundle.classLoader = ResponseCommentFragmentArgs::class.java.classLoader
            val __replyDiscussionVo: ReplyDiscussionVo?
            if (bundle.containsKey("replyDiscussionVo")) {
                if (Parcelable::class.java.isAssignableFrom(ReplyDiscussionVo::class.java) ||
                    Serializable::class.java.isAssignableFrom(ReplyDiscussionVo::class.java)
                ) {
                    // bundle.get returns the value whether it was stored as Parcelable or
                    // Serializable, so one cast covers both branches.
                    __replyDiscussionVo =
                        bundle.get("replyDiscussionVo") as ReplyDiscussionVo?
                    if (__replyDiscussionVo == null) {
                        throw IllegalArgumentException(
                            "Argument \"replyDiscussionVo\" is marked as non-null but was passed a null value."
                        )
                    }
                } else {
                    throw UnsupportedOperationException(
                        ReplyDiscussionVo::class.java.name +
                            " must implement Parcelable or Serializable or must be an Enum."
                    )
                }
            } else {
                throw IllegalArgumentException(
                    "Required argument \"replyDiscussionVo\" is missing and does not have" +
                        " an android:defaultValue"
                )
            }
            // A bundle written without "replyAll" yields false, the same as the constructor
            // default.
            val __replyAll: Boolean = if (bundle.containsKey("replyAll")) {
                bundle.getBoolean("replyAll")
            } else {
                false
            }
            return ResponseCommentFragmentArgs(__replyDiscussionVo, __replyAll)
        }
    }
}
