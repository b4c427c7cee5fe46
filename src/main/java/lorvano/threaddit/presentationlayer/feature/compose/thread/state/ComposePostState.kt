/*
 * Sealed set of states the post-compose screen emits, each a data class that carries its own
 * payload, so a `when` over ComposePostState can cover every case.
 */
package lorvano.threaddit.presentationlayer.feature.compose.thread.state

import lorvano.threaddit.domainlayer.domain.FailureBo
import lorvano.threaddit.presentationlayer.base.BaseState
import lorvano.threaddit.presentationlayer.domain.FlairItemVo
import lorvano.threaddit.presentationlayer.domain.NewPostVo
import lorvano.threaddit.presentationlayer.domain.RedditSearchVo
import lorvano.threaddit.presentationlayer.domain.RuleVo
import android.view.View

sealed class ComposePostState : BaseState() {
    /**
     * Pairs the View to expand from with the chip list. The list may be null, so any receiver must
     * handle that case.
     */
    data class ExpandSearchThread(val fromView: View, val listChips: List<RedditSearchVo>?) : ComposePostState()
    data class UpdateRedditList(val redditList: List<RedditSearchVo>?) : ComposePostState()
    data class FlairRedditList(val flairList: List<FlairItemVo>?) : ComposePostState()
    data class ShowRules(val listRules: List<RuleVo>?) : ComposePostState()
    data class ConfigChipSelected(val accountBo: RedditSearchVo) : ComposePostState()
    /**
     * The post value is nullable, so getting this state alone does not guarantee a NewPostVo.
     */
    data class PostIsComplete(val composePostVo: NewPostVo?, ) : ComposePostState()
    data class ErrorMessage(val failureBo: FailureBo) : ComposePostState()
}
