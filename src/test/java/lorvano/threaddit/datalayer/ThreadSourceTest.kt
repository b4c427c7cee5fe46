/*
 * Tests the thread repository against the RedditStandIn server. It covers the default feed and
 * community feeds, gallery and video media in feed items, post search and community rules. It also
 * saves, reports and removes posts as the signed-in user, and checks the failure given when no
 * network is active. feed loads a listing for an optional search value and flattens it to each
 * item's DataBo.
 */
package lorvano.threaddit.datalayer

import lorvano.threaddit.domainlayer.DomainLayerContract
import lorvano.threaddit.domainlayer.domain.FailureBo
import lorvano.threaddit.domainlayer.domain.ReportBo
import lorvano.threaddit.domainlayer.domain.RequestThreadParamsBo
import lorvano.threaddit.domainlayer.domain.ThreadBo
import lorvano.threaddit.domainlayer.domain.ThreadParamsBo
import lorvano.threaddit.domainlayer.domain.ThreadSaveRequestBo
import android.content.Context
import android.net.ConnectivityManager
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf

class ThreadSourceTest : StandInTest() {
    private val threads get() = bean<DomainLayerContract.Datalayer.ThreadRepository<RequestThreadParamsBo, ThreadBo>>("threadRepository")

    /**
     * With search null the listing is the default feed, and the tests pass community names such as
     * "pics" and "kotlin". The !! calls make a Left or a missing field throw.
     */
    private fun feed(search: String? = null) = runBlocking {
        threads.fetchThreadList(RequestThreadParamsBo(ThreadParamsBo(search = search))).orNull()!!.dataBo!!.children!!.map { it.dataBo!! }
    }

    @Test
    fun feedSearchAndRules() = runBlocking {
        val popular = feed()
        assertTrue(popular.any { it.title == "Sunrise over the lake" && it.srDetailBo?.displayName == "pics" })
        // No item in the default feed may be marked over18.
        assertTrue(popular.none { it.over18 == true })
        val gallery = feed("pics").first { it.isGallery == true }
        // Gallery entries keep the order gal1a, gal1b. The second entry's urlImage must be the
        // .mp4 URL, not an image URL.
        assertEquals(listOf("gal1a", "gal1b"), gallery.mediaGalleryMetadataBo.map { it.id })
        assertEquals("https://i.redd.it/gal1b.mp4", gallery.mediaGalleryMetadataBo[1].urlImage)
        // The video post's preview must carry a height of 720 for its video.
        assertEquals(720, feed("pics").first { it.isVideo == true }.mediaPreviewBo?.redditVideoBo?.height)

        val found = threads.fetchSearchThreadList(RequestThreadParamsBo(ThreadParamsBo(search = "coroutines"))).orNull()
        assertEquals(listOf("Coroutines or threads for a small HTTP server?"), found?.dataBo?.children?.map { it.dataBo?.title })

        val rules = threads.fetchRulesThread(RequestThreadParamsBo(requestRulesBo = "r/kotlin")).orNull()?.listRulesVo
        assertEquals(listOf("Stay on topic", "Be civil", "Spam"), rules?.map { it.shortName })
        // swap turns the Left into a Right, so orNull yields the failure itself. An unknown
        // community maps to FailureBo.NotFound.
        assertEquals(FailureBo.NotFound, threads.fetchRulesThread(RequestThreadParamsBo(requestRulesBo = "r/nosuch")).swap().orNull())
    }

    @Test
    fun saveReportAndRemoveAsTheSignedInUser() = runBlocking {
        signIn()
        val id = "t3_t1k01"
        threads.saveThread(RequestThreadParamsBo(requestFavoriteBo = ThreadSaveRequestBo(id, true)))
        // The saved flag is read back from the kotlin feed after each save call, true first and
        // false after unsaving.
        assertEquals(true, feed("kotlin").first { it.name == id }.saved)
        threads.saveThread(RequestThreadParamsBo(requestFavoriteBo = ThreadSaveRequestBo(id, false)))
        assertEquals(false, feed("kotlin").first { it.name == id }.saved)

        // Reporting sends a rule short name, "Be civil" from the kotlin rules listed above, with
        // the prefixed name of the post.
        assertTrue(threads.putReportThread(RequestThreadParamsBo(reportVo = ReportBo("Be civil", "t3_t1k04"))).isRight())
        // t3_t1k03 can be removed and then leaves the kotlin feed, while removing t3_t1k02 must
        // end in FailureBo.Unknown.
        assertTrue(threads.removeThread(RequestThreadParamsBo(redditName = "t3_t1k03")).isRight())
        assertTrue(feed("kotlin").none { it.name == "t3_t1k03" })
        assertEquals(FailureBo.Unknown, threads.removeThread(RequestThreadParamsBo(redditName = "t3_t1k02")).swap().orNull())
    }

    @Test
    fun withoutNetworkTheFeedFailsAsNoInternet() = runBlocking {
        // Robolectric's shadow ConnectivityManager is set to report no active network, and the
        // fetch must then fail as FailureBo.NoInternet.
        val cm = RuntimeEnvironment.getApplication().getSystemService(Context.CONNECTIVITY_SERVICE) as ConnectivityManager
        shadowOf(cm).setActiveNetworkInfo(null)
        assertEquals(FailureBo.NoInternet, threads.fetchThreadList(RequestThreadParamsBo(ThreadParamsBo())).swap().orNull())
    }
}
