package lorvano.threaddit.domainlayer.di

import lorvano.threaddit.domainlayer.DomainLayerContract
import lorvano.threaddit.domainlayer.domain.ThreadBo
import lorvano.threaddit.domainlayer.domain.ThreadDiscussionParamsBo
import lorvano.threaddit.domainlayer.usercase.discussion.PatchCommentDiscussionUC
import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

/**
 * Same ThreadDiscussionParamsBo to ThreadBo shape as the put and remove comment factories; a new
 * instance per lookup.
 */
internal val PatchCommentDiscussionUcFactory:
        Scope.(ParametersHolder) ->
            DomainLayerContract.PresentationLayer.UseCase<ThreadDiscussionParamsBo, ThreadBo> = {
                PatchCommentDiscussionUC()
            }
