/*
 * Exercises the discussion repository for post t1k01 on the RedditStandIn server. It loads the
 * post with its comment tree, expands replies held back as child ids, follows a deeper thread and
 * fails when the server is down. Once signed in, it votes, saves, and writes, edits and removes a
 * comment. load gives the discussion as two lists, the post listing first and the comments second,
 * each flattened to DataBo. things does the same for the single listing that a write returns.
 */
package lorvano.threaddit.datalayer

import lorvano.threaddit.domainlayer.DomainLayerContract
import lorvano.threaddit.domainlayer.domain.ActionRequestBo
import lorvano.threaddit.domainlayer.domain.DataBo
import lorvano.threaddit.domainlayer.domain.DataMoreThreadBo
import lorvano.threaddit.domainlayer.domain.ReplyCommentRequestBo
import lorvano.threaddit.domainlayer.domain.ThreadBo
import lorvano.threaddit.domainlayer.domain.ThreadDiscussionMoreChildBo
import lorvano.threaddit.domainlayer.domain.ThreadDiscussionParamsBo
import lorvano.threaddit.domainlayer.domain.ThreadParamsBo
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test

class ThreadDiscussionSourceTest : StandInTest() {
    private val discussion get() = bean<DomainLayerContract.Datalayer.DiscussionRepository<ThreadDiscussionParamsBo, ThreadBo>>("threadDiscussionRepository")
    private val thread = ThreadParamsBo(idElement = "t1k01")

    /**
     * Every step uses !!, so a Left or a missing field throws instead of failing an assertion.
     */
    private fun load(): List<List<DataBo>> = runBlocking {
        discussion.fetchDiscussionThreadList(ThreadDiscussionParamsBo(thread)).orNull()!!.map { t -> t.dataBo!!.children!!.map { it.dataBo!! } }
    }
    private fun ThreadBo?.things() = this!!.dataBo!!.children!!.map { it.dataBo!! }

    @Test
    fun discussionMoreRepliesAndContinuedThread() = runBlocking {
        val (post, comments) = load()
        assertEquals("Coroutines or threads for a small HTTP server?", post.single().title)
        // The five comments from c01 onward must come as a chain of replies, each one level deeper
        // than the one before, with depths 0 to 4.
        assertEquals(listOf(0, 1, 2, 3, 4), comments.dropWhile { it.id != "c01" }.take(5).map { it.depth })
        // Takes the last entry with a non-empty list of child ids. Its id, child ids and parent id
        // are sent back together with the post's prefixed name t3_t1k01.
        val more = comments.last { !it.listDiscussionChildren.isNullOrEmpty() }
        val replies = discussion.fetchDiscussionThreadMoreRepliesList(ThreadDiscussionParamsBo(dataThreadBo = DataMoreThreadBo(
            ThreadDiscussionMoreChildBo(more.id, listChilds = more.listDiscussionChildren, parentId = more.parentId), "t3_t1k01"))).orNull()
        // Only the first requested child id is checked, against the id of the first reply
        // returned.
        assertEquals(more.listDiscussionChildren!!.first(), replies.things().first().id)

        // The check "== true" picks entries whose child list is present but empty and leaves out
        // those where it is null. The parent id of that entry, without its t1_ prefix, is followed
        // with context = 3.
        val deep = comments.first { it.listDiscussionChildren?.isEmpty() == true }
        val followed = discussion.fetchFollowDiscussionThreadList(
            ThreadDiscussionParamsBo(thread, followRedditId = deep.parentId!!.removePrefix("t1_"), context = 3)).orNull()!!
        // Index 1 is the comment listing of the followed thread. A null dataBo would give a null
        // id here instead of a crash.
        assertEquals(listOf("c02", "c03", "c04", "c05", "c06"), followed[1].dataBo!!.children!!.take(5).map { it.dataBo?.id })
    }

    @Test
    fun aFollowedThreadFetchWithTheServerDownIsAFailure() = runBlocking {
        // With the server stopped the request cannot connect, and the repository must report this
        // as a Left rather than throw.
        standIn.stop()
        assertTrue(discussion.fetchFollowDiscussionThreadList(ThreadDiscussionParamsBo(thread, followRedditId = "c05", context = 3)).isLeft())
    }

    @Test
    fun voteSaveAndCommentAsTheSignedInUser() = runBlocking {
        signIn()
        // The results of the vote and the save are not checked; their effect is read back from the
        // server through load.
        discussion.voteDiscussionThread(ThreadDiscussionParamsBo(actionRequestBo = ActionRequestBo("t1_c01", 1, true)))
        discussion.setSaveDiscussionThread(ThreadDiscussionParamsBo(actionRequestBo = ActionRequestBo("t3_t1k01", 0, true)))
        load().let { (post, comments) ->
            assertEquals(true, comments.first { it.id == "c01" }.likes)
            assertEquals(true, post.single().saved)
        }
        discussion.setSaveDiscussionThread(ThreadDiscussionParamsBo(actionRequestBo = ActionRequestBo("t3_t1k01", 0, false)))
        // Saving again with false clears the saved flag on the post.
        assertEquals(false, load()[0].single().saved)

        // A reply to c01, which has depth 0 above, comes back as one entry with depth 1 that is
        // marked as written by the signed-in user.
        val put = discussion.putCommentDiscussion(ThreadDiscussionParamsBo(replyCommentRequestBo = ReplyCommentRequestBo("t1_c01", "Agreed"))).orNull().things().single()
        assertEquals("Agreed" to 1, put.body to put.depth)
        assertTrue(put.authorIsSelf == true)
        // The edit and the removal address the new comment by put.name, not by put.id.
        val edited = discussion.patchCommentDiscussion(ThreadDiscussionParamsBo(replyCommentRequestBo = ReplyCommentRequestBo(put.name, "Edited"))).orNull().things()
        assertEquals("Edited", edited.single().body)
        // Removal carries no text, hence the null body. Only a Right is required, and the reload
        // below confirms that the edited text is gone from the comments.
        assertTrue(discussion.removeCommentDiscussion(ThreadDiscussionParamsBo(replyCommentRequestBo = ReplyCommentRequestBo(put.name, null))).isRight())
        assertTrue(load()[1].none { it.body == "Edited" })
    }
}
