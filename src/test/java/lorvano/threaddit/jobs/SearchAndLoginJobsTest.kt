/*
 * Exercises search and sign-in against MainActivity and LoginActivity. Search tests open the
 * search screen from the bottom app bar, type into its field while pushing the looper clock past
 * the debounce, and click results at their RecyclerView row. Sign-in tests hand LoginActivity's
 * WebView client a callback URL carrying the state the login page was loaded with plus a code,
 * then check the activity's result and whether the account name appears in MainActivity.
 * postSearchSendsTheTextAsTyped skips the UI and calls the thread repository from Koin directly.
 */
package lorvano.threaddit.jobs

import android.app.Activity
import android.net.Uri
import android.os.Looper
import android.view.MotionEvent
import android.view.View
import android.view.ViewGroup
import android.webkit.WebView
import android.widget.EditText
import android.widget.TextView
import androidx.navigation.findNavController
import androidx.recyclerview.widget.RecyclerView
import com.google.android.material.bottomappbar.BottomAppBar
import com.google.android.material.tabs.TabLayout
import java.time.Duration
import kotlinx.coroutines.runBlocking
import lorvano.threaddit.AppTest
import lorvano.threaddit.domainlayer.DomainLayerContract
import lorvano.threaddit.domainlayer.domain.RequestThreadParamsBo
import lorvano.threaddit.domainlayer.domain.ThreadBo
import lorvano.threaddit.domainlayer.domain.ThreadParamsBo
import lorvano.threaddit.presentationlayer.R
import lorvano.threaddit.presentationlayer.feature.login.ui.view.LoginActivity
import lorvano.threaddit.presentationlayer.feature.main.ui.MainActivity
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.koin.core.context.GlobalContext
import org.koin.core.qualifier.named
import org.robolectric.Robolectric
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import org.robolectric.shadows.ShadowDialog

class SearchAndLoginJobsTest : AppTest() {

    /**
     * Waits a fixed idle(10) instead of waiting for feed rows.
     */
    private fun start(): MainActivity = Robolectric.buildActivity(MainActivity::class.java).setup().get().also { idle(10) }

    /**
     * The default argument means each call without an argument launches a fresh MainActivity
     * before opening search.
     */
    private fun openSearch(activity: MainActivity = start()): MainActivity {
        activity.findViewById<BottomAppBar>(R.id.bottom_app_bar).menu.performIdentifierAction(R.id.menu_search, 0)
        idle(5)
        return activity
    }

    /** Types into the search field and lets the 100 ms debounce pass. */
    private fun type(activity: Activity, text: String) {
        // Focus comes before the text so the change is seen by a field that is being edited.
        activity.findViewById<EditText>(R.id.search_edittext).apply { requestFocus(); setText(text) }
        idle(1)
        // Advancing the clock 200 ms covers the 100 ms debounce, and the following idle lets the
        // results load.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(200))
        idle(10)
    }

    /**
     * Falls back to the whole window when the search fragment's view is not present.
     */
    private fun texts(activity: Activity) = shownTexts(activity.findViewById(R.id.nav_search_fragment) ?: activity.window.decorView)

    /** Clicks the list row (a child of a RecyclerView) that shows [text]. */
    private fun clickRow(root: View, text: String) {
        var v: View = find(root, text) ?: error("$text not shown")
        // Climbs to the direct child of the nearest RecyclerView; if the text is not inside a
        // list, the cast fails once the climb passes the root view.
        while (v.parent !is RecyclerView) v = v.parent as View
        v.performClick()
        idle(10)
    }

    private fun find(v: View, text: String): View? = when {
        // Prunes at any view that is not shown, so nothing under a hidden view is searched.
        !v.isShown -> null
        v is TextView && v.text.toString() == text -> v
        v is ViewGroup -> (0 until v.childCount).firstNotNullOfOrNull { find(v.getChildAt(it), text) }
        else -> null
    }

    @Test
    fun typingShowsCommunitiesAndUsersAndAPickIsRemembered() {
        val activity = openSearch()
        type(activity, "ali")
        // The failure message prints every shown text; "Search: ali" is the row that runs a full
        // search.
        assertTrue(texts(activity).toString(), texts(activity).containsAll(listOf("u/alice", "Search: ali")))
        clickRow(activity.findViewById(R.id.nav_search_fragment), "u/alice")

        // A fresh activity's search lists the pick under Recent, so picks outlive the activity
        // that made them.
        val again = openSearch()
        assertTrue(texts(again).toString(), texts(again).containsAll(listOf("Recent", "u/alice")))
        again.findViewById<View>(R.id.clear_search_recents).performClick()
        idle(2)
        assertFalse("u/alice" in texts(again))
        // The clearing also holds for a search opened in a new activity.
        assertFalse("u/alice" in texts(openSearch()))
    }

    @Test
    fun backFromAPickedProfileReturnsToTheSearch() {
        val activity = openSearch()
        type(activity, "ali")
        clickRow(activity.findViewById(R.id.nav_search_fragment), "u/alice")
        // The controller of the main navigation host, whose destination the back press should
        // change.
        val main = activity.findNavController(R.id.nav_host_fragment)
        assertEquals(R.id.profileFragment, main.currentDestination?.id)
        activity.onBackPressed()
        idle(10)
        assertEquals(R.id.searchFragment, main.currentDestination?.id)
    }

    @Test
    fun fullSearchShowsPostsCommunitiesAndProfiles() {
        val activity = openSearch()
        type(activity, "kotlin")
        // The full search opens on the posts tab first.
        clickRow(activity.findViewById(R.id.nav_search_fragment), "Search: kotlin")
        assertTrue(texts(activity).toString(), "Coroutines or threads for a small HTTP server?" in texts(activity))
        val tabs = activity.findViewById<TabLayout>(R.id.search_tabs)
        // Tab 1 holds communities, shown with member counts such as "52K"; tab 2 holds profiles.
        tabs.getTabAt(1)!!.select(); idle(10)
        assertTrue(texts(activity).toString(), "52K" in texts(activity))
        tabs.getTabAt(2)!!.select(); idle(10)
        assertTrue(texts(activity).toString(), "u/alice" in texts(activity))
    }

    @Test
    @Config(qualifiers = "h2000dp")
    fun aVideoLastInTheResultsTakesThePlayerWhenScrollingStops() {
        val activity = openSearch()
        type(activity, "harbour")
        clickRow(activity.findViewById(R.id.nav_search_fragment), "Search: harbour")
        val list = activity.findViewById<View>(R.id.nav_search_fragment).findViewById<RecyclerView>(R.id.fragment_basic_user_rv)
        // A drag from y = 600 to y = 300 and a release, then two seconds of clock time for the
        // scroll to come to rest.
        listOf(MotionEvent.ACTION_DOWN to 600f, MotionEvent.ACTION_MOVE to 300f, MotionEvent.ACTION_UP to 300f)
            .forEach { (action, y) -> list.dispatchTouchEvent(MotionEvent.obtain(0, 0, action, 100f, y, 0)) }
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(2))
        // The last laid-out row must have its player view made visible once scrolling stops.
        assertEquals(View.VISIBLE, list.getChildAt(list.childCount - 1).findViewById<View>(R.id.exoplayer).visibility)
    }

    @Test
    fun postSearchSendsTheTextAsTyped() {
        val threads = GlobalContext.get().get<DomainLayerContract.Datalayer.ThreadRepository<RequestThreadParamsBo, ThreadBo>>(named("threadRepository"))
        // Runs the repository's search synchronously; orNull turns a failed call into null, which
        // then fails the equality check.
        val titles = { q: String -> runBlocking { threads.fetchSearchThreadList(RequestThreadParamsBo(ThreadParamsBo(search = q))).orNull()?.dataBo?.children?.map { it.dataBo?.title } } }
        assertEquals(listOf("Kotlin 2.2 released"), titles("2.2"))
        // "2.2" matches one title while "2+2" matches none, so the "+" must reach the server as
        // typed.
        assertEquals(emptyList<String>(), titles("2+2"))
    }

    /** Hands the sign-in page's redirect, with this login's state and [code], to the WebView client. */
    private fun redirect(login: LoginActivity, code: String) {
        val web = login.findViewById<WebView>(R.id.login_web_view)
        // Reads state from the URL the WebView last loaded, so the callback belongs to this login
        // attempt.
        val state = Uri.parse(shadowOf(web).lastLoadedUrl).getQueryParameter("state")
        // True means the client handled the callback itself instead of letting the WebView load
        // it.
        assertTrue(shadowOf(web).webViewClient.shouldOverrideUrlLoading(web, "http://localhost:5000/callback?state=$state&code=$code"))
    }

    @Test
    fun addAccountSignsInAndStoresTheAccount() {
        val main = start()
        assertFalse("sample_user" in shownTexts(main.window.decorView))
        clickRow(main.window.decorView, "Add user")
        // The intent MainActivity started for result is used to build LoginActivity, so the login
        // sees the same extras.
        val request = shadowOf(main).nextStartedActivityForResult
        val login = Robolectric.buildActivity(LoginActivity::class.java, request.intent).setup().get()
        redirect(login, "c0de")
        idle()
        assertTrue(login.isFinishing)
        assertEquals(Activity.RESULT_OK, shadowOf(login).resultCode)
        // Passes LoginActivity's result intent back to MainActivity as its activity result.
        shadowOf(main).receiveResult(request.intent, Activity.RESULT_OK, shadowOf(login).resultIntent)
        idle()
        assertTrue(shownTexts(main.window.decorView).toString(), "sample_user" in shownTexts(main.window.decorView))
    }

    @Test
    fun aRotationDuringTheTokenExchangeKeepsTheSignIn() {
        val controller = Robolectric.buildActivity(LoginActivity::class.java).setup()
        redirect(controller.get(), "c0de")
        // The activity is recreated after the redirect but before idle lets the exchange finish,
        // and the result must still arrive afterwards.
        controller.recreate()
        idle()
        assertTrue(controller.get().isFinishing)
        assertEquals(Activity.RESULT_OK, shadowOf(controller.get()).resultCode)
    }

    @Test
    fun aRefusedCodeShowsTheErrorAndStoresNoAccount() {
        val login = Robolectric.buildActivity(LoginActivity::class.java).setup().get()
        // A code the server refuses, so the token exchange fails.
        redirect(login, "")
        idle()
        // The failure shows an error dialog and keeps the login screen open.
        assertTrue(ShadowDialog.getLatestDialog()?.isShowing == true)
        assertFalse(login.isFinishing)
        // A new MainActivity shows no account name, so nothing was stored.
        assertFalse("sample_user" in shownTexts(start().window.decorView))
    }
}
