package lorvano.threaddit

import android.os.Looper
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import lorvano.threaddit.presentationlayer.feature.main.ui.MainActivity
import org.junit.AfterClass
import org.junit.Assert.assertTrue
import org.junit.BeforeClass
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import stubs.server.RedditStandIn

@RunWith(RobolectricTestRunner::class)
class MainActivityTest {
    companion object {
        private val standIn = RedditStandIn()
        @BeforeClass @JvmStatic fun startServer() { System.setProperty("threaddit.api.url", standIn.start()) }
        @AfterClass @JvmStatic fun stopServer() { standIn.stop() }
    }

    private fun shownTexts(view: View): List<String> = when {
        !view.isShown -> emptyList()
        view is ViewGroup -> (0 until view.childCount).flatMap { shownTexts(view.getChildAt(it)) }
        view is TextView -> listOf(view.text.toString())
        else -> emptyList()
    }

    @Test
    fun startShowsTheFeedFromTheServer() {
        val activity = Robolectric.buildActivity(MainActivity::class.java).setup().get()
        repeat(30) { Thread.sleep(100); shadowOf(Looper.getMainLooper()).idle() }
        val texts = shownTexts(activity.window.decorView)
        assertTrue(texts.toString(), "Sunrise over the lake" in texts && "r/pics" in texts)
    }
}
