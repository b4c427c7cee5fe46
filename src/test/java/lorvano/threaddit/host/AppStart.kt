package lorvano.threaddit.host

import android.graphics.Bitmap
import android.graphics.Canvas
import android.os.Looper
import org.robolectric.RuntimeEnvironment
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.GraphicsMode
import stubs.server.RedditStandIn
import java.io.File

/**
 * The start command (README): Robolectric, the app's host here, creates App from the manifest and
 * starts its launcher activity against the stand-in server, then saves what the screen shows to
 * target/start.png. No assertions: the tests check the jobs.
 */
@RunWith(RobolectricTestRunner::class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
class AppStart {
    @Test
    fun start() {
        val standIn = RedditStandIn()
        System.setProperty("threaddit.api.url", standIn.start())
        val app = RuntimeEnvironment.getApplication()
        val launch = app.packageManager.getLaunchIntentForPackage(app.packageName)!!
        val activityClass = Class.forName(launch.component!!.className).asSubclass(android.app.Activity::class.java)
        val activity = Robolectric.buildActivity(activityClass, launch).setup().get()
        repeat(30) { Thread.sleep(100); shadowOf(Looper.getMainLooper()).idle() }
        val screen = activity.window.decorView
        val bitmap = Bitmap.createBitmap(screen.width, screen.height, Bitmap.Config.ARGB_8888)
        screen.draw(Canvas(bitmap))
        File("target/start.png").outputStream().use { bitmap.compress(Bitmap.CompressFormat.PNG, 100, it) }
        println("Started ${activity.javaClass.simpleName}; screenshot: target/start.png")
        standIn.stop()
    }
}
