/*
 * Drives MainActivity end to end under Robolectric against the HTTP server named by the
 * threaddit.api.url property, covering first launch, feed paging, sorting, drawer feeds, offline
 * retry, the sign-in row's pulse, subscription refresh and back handling. Helpers find views by
 * their exact shown text, click the nearest clickable ancestor, and poll with until, which turns
 * the looper between checks so asynchronous loads can arrive. serverPost changes the server's data
 * as a second client of the same account, so a later refresh or page load has something new to
 * show. Most tests begin with start, which waits for the feed's first rows and dismisses any
 * dialog on top.
 */
package lorvano.threaddit.jobs

import android.app.Activity
import android.content.Intent
import android.net.ConnectivityManager
import android.net.NetworkInfo
import android.view.View
import android.view.ViewGroup
import android.view.animation.Animation
import android.widget.TextView
import androidx.fragment.app.DialogFragment
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout
import lorvano.threaddit.AppTest
import lorvano.threaddit.presentationlayer.R
import lorvano.threaddit.presentationlayer.feature.login.viewmodel.LoginViewModelActivity
import lorvano.threaddit.presentationlayer.feature.main.ui.MainActivity
import okhttp3.Credentials
import okhttp3.FormBody
import okhttp3.OkHttpClient
import okhttp3.Request
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNull
import org.junit.Assert.assertSame
import org.junit.Assert.assertTrue
import org.junit.Test
import org.robolectric.Robolectric
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowDialog
import org.robolectric.shadows.ShadowNetworkInfo
import org.robolectric.shadows.ShadowToast

/** Start, feed, sort, drawer, subscription refresh and small local jobs. */
class FeedJobsTest : AppTest() {
    /**
     * Read on every access rather than cached; paths are appended straight onto it, so it has to
     * end with a slash for the request URLs to be valid.
     */
    private val url get() = System.getProperty("threaddit.api.url")

    /** A form POST to the stand-in as its user ("me"), as another client of the same account would. */
    private fun serverPost(path: String, vararg form: Pair<String, String>): String {
        // A new OkHttpClient runs each request synchronously on the test thread; the body text is
        // returned whatever the status code, and body!! fails the test if the response has no
        // body.
        fun call(p: String, auth: String, f: List<Pair<String, String>>) = OkHttpClient().newCall(
            Request.Builder().url(url + p).header("Authorization", auth)
                .post(FormBody.Builder().apply { f.forEach { add(it.first, it.second) } }.build()).build()
        ).execute().body!!.string()
        // Each serverPost first trades a fixed authorization code for an access token using basic
        // client credentials; the regex captures the characters after "access_token":" up to the
        // next quote, and !! fails the test if no token comes back.
        val token = Regex("\"access_token\":\"([^\"]+)").find(
            call("api/v1/access_token", Credentials.basic("id", ""), listOf("grant_type" to "authorization_code", "code" to "c"))
        )!!.groupValues[1]
        // The form itself goes out with a bearer header built from that freshly fetched token.
        return call(path, "bearer $token", form.toList())
    }

    /**
     * Sends n separate self-post submissions to r/kotlin, titled "Extra 0" through "Extra n-1".
     */
    private fun addPosts(n: Int) = repeat(n) { serverPost("api/submit", "sr" to "kotlin", "kind" to "self", "title" to "Extra $it", "text" to "x") }

    /** Adds the stand-in's user from the drawer: the sign-in page's redirect runs the token exchange, then the page returns OK. */
    private fun MainActivity.signIn() {
        openDrawer()
        // The row is searched for from the whole window because it sits in the drawer's account
        // list, not in the feed.
        tap({ window.decorView }, "Add user")
        // The LoginViewModelActivity is constructed directly and polled until its screenState
        // holds a value, so the token exchange has finished before MainActivity receives the
        // result.
        LoginViewModelActivity().run { confirmToken("code".also { screenState }); until { screenState.value != null } }
        // Returns RESULT_OK with an empty Intent for the request that tapping "Add user" started,
        // as a finished sign-in page would.
        shadowOf(this).run { receiveResult(nextStartedActivityForResult.intent, Activity.RESULT_OK, Intent()) }
    }

    private fun start(): MainActivity = Robolectric.buildActivity(MainActivity::class.java).setup().get().also {
        // More than one row means the first page of the feed has arrived.
        until { it.rows() > 1 }
        // Clears the changelog or any other dialog left on top; with no dialog the safe call does
        // nothing.
        ShadowDialog.getLatestDialog()?.dismiss()
    }

    private fun texts(v: View) = shownTexts(v)
    private fun MainActivity.feed() = findViewById<RecyclerView>(R.id.threadRv)
    /**
     * The !! assumes the feed already has its adapter, which holds once start has returned.
     */
    private fun MainActivity.rows() = feed().adapter!!.itemCount
    private fun MainActivity.nav() = findViewById<RecyclerView>(R.id.nav_recycler_view)
    /**
     * Finds the sort sheet by its fragment tag; the cast and the two !! fail the test when the
     * sheet or its dialog window is not there.
     */
    private fun MainActivity.sortSheet() =
        (supportFragmentManager.findFragmentByTag("ItemSortListDialogFragment") as DialogFragment).dialog!!.window!!.decorView
    /**
     * The drawer opens from a click on the bottom app bar's content container, and the idle lets
     * its list lay out.
     */
    private fun MainActivity.openDrawer() { findViewById<View>(R.id.bottom_app_bar_content_container).performClick(); idle(3) }

    /** Turns the looper until [check] holds (the stand-in answers within a few seconds). */
    private fun until(check: () -> Boolean): Boolean = (0..100).any { check().also { ok -> if (!ok) idle(1) } }

    /**
     * Depth-first search that returns the first shown TextView whose text matches exactly, in
     * child order.
     */
    private fun find(v: View, text: String): View? = when {
        v is TextView && v.text.toString() == text && v.isShown -> v
        // firstNotNullOfOrNull stops at the first child subtree that yields a match, so earlier
        // children win over later ones.
        v is ViewGroup -> (0 until v.childCount).firstNotNullOfOrNull { find(v.getChildAt(it), text) }
        else -> null
    }

    /** Taps the row that shows [text], as a finger on it would. */
    private fun tap(root: () -> View, text: String) {
        // until makes 101 checks with idle(1) between failures, and the assertion message is the
        // text itself, so a failure names the missing row.
        assertTrue(text, until { find(root(), text) != null })
        // Climbs from the matched text through its parents and clicks the first view with a click
        // listener, the text view itself included; first throws if the climb reaches a non-View
        // parent without finding one.
        generateSequence(find(root(), text)) { it.parent as? View }.first { it.hasOnClickListeners() }.performClick()
        idle(2)
    }

    @Test
    fun firstLaunchShowsTheChangelogOnceAndTheGuestGetsTheBuiltInFeeds() {
        // Built by hand instead of through start, because start would dismiss the changelog this
        // test inspects.
        val first = Robolectric.buildActivity(MainActivity::class.java).setup()
        idle()
        val changelog = ShadowDialog.getLatestDialog()
        assertTrue(changelog.isShowing && "Changelog" in texts(changelog.window!!.decorView))
        changelog.dismiss()
        first.get().openDrawer()
        // With no account signed in, the drawer shows the guest entry and the built-in feeds.
        assertTrue(texts(first.get().window.decorView).containsAll(listOf("GUEST", "Popular", "All", "r/art", "r/askReddit")))
        // The first activity is fully torn down before the second launch below.
        first.pause().stop().destroy()
        start()
        // The latest dialog is still the one dismissed above, so the second launch showed no
        // changelog.
        assertSame(changelog, ShadowDialog.getLatestDialog())
    }

    @Test
    fun refreshReloadsTheFeedAndScrollingToTheEndLoadsTheNextPage() {
        val a = start()
        // Ten rows from the server's starting data.
        assertEquals(10, a.rows())
        addPosts(15)
        // Reads SwipeRefreshLayout's private mListener by reflection and calls onRefresh on it,
        // which runs the app's refresh handler as a pull gesture would.
        SwipeRefreshLayout::class.java.getDeclaredField("mListener").apply { isAccessible = true }
            .let { (it.get(a.findViewById(R.id.swipeRefreshHomeFragment)) as SwipeRefreshLayout.OnRefreshListener).onRefresh() }
        // With 15 more posts on the server, the reloaded feed holds 24 rows.
        assertTrue(until { a.rows() == 24 })
        // Scrolling to the last row, index 23, triggers the next page, which brings the count to
        // 28; scrolling to 27 then loads further until the older post appears.
        a.feed().scrollToPosition(23)
        assertTrue(until { a.rows() == 28 })
        a.feed().scrollToPosition(27)
        assertTrue(until { "My first photo here, a year ago" in texts(a.feed()) })
    }

    @Test
    fun pagingStopsWhereTheListingEnds() {
        addPosts(51) // 60 posts: three full pages of 20, the last with no `after`
        val a = start()
        // Each pass scrolls to the current last row and waits for the count the next page yields:
        // 47 after the second page, then 70 after the third.
        listOf(47, 70).forEach { n -> a.feed().scrollToPosition(a.rows() - 1); assertTrue(until { a.rows() == n }) }
        // Scrolling to index 69, the last of 70 rows, must request nothing more; idle(5) gives any
        // extra load time to arrive before the count is checked.
        a.feed().scrollToPosition(69)
        idle(5)
        assertEquals(70, a.rows())
    }

    @Test
    fun sortAndTimeRangeReloadTheFeed() {
        val a = start()
        tap({ a.feed() }, "Posts by Hot")
        // The sheet must list exactly these six sorts in this order.
        assertTrue(until { texts(a.sortSheet()) == listOf("Best", "Hot", "New", "Top", "Controversial", "Rising") })
        tap({ a.sortSheet() }, "New")
        assertTrue(until { texts(a.feed()).containsAll(listOf("Posts by New", "Spoiler: the ending of the Advent of Code puzzle")) })
        tap({ a.feed() }, "Posts by New")
        tap({ a.sortSheet() }, "Top")
        // After Top, the same sheet offers a time range, and choosing "All time" reloads the feed.
        tap({ a.sortSheet() }, "All time")
        // take(8) restricts the check to texts near the top of the feed, where the two labels and
        // the top post must appear.
        assertTrue(until { texts(a.feed()).take(8).containsAll(listOf("Posts by Top", "Posts by All time", "My first photo here, a year ago")) })
        idle(5)
        // Ten rows after three reloads shows each reload replaced the feed instead of appending to
        // it.
        assertEquals(10, a.rows()) // each change loads the feed once
    }

    @Test
    fun aFeedPickedInTheDrawerReplacesTheFeed() {
        val a = start()
        // Signing in gives an account whose subscriptions, r/kotlin and r/pics, appear in the
        // drawer.
        a.signIn()
        a.openDrawer()
        assertTrue(texts(a.nav()).containsAll(listOf("Popular", "All", "r/kotlin", "r/pics")))
        tap({ a.nav() }, "r/pics")
        // The community feed shows 6 rows, its header carrying the member count.
        assertTrue(until { a.rows() == 6 && "3000K members" in texts(a.feed()) })
        a.openDrawer()
        tap({ a.nav() }, "u/alice")
        // A user feed shows a "Go to user" entry and the author's name with the post's age.
        assertTrue(until { a.rows() == 7 && texts(a.feed()).containsAll(listOf("Go to user", "alice • 5 hours ago")) })
        a.openDrawer()
        tap({ a.nav() }, "All")
        // Back on All, the feed returns to 10 rows with the community name shown on posts.
        assertTrue(until { a.rows() == 10 && texts(a.feed()).containsAll(listOf("All", "r/kotlin")) })
    }

    @Test
    fun aFeedTheServerDoesNotKnowShowsAMessage() {
        val a = start()
        a.openDrawer()
        tap({ a.nav() }, "r/art")
        // r/art is one of the guest's built-in drawer feeds, but the server has no listing for it,
        // so the app reports the failure in a toast instead of showing rows.
        assertTrue(until { ShadowToast.getTextOfLatestToast() == "Something went wrong" })
    }

    @Test
    fun offlineTheFeedOffersARetryThatReloadsIt() {
        val a = start()
        // The shadow ConnectivityManager lets the test change which network the app sees as
        // active.
        val network = shadowOf(a.getSystemService(ConnectivityManager::class.java))
        // No active network info means the app sees itself offline.
        network.setActiveNetworkInfo(null)
        tap({ a.feed() }, "Posts by Hot")
        tap({ a.sortSheet() }, "New")
        // The reload from picking New fails, and the feed collapses to a single row carrying the
        // retry message.
        assertTrue(until { a.rows() == 1 && "Check your connection and try again" in texts(a.feed()) })
        // A connected Wi-Fi network is restored before Retry, so the retried load, still sorted by
        // New, succeeds.
        network.setActiveNetworkInfo(ShadowNetworkInfo.newInstance(null, ConnectivityManager.TYPE_WIFI, 0, true, NetworkInfo.State.CONNECTED))
        tap({ a.feed() }, "Retry")
        assertTrue(until { texts(a.feed()).containsAll(listOf("Posts by New", "Sunrise over the lake")) })
    }

    /**
     * Takes the account list's last laid-out child as the "Add user" row.
     */
    private fun MainActivity.addUserRow() = findViewById<RecyclerView>(R.id.accountRecyclerView).run { getChildAt(childCount - 1) }

    @Test
    fun theSignInRowPulsesUntilSignInIsOpened() {
        val a = start()
        a.openDrawer()
        // While no sign-in has been opened, the row's animation repeats indefinitely.
        assertTrue(a.addUserRow().animation?.repeatCount == Animation.INFINITE)
        a.signIn()
        idle(3)
        assertNull(a.addUserRow().animation)
    }

    @Test
    fun aCancelledSignInEndsThePulseToo() {
        val a = start()
        a.openDrawer()
        tap({ a.window.decorView }, "Add user")
        // Answers the started sign-in with RESULT_CANCELED and no data.
        shadowOf(a).run { receiveResult(nextStartedActivityForResult.intent, Activity.RESULT_CANCELED, null) }
        idle(3)
        assertNull(a.addUserRow().animation)
    }

    @Test
    fun theDrawerRefreshFetchesMySubscriptions() {
        val a = start()
        a.signIn()
        a.openDrawer()
        // Waits until the drawer has loaded the subscriptions without r/nightsketch, so its later
        // appearance can only come from the refresh.
        assertTrue(until { "r/kotlin" in texts(a.nav()) && "r/nightsketch" !in texts(a.nav()) })
        // The subscription is made on the server only; the drawer learns of it through the refresh
        // button.
        serverPost("api/subscribe", "action" to "sub", "sr_name" to "nightsketch")
        a.findViewById<View>(R.id.refreshSubscriptionImage).performClick()
        assertTrue(until { "r/nightsketch" in texts(a.nav()) })
    }

    @Test
    fun backTwiceExitsAndTheGoUpTipShowsOnce() {
        addPosts(15)
        val a = start()
        // The first back press only warns with a toast and leaves the activity running.
        a.onBackPressed()
        assertEquals("Press back again to exit", ShadowToast.getTextOfLatestToast())
        assertFalse(a.isFinishing)
        // Scrolling 100000 px down, far past the 25 posts, brings up the go-up tip as a popup
        // window.
        a.feed().scrollBy(0, 100_000)
        idle(3)
        val tip = shadowOf(a.application).latestPopupWindow
        assertTrue(tip.isShowing)
        tip.contentView.performClick()
        // A long press on the bottom app bar scrolls the feed back to its first row.
        a.findViewById<View>(R.id.bottom_app_bar_content_container).performLongClick()
        assertTrue(until { (a.feed().layoutManager as LinearLayoutManager).findFirstVisibleItemPosition() == 0 })
        // A second back press finishes the activity.
        a.onBackPressed()
        assertTrue(a.isFinishing)
        // A later launch scrolled the same way must not show the tip again, so the latest popup is
        // still the first one.
        start().feed().scrollBy(0, 100_000)
        idle(3)
        assertSame(tip, shadowOf(a.application).latestPopupWindow)
    }
}
