/*
 * Provides a Koin definition for VoteDiscussionUC, typed ThreadDiscussionParamsBo in and ThreadBo
 * out.
 */
package lorvano.threaddit.domainlayer.di

import lorvano.threaddit.domainlayer.DomainLayerContract
import lorvano.threaddit.domainlayer.domain.ThreadBo
import lorvano.threaddit.domainlayer.domain.ThreadDiscussionParamsBo
import lorvano.threaddit.domainlayer.usercase.discussion.VoteDiscussionUC

import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

internal object VoteDiscussionUCFactory : Function2<Scope, ParametersHolder, DomainLayerContract.PresentationLayer.UseCase<ThreadDiscussionParamsBo, ThreadBo>> {
    /**
     * The scope and the parameters are ignored, and each invoke returns a newly built
     * VoteDiscussionUC, so the definition carries no state between resolutions.
     */
    override fun invoke(
        p1: Scope,
        p2: ParametersHolder
    ): DomainLayerContract.PresentationLayer.UseCase<ThreadDiscussionParamsBo, ThreadBo> =
        VoteDiscussionUC()
}
