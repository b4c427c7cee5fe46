/*
 * Remote operations for a discussion thread: loading comments, more replies and a followed comment
 * chain, posting, editing and removing comments, voting, and saving or unsaving. Every method
 * builds a RedditService proxy from the injected Retrofit, maps fields of its request object onto
 * the service call, and passes the call to oauth.executeCall, returning the Retrofit Response.
 * Safe calls mean a null request object, or a null nested field, reaches the service as null
 * arguments rather than failing here. Dependencies are lazily resolved through Koin.
 */
package lorvano.threaddit.datalayer.datasource

import lorvano.threaddit.datalayer.DataLayerContract
import lorvano.threaddit.datalayer.domain.MoreChildrenDto
import lorvano.threaddit.datalayer.domain.ThreadDto
import lorvano.threaddit.datalayer.service.RedditService
import lorvano.threaddit.datalayer.util.Oauth
import lorvano.threaddit.domainlayer.domain.ActionRequestBo
import lorvano.threaddit.domainlayer.domain.ReplyCommentRequestBo
import lorvano.threaddit.domainlayer.domain.ThreadDiscussionParamsBo
import org.koin.core.component.KoinComponent
import org.koin.core.component.inject
import org.koin.core.qualifier.named
import retrofit2.Response
import retrofit2.Retrofit

class ThreadDiscussionSourceImpl : DataLayerContract.ThreadDiscussionDataSource, KoinComponent {

    private val retrofit: Retrofit by inject()
    /**
     * Despite its name, this holds the app preferences data source; this class only reads the
     * thread discussion sort from it.
     */
    private val sortThreadComments: DataLayerContract.SettingsPreferencesDataSource by inject(named("appPreferencesDataSource"))
    private val oauth: Oauth by inject(named("oauth2"))

    /**
     * The sort is read from preferences on every call, so a changed setting applies to the next
     * fetch; a null stored sort sends a null t.
     */
    override fun fetchDiscussionThreadList(params: ThreadDiscussionParamsBo?): Response<List<ThreadDto>> {
        return oauth.executeCall(
            retrofit.create(RedditService::class.java).getDiscussionThreads(
                idDiscussion = params?.threadParamsBo?.idElement,
                t = sortThreadComments.fetchThreadDiscussionSort()?.value,
                page = params?.threadParamsBo?.page,
                after = params?.threadParamsBo?.after
            )
        )
    }

    /**
     * Child ids are joined with commas, so a list of "a1" and "b2" becomes "a1,b2"; an empty list
     * gives an empty string and a null list gives null.
     */
    override fun fetchDiscussionThreadMoreRepliesList(params: ThreadDiscussionParamsBo?): Response<MoreChildrenDto> {
        return oauth.executeCall(
            retrofit.create(RedditService::class.java).getDiscussionThreadsMoreReplies(
                linkId = params?.dataThreadBo?.linkId,
                listChild = params?.dataThreadBo?.moreChildrenList?.listChilds?.joinToString(",")
            )
        )
    }

    /**
     * Like fetchDiscussionThreadList, but the followed comment id and context come from the
     * top-level params. No sort value is sent.
     */
    override fun fetchFollowDiscussionThreadList(params: ThreadDiscussionParamsBo?): Response<List<ThreadDto>> {
        return oauth.executeCall(
            retrofit.create(RedditService::class.java).getDiscussionFollowThreads(
                idDiscussion = params?.threadParamsBo?.idElement,
                comment = params?.followRedditId,
                page = params?.threadParamsBo?.page,
                after = params?.threadParamsBo?.after,
                context = params?.context
            )
        )
    }

    /**
     * Sends the reply text with idLink as the thing to reply to.
     */
    override fun putCommentDiscussion(params: ReplyCommentRequestBo?): Response<MoreChildrenDto> {
        return oauth.executeCall(
            retrofit.create(RedditService::class.java).putCommentDiscussion(
                text = params?.text,
                thingId = params?.idLink
            )
        )
    }

    /**
     * Same mapping as putCommentDiscussion, but on the edit endpoint, so idLink names the comment
     * being changed.
     */
    override fun patchCommentDiscussion(params: ReplyCommentRequestBo?): Response<MoreChildrenDto> {
        return oauth.executeCall(
            retrofit.create(RedditService::class.java).patchCommentDiscussion(
                text = params?.text,
                thingId = params?.idLink
            )
        )
    }

    /**
     * Only idLink is used; the text field is ignored for removal.
     */
    override fun removeCommentDiscussion(params: ReplyCommentRequestBo?): Response<MoreChildrenDto> {
        return oauth.executeCall(
            retrofit.create(RedditService::class.java).removeCommentDiscussion(
                id = params?.idLink
            )
        )
    }

    /**
     * The vote value from ActionRequestBo is passed unchanged as dir.
     */
    override fun vote(params: ActionRequestBo?): Response<Void> {
        return oauth.executeCall(
            retrofit.create(RedditService::class.java).vote(
                id = params?.id,
                dir = params?.vote
            )
        )
    }

    /**
     * The id is forwarded as given, including null.
     */
    override fun saveDiscussion(id: String?): Response<Void> {
        return oauth.executeCall(
            retrofit.create(RedditService::class.java).save(
                id
            )
        )
    }

    /**
     * Mirror of saveDiscussion on the unsave endpoint.
     */
    override fun unSaveDiscussion(id: String?): Response<Void> {
        return oauth.executeCall(
            retrofit.create(RedditService::class.java).unSave(
                id
            )
        )
    }
}
