/*
 * Registers a fragment result listener under "actionRequest" and then navigates. When a result
 * arrives under that key, its ActionViewHolderVo is wrapped in ChangeVote and passed to the
 * caller's callback. The listener is set before navigating so that a result posted by the
 * destination reaches this fragment.
 */
package lorvano.threaddit.presentationlayer.util

import lorvano.threaddit.presentationlayer.domain.ActionViewHolderVo
import lorvano.threaddit.presentationlayer.domain.DataDiscussionThreadDataVo
import lorvano.threaddit.presentationlayer.domain.DataVo

import androidx.fragment.app.Fragment
import androidx.fragment.app.setFragmentResultListener

internal const val REQUEST_SORT_KEY = "requestKey"

fun Fragment.openDiscussion(
    dataDiscussionThreadDataVo: DataDiscussionThreadDataVo,
    utilCallback: (UtilCallback) -> Unit
) {
    // A missing bundle entry casts to null and is still delivered as ChangeVote(null); registering
    // again under the same key replaces the earlier listener.
    this.setFragmentResultListener("actionRequest") { _, bundle ->
        val actionViewHolderVo: ActionViewHolderVo? =
            bundle.get("actionRequest") as ActionViewHolderVo?

        utilCallback(UtilCallback.ChangeVote(actionViewHolderVo))
    }
    toDiscussion(discussionThreadDataVo = dataDiscussionThreadDataVo)
}

fun Fragment.openExpandMedia(
    dataVo: DataVo?,
    utilCallback: (UtilCallback) -> Unit
) {
    // Same listener as openDiscussion, so a vote changed on the expanded media screen reports back
    // the same way.
    this.setFragmentResultListener("actionRequest") { _, bundle ->
        val actionViewHolderVo: ActionViewHolderVo? =
            bundle.get("actionRequest") as ActionViewHolderVo?

        utilCallback(UtilCallback.ChangeVote(actionViewHolderVo))
    }
    toExpandMedia(dataVo)

}
