package lorvano.threaddit.domainlayer.di

import lorvano.threaddit.domainlayer.DomainLayerContract
import lorvano.threaddit.domainlayer.domain.ThreadBo
import lorvano.threaddit.domainlayer.domain.ThreadDiscussionParamsBo
import lorvano.threaddit.domainlayer.usercase.discussion.PutCommentDiscussionUC
import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

/**
 * The Scope receiver is unused, so PutCommentDiscussionUC gets nothing injected here; it is built
 * fresh per resolution.
 */
internal val PutCommentDiscussionUcFactory:
        Scope.(ParametersHolder) ->
            DomainLayerContract.PresentationLayer.UseCase<ThreadDiscussionParamsBo, ThreadBo> = {
                PutCommentDiscussionUC()
            }
