/*
 * Results handed to a fragment's callback: a sort choice or a vote change, either of which may
 * carry null.
 */
package lorvano.threaddit.presentationlayer.util

import lorvano.threaddit.presentationlayer.domain.ActionViewHolderVo
import lorvano.threaddit.presentationlayer.domain.SortDetailVo

sealed class UtilCallback {
    data class SortCallback(val sortDetailVo: SortDetailVo?) : UtilCallback()

    data class ChangeVote(val actionViewHolderVo: ActionViewHolderVo?) : UtilCallback()
}
