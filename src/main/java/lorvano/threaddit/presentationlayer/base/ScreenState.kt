package lorvano.threaddit.presentationlayer.base

import lorvano.threaddit.presentationlayer.domain.FailureVo

/**
 * Loading is one shared object that fits every screen, while Render and Failure take the screen's
 * own state type.
 */
sealed class ScreenState<out T : BaseState> {

    class Render<T : BaseState>(val renderState: T) : ScreenState<T>()

    class Failure<T  : BaseState>(val boToVoFailure: FailureVo) : ScreenState<T>()

    object Loading : ScreenState<Nothing>()

}
