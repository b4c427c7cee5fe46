/*
 * Declares a callback-style contract for discussion operations on threads, comments, votes and
 * saving. Each call takes a coroutine scope and a parameter of type T, and reports either a
 * FailureBo or an S-based result through onResult.
 */
package lorvano.threaddit.domainlayer.feature.discussion

import lorvano.threaddit.domainlayer.base.BaseDomainLayerBridge
import lorvano.threaddit.domainlayer.domain.FailureBo
import arrow.core.Either
import kotlinx.coroutines.CoroutineScope

/**
 * Every operation shares the same T parameter type; only the two discussion-list fetches return
 * List<S>, the rest a single S.
 */
interface DiscussionDomainLayerBridge<T, S> : BaseDomainLayerBridge {
    /**
     * onResult defaults to an empty lambda, so omitting it discards both success and failure.
     */
    fun fetchThreadDiscussion(
        scope: CoroutineScope,
        params: T,
        onResult: (Either<FailureBo, List<S>>) -> Unit = {}
    )
    fun fetchThreadDiscussionMoreReplies(
        scope: CoroutineScope,
        params: T,
        onResult: (Either<FailureBo, S>) -> Unit = {}
    )
    fun fetchFollowThreadDiscussion(
        scope: CoroutineScope,
        params: T,
        onResult: (Either<FailureBo, List<S>>) -> Unit = {}
    )
    fun putCommentDiscussion(
        scope: CoroutineScope,
        params: T,
        onResult: (Either<FailureBo, S>) -> Unit = {}
    )
    fun patchCommentDiscussion(
        scope: CoroutineScope,
        params: T,
        onResult: (Either<FailureBo, S>) -> Unit = {}
    )
    fun removeCommentDiscussion(
        scope: CoroutineScope,
        params: T,
        onResult: (Either<FailureBo, S>) -> Unit = {}
    )
    fun vote(
        scope: CoroutineScope,
        params: T,
        onResult: (Either<FailureBo, S>) -> Unit = {}
    )
    fun setSaveDiscussionThread(
        scope: CoroutineScope,
        params: T,
        onResult: (Either<FailureBo, S>) -> Unit = {}
    )
}
