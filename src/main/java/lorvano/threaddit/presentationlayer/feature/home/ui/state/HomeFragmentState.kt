/*
 * Defines a closed set of states for the home screen, all extending BaseState, so a `when` over
 * HomeFragmentState can cover every case without an else branch. States that carry data are data
 * classes and compare by value, while EnablePopUpRv and UpdateSubscribers are single shared
 * objects with no payload.
 */
package lorvano.threaddit.presentationlayer.feature.home.ui.state

import lorvano.threaddit.presentationlayer.base.BaseState
import lorvano.threaddit.presentationlayer.domain.ActionViewHolderVo
import lorvano.threaddit.presentationlayer.domain.ColumnTypeView
import lorvano.threaddit.presentationlayer.domain.FailureVo
import lorvano.threaddit.presentationlayer.domain.RuleVo
import lorvano.threaddit.presentationlayer.feature.base.adapter.ThreadViewType

sealed class HomeFragmentState: BaseState() {
    /**
     * threadList may be null, and both flags default to false, so LoadThread(list) alone sets
     * neither option.
     */
    data class LoadThread(val threadList: List<ThreadViewType>?, val ignoreLoading: Boolean = false, val forceToTop: Boolean = false): HomeFragmentState()
    data class RequireLogin(val boToVoFailure: FailureVo): HomeFragmentState()
    data class ActionThread(val actionRequestVoVo: ActionViewHolderVo): HomeFragmentState()
    data class UpdatePosition(val position: Int, val lastPosition: Int): HomeFragmentState()
    data class ToastMessage(val message: Int): HomeFragmentState()
    object EnablePopUpRv: HomeFragmentState()
    /**
     * firstViewHolderVisible is -1 when the caller passes no position.
     */
    data class ColumnViewTypeRow(val columnTypeView: ColumnTypeView, val firstViewHolderVisible: Int = -1): HomeFragmentState()
    /**
     * Both the rule list and nameId are nullable, so a receiver must handle either being absent.
     */
    data class ReportMotives(val listRulesVo: List<RuleVo>?, val nameId: String?): HomeFragmentState()
    object UpdateSubscribers: HomeFragmentState()
}
