/*
 * Provides a Koin definition for SaveDiscussionThread, mapping ThreadDiscussionParamsBo to
 * ThreadBo, the same pair the voting factory declares.
 */
package lorvano.threaddit.domainlayer.di

import lorvano.threaddit.domainlayer.DomainLayerContract
import lorvano.threaddit.domainlayer.domain.ThreadBo
import lorvano.threaddit.domainlayer.domain.ThreadDiscussionParamsBo
import lorvano.threaddit.domainlayer.usercase.discussion.SaveDiscussionThread

import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

internal object SaveDiscussionThreadFactory : Function2<Scope, ParametersHolder, DomainLayerContract.PresentationLayer.UseCase<ThreadDiscussionParamsBo, ThreadBo>> {
    /**
     * Ignores both arguments and creates a new SaveDiscussionThread on every call, so no
     * dependency is pulled from the scope.
     */
    override fun invoke(
        p1: Scope,
        p2: ParametersHolder
    ): DomainLayerContract.PresentationLayer.UseCase<ThreadDiscussionParamsBo, ThreadBo> =
        SaveDiscussionThread()
}
