package lorvano.threaddit.jobs

import android.app.Activity
import android.net.Uri
import android.os.Looper
import android.view.View
import android.view.ViewGroup
import android.webkit.WebView
import android.widget.EditText
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.google.android.material.bottomappbar.BottomAppBar
import com.google.android.material.tabs.TabLayout
import java.time.Duration
import lorvano.threaddit.AppTest
import lorvano.threaddit.presentationlayer.R
import lorvano.threaddit.presentationlayer.feature.login.ui.view.LoginActivity
import lorvano.threaddit.presentationlayer.feature.main.ui.MainActivity
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.robolectric.Robolectric
import org.robolectric.Shadows.shadowOf

class SearchAndLoginJobsTest : AppTest() {

    private fun start(): MainActivity = Robolectric.buildActivity(MainActivity::class.java).setup().get().also { idle() }

    private fun openSearch(activity: MainActivity = start()): MainActivity {
        activity.findViewById<BottomAppBar>(R.id.bottom_app_bar).menu.performIdentifierAction(R.id.menu_search, 0)
        idle(5)
        return activity
    }

    /** Types into the search field and lets the 100 ms debounce pass. */
    private fun type(activity: Activity, text: String) {
        activity.findViewById<EditText>(R.id.search_edittext).apply { requestFocus(); setText(text) }
        idle(1)
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(200))
        idle(10)
    }

    private fun texts(activity: Activity) = shownTexts(activity.findViewById(R.id.nav_search_fragment) ?: activity.window.decorView)

    /** Clicks the list row (a child of a RecyclerView) that shows [text]. */
    private fun clickRow(root: View, text: String) {
        var v: View = find(root, text) ?: error("$text not shown")
        while (v.parent !is RecyclerView) v = v.parent as View
        v.performClick()
        idle()
    }

    private fun find(v: View, text: String): View? = when {
        !v.isShown -> null
        v is TextView && v.text.toString() == text -> v
        v is ViewGroup -> (0 until v.childCount).firstNotNullOfOrNull { find(v.getChildAt(it), text) }
        else -> null
    }

    @Test
    fun typingShowsCommunitiesAndUsersAndAPickIsRemembered() {
        val activity = openSearch()
        type(activity, "ali")
        assertTrue(texts(activity).toString(), texts(activity).containsAll(listOf("u/alice", "Search: ali")))
        clickRow(activity.findViewById(R.id.nav_search_fragment), "u/alice")

        val again = openSearch()
        assertTrue(texts(again).toString(), texts(again).containsAll(listOf("Recent", "u/alice")))
        again.findViewById<View>(R.id.clear_search_recents).performClick()
        idle(2)
        assertFalse("u/alice" in texts(again))
        assertFalse("u/alice" in texts(openSearch()))
    }

    @Test
    fun fullSearchShowsPostsCommunitiesAndProfiles() {
        val activity = openSearch()
        type(activity, "kotlin")
        clickRow(activity.findViewById(R.id.nav_search_fragment), "Search: kotlin")
        assertTrue(texts(activity).toString(), "Coroutines or threads for a small HTTP server?" in texts(activity))
        val tabs = activity.findViewById<TabLayout>(R.id.search_tabs)
        tabs.getTabAt(1)!!.select(); idle()
        assertTrue(texts(activity).toString(), "52K" in texts(activity))
        tabs.getTabAt(2)!!.select(); idle()
        assertTrue(texts(activity).toString(), "u/alice" in texts(activity))
    }

    @Test
    fun addAccountSignsInAndStoresTheAccount() {
        val main = start()
        clickRow(main.window.decorView, "Add user")
        val request = shadowOf(main).nextStartedActivityForResult
        val login = Robolectric.buildActivity(LoginActivity::class.java, request.intent).setup().get()
        val web = login.findViewById<WebView>(R.id.login_web_view)
        val state = Uri.parse(shadowOf(web).lastLoadedUrl).getQueryParameter("state")
        shadowOf(web).webViewClient.shouldOverrideUrlLoading(web, "http://localhost:5000/callback?state=$state&code=c0de")
        idle()
        assertTrue(login.isFinishing)
        assertEquals(Activity.RESULT_OK, shadowOf(login).resultCode)
        shadowOf(main).receiveResult(request.intent, Activity.RESULT_OK, shadowOf(login).resultIntent)
        idle()
        println(shownTexts(main.window.decorView))
        assertTrue(shownTexts(main.window.decorView).toString(), "sample_user" in shownTexts(main.window.decorView))
    }
}
