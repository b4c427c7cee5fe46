/*
 * Provides the use case that turns ThreadDiscussionParamsBo into a List of ThreadBo, backed by
 * FetchThreadDiscussionUC.
 */
package lorvano.threaddit.domainlayer.di

import lorvano.threaddit.domainlayer.DomainLayerContract
import lorvano.threaddit.domainlayer.domain.ThreadBo
import lorvano.threaddit.domainlayer.domain.ThreadDiscussionParamsBo
import lorvano.threaddit.domainlayer.usercase.discussion.FetchThreadDiscussionUC
import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

/**
 * A new FetchThreadDiscussionUC is built per lookup. The provider ignores both the Scope and any
 * ParametersHolder values a caller passes.
 */
internal val FetchThreadDiscussionUcFactory:
        Scope.(ParametersHolder) ->
            DomainLayerContract.PresentationLayer.UseCase<ThreadDiscussionParamsBo, List<ThreadBo>> = {
                FetchThreadDiscussionUC()
            }
