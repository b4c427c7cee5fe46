/*
 * Drives MainActivity under Robolectric to check the community page, the user profile with its
 * post and comment tabs, joining and following, and the account list in the bottom drawer. Each
 * test builds the activity with start(), calling signIn() first when it needs a member, then moves
 * around by tapping visible text with tap() or views by id with click(). It then polls with
 * check() until the expected texts appear. The helpers all read the live view tree: views()
 * flattens it, texts() and screen() read its strings, and page() takes the fragment the navigation
 * host shows. Because of this, a must be set by start() before any helper runs.
 */
package lorvano.threaddit.jobs

import android.net.ConnectivityManager
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.fragment.app.Fragment
import androidx.navigation.fragment.NavHostFragment
import androidx.recyclerview.widget.RecyclerView
import lorvano.threaddit.AppTest
import lorvano.threaddit.presentationlayer.R
import lorvano.threaddit.presentationlayer.feature.login.viewmodel.LoginViewModelActivity
import lorvano.threaddit.presentationlayer.feature.main.ui.MainActivity
import org.junit.Assert.assertTrue
import org.junit.Test
import org.robolectric.Robolectric
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config

/** Community page, joining, user profile, following, switching and removing accounts. */
class CommunityAndProfileJobsTest : AppTest() {
    /**
     * Set by start() and read by every helper below, so calling a helper before start() throws
     * UninitializedPropertyAccessException.
     */
    private lateinit var a: MainActivity

    /**
     * Depth-first, pre-order list of v and all its descendants, hidden ones included; a plain View
     * yields only itself. Example: a ViewGroup with two TextView children gives three entries, the
     * group first.
     */
    private fun views(v: View): List<View> = listOf(v) + if (v is ViewGroup) (0 until v.childCount).flatMap { views(v.getChildAt(it)) } else emptyList()
    /**
     * Text of every TextView in the subtree in tree order, with no visibility filter, unlike
     * screen(), which goes through shownTexts.
     */
    private fun texts(v: View) = views(v).filterIsInstance<TextView>().map { it.text.toString() }
    private fun screen() = shownTexts(a.window.decorView)
    /**
     * First child fragment of the navigation host, taken as the page on screen; the !! throws if
     * nav_host_fragment is not found.
     */
    private fun page(): Fragment = a.supportFragmentManager.findFragmentById(R.id.nav_host_fragment)!!.childFragmentManager.fragments.first()
    /**
     * First view anywhere in the window that has this id and isShown. Returns null when none is
     * shown, and the cast throws ClassCastException if the view is not a TextView.
     */
    private fun shown(id: Int) = views(a.window.decorView).firstOrNull { it.id == id && it.isShown } as TextView?
    private fun label(id: Int) = shown(id)?.text?.toString()
    /**
     * Looks up a RecyclerView by id inside the bottom_nav_drawer fragment's view, so it throws if
     * that fragment is missing or has no view yet.
     */
    private fun drawer(id: Int) = a.supportFragmentManager.findFragmentById(R.id.bottom_nav_drawer)!!.requireView().findViewById<RecyclerView>(id)
    /**
     * Only the children attached to the RecyclerView right now, so rows scrolled out of view are
     * left out.
     */
    private fun rows(id: Int) = drawer(id).let { rv -> (0 until rv.childCount).map { rv.getChildAt(it) } }
    /**
     * First text of each account row, read as its name. loggingOutRemovesTheAccountButNotTheGuest
     * compares the result with GUEST and Add user.
     */
    private fun accounts() = rows(R.id.accountRecyclerView).map { texts(it).first() }
    /**
     * Throws NoSuchElementException when no row's first text equals name.
     */
    private fun accountRow(name: String) = rows(R.id.accountRecyclerView).first { texts(it).first() == name }
    /**
     * All texts of the drawer's navigation rows, flattened, so a subscription check is a plain
     * membership test on strings such as r/kotlin.
     */
    private fun subscriptions() = rows(R.id.nav_recycler_view).flatMap { texts(it) }
    /**
     * Texts of the fragment with this tag; the profile tests check f0 for posts and f1 for
     * comments. It stays empty until that fragment exists and has a view, so check() keeps polling
     * instead of throwing.
     */
    private fun tab(tag: String) = a.supportFragmentManager.findFragmentByTag(tag)?.view?.let { texts(it) }.orEmpty()

    /** Turns the looper until [ok] holds (at most 6 s), then asserts it. */
    private fun check(what: () -> Any?, ok: () -> Boolean) {
        // Up to 60 calls of idle(1), each skipped once ok() holds. The assert message is what(),
        // so a failure prints what was actually seen.
        repeat(60) { if (!ok()) idle(1) }
        assertTrue(what().toString(), ok())
    }

    /** Signs in the way LoginActivity does once the OAuth page redirects with a code. */
    private fun signIn() {
        // screenState is read before confirmToken is given an arbitrary code, and idle(10) lets
        // the sign-in settle before start().
        LoginViewModelActivity().apply { screenState }.confirmToken("any-code")
        idle(10)
    }

    private fun start() {
        // setup() takes the activity through create, start, resume and visible, and idle(10) lets
        // the first feed load.
        a = Robolectric.buildActivity(MainActivity::class.java).setup().get()
        idle(10)
    }

    /** Taps the text on a card of the page shown. */
    private fun tap(text: String) {
        // A lambda, so each call searches again and finds views bound after the page loads. It
        // searches only the current page's view, not the drawer or dialogs.
        val v = { views(page().requireView()).firstOrNull { it is TextView && it.isShown && it.text.toString() == text } }
        // Waits for the text to appear; on timeout the message lists every text on screen.
        check({ screen() }) { v() != null }
        v()!!.performClick()
        idle(3)
    }

    private fun click(id: Int) {
        // Throws NullPointerException if no shown view has this id.
        shown(id)!!.performClick()
        idle(3)
    }

    private fun back() {
        // Goes up through the page's NavController instead of dispatching a back key.
        NavHostFragment.findNavController(page()).navigateUp()
        idle(3)
    }

    @Test
    fun communityPageShowsItsHeaderAndItsPosts() {
        start()
        tap("r/kotlin")
        // The header's member count and an r/kotlin post must show, while Sunrise over the lake
        // from the feed must not, so the list is limited to the community.
        check({ screen() }) { screen().let { "52K members" in it && "Coroutines or threads for a small HTTP server?" in it && "Sunrise over the lake" !in it } }
    }

    @Test
    fun memberLeavesAndJoinsCommunity() {
        signIn(); start()
        tap("r/kotlin")
        // A signed-in member already belongs to r/kotlin here, so the button starts as Leave.
        check({ screen() }) { label(R.id.subscribeButton) == "Leave" }
        click(R.id.subscribeButton)
        check({ screen() }) { label(R.id.subscribeButton) == "Join" }
        // Leaving must also drop r/kotlin from the drawer's subscription list, not only flip the
        // button.
        check({ subscriptions() }) { "r/kotlin" !in subscriptions() }
        // Reopening the page checks that Join still holds once the page is built again.
        back(); tap("r/kotlin")
        check({ screen() }) { label(R.id.subscribeButton) == "Join" }
        click(R.id.subscribeButton)
        check({ screen() }) { label(R.id.subscribeButton) == "Leave" }
        check({ subscriptions() }) { "r/kotlin" in subscriptions() }
    }

    @Test
    fun guestIsAskedToSignInInsteadOfJoining() {
        start()
        tap("r/kotlin")
        // No signIn() precedes start(), so this tap comes from a guest.
        click(R.id.subscribeButton)
        check({ screen() }) { "You need to sign in to do that" in screen() }
    }

    @Test
    fun profileShowsHeaderPostsAndComments() {
        start()
        // The byline of alice's feed card opens her profile.
        tap("alice • 5 hours ago")
        // Only the suffix of the karma line is checked, not its number.
        check({ screen() }) { "alice" in screen() && screen().any { it.endsWith("karma • 4 years ago") } }
        // Posts tab: alice's post is listed and another user's post is not.
        check({ tab("f0") }) { tab("f0").let { "Coroutines or threads for a small HTTP server?" in it && "Sunrise over the lake" !in it } }
        // Comments tab, matched by prefix: Beautiful light. must be there and Coroutines, without
        // a doubt. must not.
        check({ tab("f1") }) { tab("f1").let { c -> c.any { it.startsWith("Beautiful light.") } && c.none { it.startsWith("Coroutines, without a doubt.") } } }
    }

    /**
     * h2000dp makes the window 2000dp tall, so more rows of the tab are attached at once.
     */
    @Test
    @Config(qualifiers = "h2000dp")
    fun profileShowsAnImagePostWhosePreviewHasNoImages() {
        start()
        tap("bob • 2 hours ago")
        check({ tab("f0") }) { "A photo whose preview is gone" in tab("f0") }
    }

    @Test
    fun profilePostsOfflineShowTheNoConnectionRow() {
        start()
        // The network goes away only after start(), so the feed is already shown and only the
        // profile's posts request meets the lost connection.
        shadowOf(a.getSystemService(ConnectivityManager::class.java)).setActiveNetworkInfo(null)
        tap("alice • 5 hours ago")
        check({ tab("f0") }) { "Check your connection and try again" in tab("f0") }
    }

    @Test
    @Config(qualifiers = "h2000dp")
    fun profileCommentOpensInContextThenTheWholeDiscussion() {
        start()
        tap("alice • 5 hours ago")
        // Matched by prefix within tab f1 and searched again on each poll.
        val comment = { views(a.supportFragmentManager.findFragmentByTag("f1")!!.requireView()).firstOrNull { it is TextView && it.text.startsWith("Agreed for blocking IO.") } }
        check({ screen() }) { comment() != null }
        comment()!!.performClick()
        idle(3)
        // Trimmed texts: the context view shows Threads are fine for a small server. with a Go to
        // full discussion row, while Coroutines, without a doubt. stays hidden.
        check({ screen() }) { screen().map { it.trim() }.let { "Threads are fine for a small server." in it && "Go to full discussion" in it && "Coroutines, without a doubt." !in it } }
        // goToReddit is the control that must open the whole discussion and remove the Go to full
        // discussion row.
        click(R.id.goToReddit)
        check({ screen() }) { screen().map { it.trim() }.let { "Coroutines, without a doubt." in it && "Go to full discussion" !in it } }
    }

    @Test
    fun memberUnfollowsAndFollowsUser() {
        signIn(); start()
        tap("alice • 5 hours ago")
        // Signed in, alice is already followed, so the button reads Unfollow.
        check({ screen() }) { label(R.id.follow_btn) == "Unfollow" }
        click(R.id.follow_btn)
        check({ screen() }) { label(R.id.follow_btn) == "Follow" }
        back(); tap("alice • 5 hours ago")
        check({ screen() }) { label(R.id.follow_btn) == "Follow" }
        click(R.id.follow_btn)
        check({ screen() }) { label(R.id.follow_btn) == "Unfollow" }
    }

    @Test
    fun guestIsAskedToSignInInsteadOfFollowing() {
        start()
        tap("alice • 5 hours ago")
        click(R.id.follow_btn)
        // The prompt appears and the button stays on Follow, so a guest's tap changes nothing.
        check({ screen() }) { "You need to sign in to do that" in screen() && label(R.id.follow_btn) == "Follow" }
    }

    @Test
    fun switchingAccountChangesWhoTheServerSees() {
        signIn(); start()
        tap("r/kotlin")
        check({ screen() }) { label(R.id.subscribeButton) == "Leave" }
        // Tapping the GUEST row switches account; the drawer must then list the guest's
        // subscriptions.
        accountRow("GUEST").performClick()
        check({ subscriptions() }) { "r/askReddit" in subscriptions() && "r/kotlin" !in subscriptions() }
        // != Leave rather than == Join, so a button that is null because it is hidden or still
        // loading also passes.
        check({ screen() }) { "52K members" in screen() && label(R.id.subscribeButton) != "Leave" }
        // Switching back must restore the member's subscriptions and the Leave state on the open
        // page.
        accountRow("sample_user").performClick()
        check({ subscriptions() }) { "r/kotlin" in subscriptions() }
        check({ screen() }) { label(R.id.subscribeButton) == "Leave" }
    }

    @Test
    fun loggingOutRemovesTheAccountButNotTheGuest() {
        signIn(); start()
        // Long click on each row: GUEST stays and sample_user is removed, leaving GUEST and Add
        // user.
        accountRow("GUEST").performLongClick()
        accountRow("sample_user").performLongClick()
        check({ accounts() }) { accounts() == listOf("GUEST", "Add user") }
        // With the member gone, the drawer shows the guest's subscriptions again.
        check({ subscriptions() }) { "r/askReddit" in subscriptions() && "r/kotlin" !in subscriptions() }
    }
}
