/*
 * Provides the use case that maps ThreadDiscussionParamsBo to a single ThreadBo, backed by
 * FetchThreadDiscussionMoreRepliesUC.
 */
package lorvano.threaddit.domainlayer.di

import lorvano.threaddit.domainlayer.DomainLayerContract
import lorvano.threaddit.domainlayer.domain.ThreadBo
import lorvano.threaddit.domainlayer.domain.ThreadDiscussionParamsBo
import lorvano.threaddit.domainlayer.usercase.discussion.FetchThreadDiscussionMoreRepliesUC
import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

/**
 * Each call yields a fresh FetchThreadDiscussionMoreRepliesUC. Unlike the plain discussion fetch,
 * the result type here is one ThreadBo rather than a List.
 */
internal val FetchThreadDiscussionMoreRepliesUcFactory:
        Scope.(ParametersHolder) ->
            DomainLayerContract.PresentationLayer.UseCase<ThreadDiscussionParamsBo, ThreadBo> = {
                FetchThreadDiscussionMoreRepliesUC()
            }
