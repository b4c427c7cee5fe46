/*
 * Starts the main activity and checks that posts fetched from the seeded server appear on screen.
 */
package lorvano.threaddit

import lorvano.threaddit.presentationlayer.feature.main.ui.MainActivity
import org.junit.Assert.assertTrue
import org.junit.Test
import org.robolectric.Robolectric

class MainActivityTest : AppTest() {
    @Test
    fun startShowsTheFeedFromTheServer() {
        val activity = Robolectric.buildActivity(MainActivity::class.java).setup().get()
        // Lets the app's server calls return before the texts are read.
        idle()
        val texts = shownTexts(activity.window.decorView)
        assertTrue(texts.toString(), "Sunrise over the lake" in texts && "r/pics" in texts)
    }
}
