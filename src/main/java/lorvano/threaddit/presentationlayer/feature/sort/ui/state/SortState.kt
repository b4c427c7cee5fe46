/*
 * Lists what a sort screen can render as a sealed BaseState, so a when over it can be exhaustive:
 * loaded sort data, a refreshed thread or discussion, a time selection, or a failure.
 */
package lorvano.threaddit.presentationlayer.feature.sort.ui.state

import lorvano.threaddit.presentationlayer.base.BaseState
import lorvano.threaddit.presentationlayer.domain.FailureVo
import lorvano.threaddit.presentationlayer.domain.SortDataVo
import lorvano.threaddit.presentationlayer.domain.SortDetailVo
import lorvano.threaddit.presentationlayer.domain.SortThreadCommentsVo

sealed class SortState : BaseState() {

    data class LoanList(val listData: List<SortDataVo>) : SortState()
    /**
     * Only this case allows a null payload, so handlers must cope with a missing detail.
     */
    data class RefreshThread(val sortDetailVo: SortDetailVo?) : SortState()
    data class RefreshDiscussion(val sortDiscussionThreadVo: SortThreadCommentsVo) : SortState()
    object SelectedTime : SortState()
    data class Failure(val boToVoFailure: FailureVo) : SortState()
}
