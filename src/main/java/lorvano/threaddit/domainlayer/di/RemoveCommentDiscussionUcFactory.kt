package lorvano.threaddit.domainlayer.di

import lorvano.threaddit.domainlayer.DomainLayerContract
import lorvano.threaddit.domainlayer.domain.ThreadBo
import lorvano.threaddit.domainlayer.domain.ThreadDiscussionParamsBo
import lorvano.threaddit.domainlayer.usercase.discussion.RemoveCommentDiscussionUC
import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

/**
 * Constructed with no arguments on each lookup; the declared UseCase type is the only type Koin
 * registers for it.
 */
internal val RemoveCommentDiscussionUcFactory:
        Scope.(ParametersHolder) ->
            DomainLayerContract.PresentationLayer.UseCase<ThreadDiscussionParamsBo, ThreadBo> = {
                RemoveCommentDiscussionUC()
            }
