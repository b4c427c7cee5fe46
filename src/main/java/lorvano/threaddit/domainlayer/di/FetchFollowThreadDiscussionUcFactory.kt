/*
 * Builds, for Koin registration, the use case that takes ThreadDiscussionParamsBo and answers with
 * a List of ThreadBo.
 */
package lorvano.threaddit.domainlayer.di

import lorvano.threaddit.domainlayer.DomainLayerContract
import lorvano.threaddit.domainlayer.domain.ThreadBo
import lorvano.threaddit.domainlayer.domain.ThreadDiscussionParamsBo
import lorvano.threaddit.domainlayer.usercase.discussion.FetchFollowThreadDiscussionUC
import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

/**
 * Each call constructs a fresh FetchFollowThreadDiscussionUC, so under a factory definition no
 * state carries between lookups. The Scope and parameters go unused.
 */
internal val FetchFollowThreadDiscussionUcFactory:
        Scope.(ParametersHolder) ->
            DomainLayerContract.PresentationLayer.UseCase<ThreadDiscussionParamsBo, List<ThreadBo>> = {
                FetchFollowThreadDiscussionUC()
            }
