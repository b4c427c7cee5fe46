package lorvano.threaddit.jobs

import android.app.Activity
import android.app.Dialog
import android.content.ClipData
import android.content.Intent
import android.graphics.Bitmap
import android.net.Uri
import android.view.View
import android.widget.EditText
import androidx.preference.ListPreference
import androidx.preference.PreferenceFragmentCompat
import androidx.preference.SwitchPreferenceCompat
import androidx.recyclerview.widget.RecyclerView
import androidx.recyclerview.widget.StaggeredGridLayoutManager
import com.google.gson.JsonObject
import com.google.gson.JsonParser
import lorvano.threaddit.AppTest
import lorvano.threaddit.presentationlayer.R
import lorvano.threaddit.presentationlayer.domain.NewPostVo
import lorvano.threaddit.presentationlayer.domain.TypeCreatePost
import lorvano.threaddit.presentationlayer.feature.compose.thread.ui.ComposeThreadActivity
import lorvano.threaddit.presentationlayer.feature.compose.thread.ui.TYPE_THREAD_COMPOSE
import lorvano.threaddit.presentationlayer.feature.login.viewmodel.LoginViewModelActivity
import lorvano.threaddit.presentationlayer.feature.main.ui.MainActivity
import lorvano.threaddit.presentationlayer.feature.settings.SettingsActivity
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.robolectric.Robolectric
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowDialog
import org.robolectric.shadows.ShadowLog
import java.io.ByteArrayInputStream
import java.io.ByteArrayOutputStream
import java.io.File
import java.net.HttpURLConnection
import java.net.URL

class ComposeAndSettingsJobsTest : AppTest() {
    private fun signIn() = LoginViewModelActivity().run {
        screenState.observeForever { }
        confirmToken("any-code")
        idle(20)
    }

    private fun compose(type: TypeCreatePost): ComposeThreadActivity {
        ShadowLog.stream = System.out
        signIn()
        val intent = Intent(RuntimeEnvironment.getApplication(), ComposeThreadActivity::class.java).putExtra(TYPE_THREAD_COMPOSE, type)
        return Robolectric.buildActivity(ComposeThreadActivity::class.java, intent).setup().get().also { idle(10) }
    }

    private fun ComposeThreadActivity.send(title: String): NewPostVo? {
        findViewById<EditText>(R.id.title_outlined_edit_text).setText(title)
        findViewById<View>(R.id.send_icon).performClick()
        idle(40)
        println("SHOWN " + shownTexts(window.decorView))
        ShadowDialog.getLatestDialog()?.let { println("DIALOG " + shownTexts(it.window!!.decorView)) }
        assertEquals(Activity.RESULT_OK, shadowOf(this).resultCode)
        return shadowOf(this).resultIntent.getParcelableExtra("args_post_complete")
    }

    private fun dialogTexts(): List<String> = ShadowDialog.getLatestDialog()!!.let { shownTexts(it.window!!.decorView) }

    private fun rows(view: View): List<View> = when (view) {
        is RecyclerView -> (0 until view.childCount).map { view.getChildAt(it) }
        is android.view.ViewGroup -> (0 until view.childCount).flatMap { rows(view.getChildAt(it)) }
        else -> emptyList()
    }

    /** Picks [name] from the recipient card's list after typing [search] into it. */
    private fun ComposeThreadActivity.choose(search: String?, name: String) {
        findViewById<View>(R.id.chip_reddit).performClick()
        idle(5)
        println("CARD " + shownTexts(findViewById(R.id.rv_compose_thread)))
        search?.let { findViewById<EditText>(R.id.edit_search_reddit).setText(it); idle(10) }
        val card = findViewById<RecyclerView>(R.id.rv_compose_thread)
        println("CARD2 " + shownTexts(card))
        rows(card).first { name in shownTexts(it) }.performClick()
        idle(5)
    }

    /** Answers the app's pick with [uris] (a picture file each). */
    private fun Activity.pick(vararg uris: Uri) {
        val started = shadowOf(this).nextStartedActivityForResult
        val data = Intent().apply {
            if (uris.size == 1) data = uris[0] else clipData = ClipData.newRawUri("", uris[0]).also { c -> uris.drop(1).forEach { c.addItem(ClipData.Item(it)) } }
        }
        shadowOf(this).receiveResult(started.intent, Activity.RESULT_OK, data)
        idle(5)
    }

    private fun png() = ByteArrayOutputStream().also { Bitmap.createBitmap(8, 8, Bitmap.Config.ARGB_8888).compress(Bitmap.CompressFormat.PNG, 100, it) }.toByteArray()

    /** A picked picture, as the gallery's provider serves it. */
    private fun picture(name: String): Uri = Uri.parse("content://media.test/$name").also {
        shadowOf(RuntimeEnvironment.getApplication().contentResolver).registerInputStream(it, ByteArrayInputStream(png()))
    }

    private fun file(name: String): Uri = Uri.fromFile(File(RuntimeEnvironment.getApplication().cacheDir, name).apply { writeBytes(png()) })

    /** The post as the server holds it now. */
    private fun server(post: String): JsonObject {
        fun call(path: String, auth: String, body: String? = null) =
            (URL(System.getProperty("threaddit.api.url") + path).openConnection() as HttpURLConnection).run {
                setRequestProperty("Authorization", auth)
                body?.let { doOutput = true; outputStream.write(it.toByteArray()) }
                JsonParser.parseReader(inputStream.reader())
            }
        val token = call("api/v1/access_token", "Basic eDo=", "grant_type=authorization_code&code=x").asJsonObject["access_token"].asString
        return call("comments/$post", "Bearer $token").asJsonArray[0].asJsonObject["data"].asJsonObject["children"]
            .asJsonArray[0].asJsonObject["data"].asJsonObject
    }

    @Test
    fun composeTextPost() {
        val activity = compose(TypeCreatePost.ONLY_TEXT)
        activity.findViewById<EditText>(R.id.composeBodyTextView).setText("Hello body")
        val post = activity.send("Hello title")!!
        val onServer = server(post.id!!)
        assertEquals("Hello body", onServer["selftext"].asString)
        assertEquals("u_sample_user", onServer["subreddit"].asString)
    }

    @Test
    fun composeLinkPost() {
        val activity = compose(TypeCreatePost.LINK)
        activity.findViewById<EditText>(R.id.outlined_link_edit_text).setText("https://kotlinlang.org/")
        val post = activity.send("A link")!!
        assertEquals("https://kotlinlang.org/", server(post.id!!)["url"].asString)
    }

    @Test
    fun composeGalleryPost() {
        val activity = compose(TypeCreatePost.IMAGE)
        val gallery = activity.findViewById<RecyclerView>(R.id.galleryRecyclerview)
        gallery.getChildAt(0).performClick()
        activity.pick(picture("a.png"), picture("b.png"))
        println("GALLERY " + gallery.adapter?.itemCount)
        val post = activity.send("Two pictures")!!
        val onServer = server(post.id!!)
        println(onServer)
        assertEquals(2, onServer["gallery_data"].asJsonObject["items"].asJsonArray.size())
    }

    @Test
    fun composeImagePost() {
        val activity = compose(TypeCreatePost.IMAGE)
        activity.findViewById<RecyclerView>(R.id.galleryRecyclerview).getChildAt(0).performClick()
        activity.pick(picture("a.png"))
        val post = activity.send("One picture")!!
        val onServer = server(post.id!!)
        println(onServer)
        assertEquals("image", onServer["post_hint"].asString)
    }

    @Test
    fun composeVideoPost() {
        val activity = compose(TypeCreatePost.RICH_VIDEO)
        activity.findViewById<View>(R.id.load_video_button).performClick()
        activity.pick(file("clip.mp4"))
        val post = activity.send("A clip")!!
        val onServer = server(post.id!!)
        println(onServer)
        assertEquals(true, onServer["is_video"].asBoolean)
    }

    @Test
    fun chooseCommunityBySearch() {
        val activity = compose(TypeCreatePost.ONLY_TEXT)
        activity.choose("pic", "pics")
        println("CHIP " + shownTexts(activity.findViewById(R.id.recipient_chip_group)))
        val post = activity.send("To pics")!!
        assertEquals("pics", server(post.id!!)["subreddit"].asString)
    }

    @Test
    fun showRules() {
        val activity = compose(TypeCreatePost.ONLY_TEXT)
        activity.choose(null, "kotlin")
        activity.findViewById<View>(R.id.compose_post_rules_btn).performClick()
        idle(10)
        println("RULES " + dialogTexts())
        assertTrue(dialogTexts().toString(), "Stay on topic" in dialogTexts())
    }

    @Test
    fun pickFlair() {
        val activity = compose(TypeCreatePost.ONLY_TEXT)
        activity.choose(null, "kotlin")
        activity.findViewById<View>(R.id.flair_icon).performClick()
        idle(10)
        val dialog = ShadowDialog.getLatestDialog()
        println("FLAIRS " + dialogTexts())
        rows(dialog.window!!.decorView).forEach { println("ROW " + shownTexts(it)) }
        val post = activity.send("With flair")!!
        println(server(post.id!!))
    }

    @Test
    fun settingsChangeLayoutAndNsfw() {
        ShadowLog.stream = System.out
        val main = Robolectric.buildActivity(MainActivity::class.java).setup().get()
        idle()
        main.findViewById<com.google.android.material.bottomappbar.BottomAppBar>(R.id.bottom_app_bar).menu.performIdentifierAction(R.id.menu_settings, 0)
        idle(5)
        val started = shadowOf(main).nextStartedActivityForResult
        val settings = Robolectric.buildActivity(SettingsActivity::class.java, started.intent).setup().get()
        val fragment = settings.supportFragmentManager.fragments.first() as PreferenceFragmentCompat
        println("SETTINGS " + shownTexts(settings.window.decorView))
        fragment.findPreference<SwitchPreferenceCompat>("show_nsfw")!!.performClick()
        fragment.findPreference<ListPreference>("row_type_login")!!.value = "DOUBLE_CARD"
        println("RESULT " + shadowOf(settings).resultCode)
        shadowOf(main).receiveResult(started.intent, shadowOf(settings).resultCode, shadowOf(settings).resultIntent)
        idle(10)
        val rv = rows(main.window.decorView).map { it.parent }.filterIsInstance<RecyclerView>().first()
        println("LM " + rv.layoutManager)
        assertEquals(2, (rv.layoutManager as StaggeredGridLayoutManager).spanCount)
    }
}
