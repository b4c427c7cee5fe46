/*
 * Closed set of outcomes the video-expand screen can render: a vote success or failure carrying a
 * nullable vote, a mapped failure, or a fullscreen toggle.
 */
package lorvano.threaddit.presentationlayer.feature.expand.video.state

import lorvano.threaddit.presentationlayer.base.BaseState
import lorvano.threaddit.presentationlayer.domain.FailureVo

sealed class ExpandVideoState : BaseState() {

    class VoteSuccess(val vote: Boolean?) : ExpandVideoState()

    class VoteFail(val voteRequestVo: Boolean?) : ExpandVideoState()

    class Failure(val boToVoFailure: FailureVo) : ExpandVideoState()

    class FullScreen(val isFullScreen: Boolean): ExpandVideoState()
}
