/*
 * Defines the render states of the user profile list: a new list of thread items, an action on one
 * view holder, a discussion to open, and a new column layout.
 */
package lorvano.threaddit.presentationlayer.feature.profile.user.state

import lorvano.threaddit.presentationlayer.base.BaseState
import lorvano.threaddit.presentationlayer.domain.ActionViewHolderVo
import lorvano.threaddit.presentationlayer.domain.ColumnTypeView
import lorvano.threaddit.presentationlayer.domain.DataVo
import lorvano.threaddit.presentationlayer.feature.base.adapter.ThreadViewType

sealed class BaseUserState: BaseState() {
    data class DataToList(val data: List<ThreadViewType>): BaseUserState()

    data class ActionThread(val actionViewHolder: ActionViewHolderVo): BaseUserState()

    data class GoToDiscussion (val isFollowThread: Boolean, val dataVo: DataVo?) : BaseUserState()

    /**
     * The default -1 for firstViewHolderVisible means the list keeps its scroll position.
     */
    data class ColumnViewTypeRow(val columnTypeView: ColumnTypeView, val firstViewHolderVisible: Int = -1): BaseUserState()
}
