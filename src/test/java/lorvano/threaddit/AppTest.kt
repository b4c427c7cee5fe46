package lorvano.threaddit

import android.os.Looper
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import org.junit.After
import org.junit.Before
import org.junit.runner.RunWith
import org.koin.core.context.stopKoin
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import stubs.server.RedditStandIn

/** Runs the app (App from the manifest) against a fresh stand-in server for each test. */
@RunWith(RobolectricTestRunner::class)
abstract class AppTest {
    protected val standIn = RedditStandIn()

    @Before
    fun startStandIn() {
        System.setProperty("threaddit.api.url", standIn.start())
    }

    @After
    fun stopStandIn() {
        standIn.stop()
        stopKoin()
    }

    /** Turns the main looper while the app's calls to the server come back. */
    protected fun idle(times: Int = 30) = repeat(times) {
        Thread.sleep(100)
        shadowOf(Looper.getMainLooper()).idle()
    }

    protected fun shownTexts(view: View): List<String> = when {
        !view.isShown -> emptyList()
        view is ViewGroup -> (0 until view.childCount).flatMap { shownTexts(view.getChildAt(it)) }
        view is TextView -> listOf(view.text.toString())
        else -> emptyList()
    }
}
