/*
 * Routes each discussion action (loading a thread, loading more replies, loading followed
 * discussion, voting, adding, editing or removing a comment, and saving) to a use case that Koin
 * resolves by a string qualifier. Each method takes a coroutine scope, nullable parameters and a
 * callback, and passes all three unchanged to the matching use case's invoke. Results therefore
 * come back only through that callback, as an Either of FailureBo or data. The bridge adds no
 * logic of its own.
 */
package lorvano.threaddit.domainlayer.feature.discussion

import lorvano.threaddit.domainlayer.DomainLayerContract
import lorvano.threaddit.domainlayer.domain.FailureBo
import lorvano.threaddit.domainlayer.domain.ThreadBo
import lorvano.threaddit.domainlayer.domain.ThreadDiscussionParamsBo

import arrow.core.Either

import kotlinx.coroutines.CoroutineScope

import org.koin.core.component.KoinComponent
import org.koin.core.component.inject
import org.koin.core.qualifier.named

/**
 * As a singleton object, each lazily injected use case is resolved on first access and then shared
 * by every caller. Koin must already hold a definition for each qualifier by then, or that first
 * access fails.
 */
object DiscussionDomainLayerBridgeImpl : DiscussionDomainLayerBridge<ThreadDiscussionParamsBo?, ThreadBo>, KoinComponent {
    /**
     * Each qualifier string must exactly match the name used when the use case was registered.
     */
    private val fetchThreadDiscussionUc: DomainLayerContract.PresentationLayer.UseCase<ThreadDiscussionParamsBo, List<ThreadBo>> by inject(named("fetch_discussion_thread_uc_tag"))
    private val fetchThreadDiscussionMoreRepliesUc: DomainLayerContract.PresentationLayer.UseCase<ThreadDiscussionParamsBo, ThreadBo> by inject(named("fetch_discussion_thread_more_replies_uc_tag"))
    private val fetchFollowThreadDiscussionUc: DomainLayerContract.PresentationLayer.UseCase<ThreadDiscussionParamsBo, List<ThreadBo>> by inject(named("fetch_follow_discussion_thread_tag"))
    private val putMessageDiscussionUc: DomainLayerContract.PresentationLayer.UseCase<ThreadDiscussionParamsBo, ThreadBo> by inject(named("put_comment_discussion_thread_tag"))
    private val patchMessageDiscussionUc: DomainLayerContract.PresentationLayer.UseCase<ThreadDiscussionParamsBo, ThreadBo> by inject(named("patch_follow_discussion_thread_tag"))
    private val removeMessageDiscussionUc: DomainLayerContract.PresentationLayer.UseCase<ThreadDiscussionParamsBo, ThreadBo> by inject(named("remove_follow_discussion_thread_tag"))
    private val voteThreadDiscussionUc: DomainLayerContract.PresentationLayer.UseCase<ThreadDiscussionParamsBo, ThreadBo> by inject(named("vote_uc_tag"))
    private val setSaveDiscussionThread: DomainLayerContract.PresentationLayer.UseCase<ThreadDiscussionParamsBo, ThreadBo> by inject(named("favorite_uc_tag"))

    /**
     * The expression body takes its return type from the use case's invoke.
     */
    override fun fetchThreadDiscussion(
        scope: CoroutineScope,
        params: ThreadDiscussionParamsBo?,
        onResult: (Either<FailureBo, List<ThreadBo>>) -> Unit
    ) = fetchThreadDiscussionUc.invoke(scope, params, onResult)

    override fun fetchThreadDiscussionMoreReplies(
        scope: CoroutineScope,
        params: ThreadDiscussionParamsBo?,
        onResult: (Either<FailureBo, ThreadBo>) -> Unit
    ) = fetchThreadDiscussionMoreRepliesUc.invoke(scope, params, onResult)

    override fun fetchFollowThreadDiscussion(
        scope: CoroutineScope,
        params: ThreadDiscussionParamsBo?,
        onResult: (Either<FailureBo, List<ThreadBo>>) -> Unit
    ) = fetchFollowThreadDiscussionUc.invoke(scope, params, onResult)

    override fun vote(
        scope: CoroutineScope,
        params: ThreadDiscussionParamsBo?,
        onResult: (Either<FailureBo, ThreadBo>) -> Unit
    ) = voteThreadDiscussionUc.invoke(scope, params, onResult)

    override fun putCommentDiscussion(
        scope: CoroutineScope,
        params: ThreadDiscussionParamsBo?,
        onResult: (Either<FailureBo, ThreadBo>) -> Unit
    ) = putMessageDiscussionUc.invoke(scope, params, onResult)

    override fun patchCommentDiscussion(
        scope: CoroutineScope,
        params: ThreadDiscussionParamsBo?,
        onResult: (Either<FailureBo, ThreadBo>) -> Unit
    ) = patchMessageDiscussionUc.invoke(scope, params, onResult)

    override fun removeCommentDiscussion(
        scope: CoroutineScope,
        params: ThreadDiscussionParamsBo?,
        onResult: (Either<FailureBo, ThreadBo>) -> Unit
    ) = removeMessageDiscussionUc.invoke(scope, params, onResult)

    /**
     * The property with the same name is a separate member, so this call resolves to the injected
     * use case and does not recurse.
     */
    override fun setSaveDiscussionThread(
        scope: CoroutineScope,
        params: ThreadDiscussionParamsBo?,
        onResult: (Either<FailureBo, ThreadBo>) -> Unit
    ) = setSaveDiscussionThread.invoke(scope, params, onResult)
}
