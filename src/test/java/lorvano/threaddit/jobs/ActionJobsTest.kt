package lorvano.threaddit.jobs

import android.view.View
import androidx.recyclerview.widget.RecyclerView
import lorvano.threaddit.AppTest
import lorvano.threaddit.presentationlayer.R
import lorvano.threaddit.presentationlayer.feature.login.viewmodel.LoginViewModelActivity
import lorvano.threaddit.presentationlayer.feature.main.ui.MainActivity
import org.junit.Assert.assertTrue
import org.junit.Test
import com.google.gson.JsonObject
import com.google.gson.JsonParser
import java.net.HttpURLConnection
import java.net.URL
import org.robolectric.Robolectric
import org.robolectric.annotation.Config

@Config(qualifiers = "h4000dp")
class ActionJobsTest : AppTest() {
    private fun signIn() = LoginViewModelActivity().run {
        screenState.observeForever { println("LOGIN STATE $it") }
        confirmToken("any-code")
        idle(20)
    }

    private fun View.rows(): List<View> = when (this) {
        is RecyclerView -> (0 until childCount).map { getChildAt(it) }
        is android.view.ViewGroup -> (0 until childCount).flatMap { getChildAt(it).rows() }
        else -> emptyList()
    }

    /** The thing as the signed-in user reads it from the server now. */
    private fun server(post: String, comment: String? = null): JsonObject {
        fun call(path: String, auth: String, body: String? = null) =
            (URL(System.getProperty("threaddit.api.url") + path).openConnection() as HttpURLConnection).run {
                setRequestProperty("Authorization", auth)
                body?.let { doOutput = true; outputStream.write(it.toByteArray()) }
                JsonParser.parseReader(inputStream.reader())
            }
        val token = call("api/v1/access_token", "Basic eDo=", "grant_type=authorization_code&code=x").asJsonObject["access_token"].asString
        val page = call("comments/$post" + (comment?.let { "?comment=$it" } ?: ""), "Bearer $token").asJsonArray[if (comment == null) 0 else 1]
        return page.asJsonObject["data"].asJsonObject["children"].asJsonArray[0].asJsonObject["data"].asJsonObject
    }

    private fun row(activity: android.app.Activity, text: String) =
        activity.window.decorView.rows().first { r -> shownTexts(r).any { text in it } }

    @Test
    fun voteOnFeed() {
        signIn()
        val activity = Robolectric.buildActivity(MainActivity::class.java).setup().get()
        idle()
        val up = { row(activity, "Sunrise over the lake").findViewById<View>(R.id.toolbar_options_up_arrow).performClick(); idle() }
        up(); println("SERVER1 " + server("t1p01")["likes"])
        up(); println("SERVER2 " + server("t1p01")["likes"])
        row(activity, "Sunrise over the lake").findViewById<View>(R.id.toolbar_options_down_arrow).performClick(); idle()
        println("SERVER3 " + server("t1p01")["likes"])
    }

    @Test
    fun discussion() {
        signIn()
        val activity = Robolectric.buildActivity(MainActivity::class.java).setup().get()
        idle()
        row(activity, "Coroutines or threads").findViewById<View>(R.id.toolbar_options_comment).performClick()
        idle()
        activity.window.decorView.rows().forEach { println("ROW ${shownTexts(it)}") }
        val rv = activity.findViewById<RecyclerView>(R.id.discussion_rv)
        println("RV count=${rv.adapter?.itemCount} children=${rv.childCount} h=${rv.height} shown=${rv.isShown}")
        val c = row(activity, "Try the JDK HttpServer")
        c.findViewById<View>(R.id.voteUpTextView).performClick(); idle()
        println("SERVERC " + server("t1k01", "c12")["likes"])
    }
}
