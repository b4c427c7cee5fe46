/*
 * Tests the user detail repository: the about data of user alice and of an unknown user, then
 * alice's posts, comments and overview listings, which are told apart by the kinds of their items.
 */
package lorvano.threaddit.datalayer

import lorvano.threaddit.domainlayer.DomainLayerContract
import lorvano.threaddit.domainlayer.domain.AboutBo
import lorvano.threaddit.domainlayer.domain.FailureBo
import lorvano.threaddit.domainlayer.domain.RequestUserDetailBo
import lorvano.threaddit.domainlayer.domain.ResponseUserDetailBo
import lorvano.threaddit.domainlayer.domain.ThreadParamsBo
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test

class UserDetailSourceTest : StandInTest() {
    @Test
    fun aboutPostsCommentsAndOverviewOfAUser() = runBlocking {
        val detail = bean<DomainLayerContract.Datalayer.UserDetailProfileRepository<RequestUserDetailBo, ResponseUserDetailBo>>("UserDetailProfileRepository")
        val about = detail.fetchUserAboutThreadList(RequestUserDetailBo(aboutBo = AboutBo("alice"))).orNull()?.userDataBo?.aboutDataBo
        assertEquals("alice" to "u/alice", about?.name to about?.subredditBo?.displayNamePrefixed)
        // An unknown user name maps to FailureBo.NotFound.
        assertEquals(FailureBo.NotFound, detail.fetchUserAboutThreadList(RequestUserDetailBo(aboutBo = AboutBo("nobody"))).swap().orNull())

        // The listing calls take the user name in idElement, while the about call takes it in
        // AboutBo.
        val alice = RequestUserDetailBo(ThreadParamsBo(idElement = "alice"))
        // Collects the distinct kinds in a listing, or null when the call failed. Posts hold only
        // t3 items, comments only t1, and the overview holds both.
        fun kinds(r: ResponseUserDetailBo?) = r?.threadBo?.dataBo?.children?.map { it.kind }?.toSet()
        val posts = detail.fetchUserPostThreadList(alice).orNull()
        assertTrue(posts!!.threadBo!!.dataBo!!.children!!.any { it.dataBo?.title == "Welcome to my profile" })
        assertEquals(setOf("t3"), kinds(posts))
        assertEquals(setOf("t1"), kinds(detail.fetchUserCommentsThreadList(alice).orNull()))
        assertEquals(setOf("t1", "t3"), kinds(detail.fetchUserOverViewThreadList(alice).orNull()))
    }
}
