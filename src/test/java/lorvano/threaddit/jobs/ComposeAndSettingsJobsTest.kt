/*
 * Checks post composition and the settings screen under Robolectric, reading results back from the
 * server through serverCall. Most tests sign in, open ComposeThreadActivity with compose() for one
 * TypeCreatePost, and fill the title and the fields of that type. Some also pick a recipient with
 * choose(), and then finish with send(), which waits for the activity to close with RESULT_OK and
 * returns the NewPostVo from its result. The post id then goes to server(), and marks() reduces
 * the post to its NSFW, spoiler and flair fields. Media comes from answering the pending pick with
 * pick(), using picture() content URIs or file() cache files that both hold a small PNG.
 */
package lorvano.threaddit.jobs

import android.app.Activity
import android.content.ContentProvider
import android.content.ContentValues
import android.content.ClipData
import android.content.Intent
import android.content.pm.ProviderInfo
import android.graphics.Bitmap
import android.net.Uri
import android.os.Looper
import androidx.fragment.app.DialogFragment
import java.time.Duration
import android.view.View
import android.view.ViewGroup
import android.widget.EditText
import android.widget.TextView
import com.google.android.material.button.MaterialButtonToggleGroup
import com.google.android.material.textfield.TextInputLayout
import androidx.preference.ListPreference
import androidx.preference.PreferenceFragmentCompat
import androidx.preference.SwitchPreferenceCompat
import androidx.recyclerview.widget.RecyclerView
import androidx.recyclerview.widget.StaggeredGridLayoutManager
import com.google.gson.JsonObject
import com.google.android.material.bottomappbar.BottomAppBar
import lorvano.threaddit.AppTest
import lorvano.threaddit.datalayer.DataLayerContract
import lorvano.threaddit.datalayer.datasource.ThreadSourceImpl
import org.koin.core.context.loadKoinModules
import org.koin.dsl.module
import org.koin.core.context.GlobalContext
import org.koin.core.qualifier.named
import lorvano.threaddit.presentationlayer.R
import lorvano.threaddit.presentationlayer.domain.NewPostVo
import lorvano.threaddit.presentationlayer.domain.TypeCreatePost
import lorvano.threaddit.presentationlayer.feature.compose.thread.ui.ComposeThreadActivity
import lorvano.threaddit.presentationlayer.feature.compose.thread.ui.TYPE_THREAD_COMPOSE
import lorvano.threaddit.presentationlayer.feature.login.viewmodel.LoginViewModelActivity
import lorvano.threaddit.presentationlayer.feature.main.ui.MainActivity
import lorvano.threaddit.presentationlayer.feature.settings.SettingsActivity
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNotEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.robolectric.Robolectric
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowContentResolver
import org.robolectric.shadows.ShadowDialog
import org.robolectric.shadows.ShadowToast
import java.io.ByteArrayInputStream
import java.io.ByteArrayOutputStream
import java.io.File

/**
 * Holds no shared state: each test builds its own activities, and the helpers take them as
 * receivers or arguments.
 */
class ComposeAndSettingsJobsTest : AppTest() {
    /**
     * Up to 60 rounds of idle(1), stopping once done() holds. It asserts nothing, so callers check
     * the outcome afterwards.
     */
    private fun idleUntil(done: () -> Boolean) = repeat(60) { if (!done()) idle(1) }

    private fun signIn() = LoginViewModelActivity().run {
        // Set by the observer when screenState emits; observeForever needs no lifecycle owner, so
        // the value arrives in a plain test.
        var state: Any? = null
        screenState.observeForever { state = it }
        confirmToken("any-code")
        // Waits only for the first emitted state; its content is not checked.
        idleUntil { state != null }
    }

    private fun compose(type: TypeCreatePost): ComposeThreadActivity {
        // Signs in first, so the compose screen starts for a member.
        signIn()
        // Carries the TypeCreatePost under TYPE_THREAD_COMPOSE; each test then fills the fields
        // for that type, such as the link field for LINK.
        val intent = Intent(RuntimeEnvironment.getApplication(), ComposeThreadActivity::class.java).putExtra(TYPE_THREAD_COMPOSE, type)
        return Robolectric.buildActivity(ComposeThreadActivity::class.java, intent).setup().get().also { idle(10) }
    }

    private fun ComposeThreadActivity.send(title: String): NewPostVo? {
        findViewById<EditText>(R.id.title_outlined_edit_text).setText(title)
        findViewById<View>(R.id.send_icon).performClick()
        // Waits for the activity to finish by itself, then requires RESULT_OK, so a failed send
        // fails here instead of returning null.
        idleUntil { isFinishing }
        assertEquals(Activity.RESULT_OK, shadowOf(this).resultCode)
        // The created post comes back under args_post_complete; getParcelableExtra gives null if
        // it is absent, hence the nullable result.
        return shadowOf(this).resultIntent.getParcelableExtra("args_post_complete")
    }

    /**
     * Texts of the most recent dialog; the !! throws if no dialog was shown.
     */
    private fun dialogTexts(): List<String> = ShadowDialog.getLatestDialog()!!.let { shownTexts(it.window!!.decorView) }

    /**
     * Attached children of every RecyclerView under view, without searching inside those rows. A
     * view with no RecyclerView below it yields an empty list.
     */
    private fun rows(view: View): List<View> = when (view) {
        is RecyclerView -> (0 until view.childCount).map { view.getChildAt(it) }
        is ViewGroup -> (0 until view.childCount).flatMap { rows(view.getChildAt(it)) }
        else -> emptyList()
    }

    /** Picks [name] from the recipient card's list after typing [search] into it. */
    private fun ComposeThreadActivity.choose(search: String?, name: String): List<String> {
        // The chip opens the recipient list inside the compose card.
        findViewById<View>(R.id.chip_reddit).performClick()
        idle(5)
        search?.let {
            findViewById<EditText>(R.id.edit_search_reddit).setText(it)
            // idleFor moves the main looper's clock forward 300 ms and runs the tasks due in that
            // window, then idle(10) lets the search results arrive.
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(300))
            idle(10)
        }
        val card = findViewById<RecyclerView>(R.id.rv_compose_thread)
        // Texts are taken before the click, so the result is what the list showed;
        // chooseCommunityBySearch expects exactly pics after typing pic.
        val shown = shownTexts(card)
        // Clicks the first row whose shown texts contain name exactly; throws if none does.
        rows(card).first { name in shownTexts(it) }.performClick()
        idle(5)
        return shown
    }

    /** Answers the app's media pick with [uris]. */
    private fun Activity.pick(vararg uris: Uri) {
        // The startActivityForResult that the previous click made; receiveResult needs its intent
        // to send the answer back.
        val started = shadowOf(this).nextStartedActivityForResult
        val data = Intent().apply {
            // One URI goes in data. Several go in clipData, the first as the clip's base item and
            // the rest added after it; for example b.png and c.png give a clip with two items.
            if (uris.size == 1) data = uris[0] else clipData = ClipData.newRawUri("", uris[0]).also { c -> uris.drop(1).forEach { c.addItem(ClipData.Item(it)) } }
        }
        shadowOf(this).receiveResult(started.intent, Activity.RESULT_OK, data)
        idle(5)
    }

    /**
     * An 8 by 8 ARGB bitmap compressed to PNG, used as the content of every picked picture and
     * file.
     */
    private fun png() = ByteArrayOutputStream().also { Bitmap.createBitmap(8, 8, Bitmap.Config.ARGB_8888).compress(Bitmap.CompressFormat.PNG, 100, it) }.toByteArray()

    /** A picked picture, as the gallery's provider serves it. */
    private fun picture(name: String): Uri = Uri.parse("content://media.test/$name").also {
        // ShadowContentResolver serves this stream when the app opens the URI.
        shadowOf(RuntimeEnvironment.getApplication().contentResolver).registerInputStream(it, ByteArrayInputStream(png()))
    }

    /**
     * A file URI in the app's cache dir, read from disk instead of through a registered provider.
     */
    private fun file(name: String): Uri = Uri.fromFile(File(RuntimeEnvironment.getApplication().cacheDir, name).apply { writeBytes(png()) })

    /** The post as the server holds it now. */
    private fun server(post: String): JsonObject {
        // comments/<id> answers with an array whose first element is the post listing; the post is
        // the data of that listing's first child.
        return serverCall("comments/$post").asJsonArray[0].asJsonObject["data"].asJsonObject["children"]
            .asJsonArray[0].asJsonObject["data"].asJsonObject
    }

    /** NSFW, spoiler and flair of the post on the server. */
    private fun marks(post: JsonObject) = listOf("over_18", "spoiler", "link_flair_text").map { post[it].toString() }

    @Test
    fun composeTextPostFromTheFeedOpensIt() {
        signIn()
        // Built after signIn(), so the feed's fab starts a member's compose flow.
        val main = Robolectric.buildActivity(MainActivity::class.java).setup().get()
        idle()
        main.findViewById<View>(R.id.fab).performClick()
        idle(5)
        val sheet = main.supportFragmentManager.findFragmentByTag("ChooseNewThreadDialog") as DialogFragment
        // Clicks the Text option in the ChooseNewThreadDialog sheet.
        rows(sheet.dialog!!.window!!.decorView).first { "Text" in shownTexts(it) }.performClick()
        idle(5)
        // The compose activity is built from the intent MainActivity actually sent, so the type it
        // chose is what gets tested.
        val started = shadowOf(main).nextStartedActivityForResult
        val compose = Robolectric.buildActivity(ComposeThreadActivity::class.java, started.intent).setup().get()
        idle(10)
        compose.findViewById<EditText>(R.id.composeBodyTextView).setText("Hello body")
        val post = compose.send("Hello title")!!
        // The body must reach the server, not only the result intent.
        assertEquals("Hello body", server(post.id!!)["selftext"].asString)
        // Hands compose's result to MainActivity, which must then show the new title.
        shadowOf(main).receiveResult(started.intent, Activity.RESULT_OK, shadowOf(compose).resultIntent)
        idle()
        assertTrue("Hello title" in shownTexts(main.window.decorView))
    }

    @Test
    fun composeErrorFromTheServerIsShown() {
        // u_alice is chosen as the recipient, where the server refuses the post.
        val activity = compose(TypeCreatePost.ONLY_TEXT)
        activity.choose(null, "u_alice")
        activity.findViewById<EditText>(R.id.title_outlined_edit_text).setText("Not mine")
        activity.findViewById<View>(R.id.send_icon).performClick()
        idle(20)
        // The server's message shows in a dialog, the activity stays open with RESULT_CANCELED,
        // and the upload spinner is hidden again.
        assertTrue(dialogTexts().toString(), dialogTexts().any { "you aren't allowed to post there." in it })
        assertEquals(Activity.RESULT_CANCELED, shadowOf(activity).resultCode)
        assertEquals(View.GONE, activity.findViewById<View>(R.id.progressUpload).visibility)
    }

    @Test
    fun composeLinkPostOnlyWithAValidUrl() {
        val activity = compose(TypeCreatePost.LINK)
        val link = activity.findViewById<EditText>(R.id.outlined_link_edit_text).apply { setText("not a link") }
        activity.findViewById<EditText>(R.id.title_outlined_edit_text).setText("A link")
        activity.findViewById<View>(R.id.send_icon).performClick()
        idle(5)
        // An invalid URL blocks the send and puts url_no_valid on the link input as its error.
        assertEquals(activity.getString(R.string.url_no_valid), activity.findViewById<TextInputLayout>(R.id.outlinedLinkInputLayout).error)
        link.setText("https://kotlinlang.org/")
        val post = activity.send("A link")!!
        assertEquals("https://kotlinlang.org/", server(post.id!!)["url"].asString)
    }

    @Test
    fun composeImagePostAndGalleryPost() {
        fun post(title: String, vararg pictures: String): JsonObject {
            val activity = compose(TypeCreatePost.IMAGE)
            // The first gallery row starts the picker that pick() answers.
            activity.findViewById<RecyclerView>(R.id.galleryRecyclerview).getChildAt(0).performClick()
            // One name makes a single-image pick; several make a multi-pick through clipData.
            activity.pick(*pictures.map { picture(it) }.toTypedArray())
            return server(activity.send(title)!!.id!!)
        }
        // One picture becomes an image post; two become a gallery with two items and two
        // media_metadata entries.
        assertEquals("image", post("One picture", "a.png")["post_hint"].asString)
        val gallery = post("Two pictures", "b.png", "c.png")
        assertEquals(2, gallery["gallery_data"].asJsonObject["items"].asJsonArray.size())
        assertEquals(2, gallery["media_metadata"].asJsonObject.size())
    }

    @Test
    fun composeVideoPost() {
        val activity = compose(TypeCreatePost.RICH_VIDEO)
        activity.findViewById<View>(R.id.load_video_button).performClick()
        // A cache file is picked as the clip, not a content URI.
        activity.pick(file("clip.mp4"))
        val onServer = server(activity.send("A clip")!!.id!!)
        assertEquals(true, onServer["is_video"].asBoolean)
        // Only checks that the preview points under /media/.
        assertTrue(onServer["preview"].toString(), onServer["preview"].toString().contains("/media/"))
    }

    @Test
    fun videoItsProviderCannotOpenShowsTheFailure() {
        val activity = compose(TypeCreatePost.RICH_VIDEO)
        // Registers a provider for the clips.test authority; attachInfo binds it to that authority
        // before the clip is picked from it.
        ShadowContentResolver.registerProviderInternal("clips.test", object : ContentProvider() {
            override fun onCreate() = true
            override fun query(u: Uri, p: Array<String>?, s: String?, a: Array<String>?, o: String?) = null
            override fun getType(u: Uri) = null
            override fun insert(u: Uri, v: ContentValues?) = null
            override fun delete(u: Uri, s: String?, a: Array<String>?) = 0
            override fun update(u: Uri, v: ContentValues?, s: String?, a: Array<String>?) = 0
            override fun openFile(u: Uri, mode: String) = null // the provider can't open the clip
        }.apply { attachInfo(activity, ProviderInfo().apply { authority = "clips.test" }) })
        activity.findViewById<View>(R.id.load_video_button).performClick()
        activity.pick(Uri.parse("content://clips.test/clip.mp4"))
        activity.findViewById<EditText>(R.id.title_outlined_edit_text).setText("A clip")
        activity.findViewById<View>(R.id.send_icon).performClick()
        idle(10)
        // The failure shows as the unknown_error toast.
        assertEquals(activity.getString(R.string.unknown_error), ShadowToast.getTextOfLatestToast())
        assertEquals(View.GONE, activity.findViewById<View>(R.id.progressUpload).visibility) // no spinner left
    }

    @Test
    fun chooseCommunityBySearch() {
        val activity = compose(TypeCreatePost.ONLY_TEXT)
        // Typing pic must narrow the list to just pics before pics is clicked.
        assertEquals(listOf("pics"), activity.choose("pic", "pics"))
        val onServer = server(activity.send("To pics")!!.id!!)
        assertEquals("pics", onServer["subreddit"].asString)
        // With no flair, NSFW or spoiler set the server holds false, false and null; a missing
        // field would also read as null, since Kotlin's toString on null gives that.
        assertEquals(listOf("false", "false", "null"), marks(onServer))
    }

    @Test
    fun showRules() {
        var calledOn: Thread? = null // the thread the rules request runs on
        // Replaces the threadDataSource binding with a delegate that forwards every call to
        // ThreadSourceImpl and records the thread fetchRulesThread runs on.
        loadKoinModules(module {
            factory<DataLayerContract.CatchDataSource>(named("threadDataSource")) {
                ThreadSourceImpl().let { real -> object : DataLayerContract.CatchDataSource by real {
                    override fun fetchRulesThread(params: String?) = real.fetchRulesThread(params).also { calledOn = Thread.currentThread() }
                } }
            }
        })
        // The module is loaded before compose(), so the activity gets the wrapped source.
        val activity = compose(TypeCreatePost.ONLY_TEXT)
        activity.choose(null, "kotlin")
        activity.findViewById<View>(R.id.compose_post_rules_btn).performClick()
        idle(10)
        assertTrue(dialogTexts().toString(), "Stay on topic" in dialogTexts())
        // The rules request must run off the main thread.
        assertNotEquals(Looper.getMainLooper().thread, calledOn!!)
    }

    @Test
    fun rulesThatCannotBeFetchedShowAnError() {
        val activity = compose(TypeCreatePost.ONLY_TEXT)
        activity.choose(null, "kotlin")
        // standIn is stopped after the community is chosen and before the rules are requested.
        standIn.stop()
        activity.findViewById<View>(R.id.compose_post_rules_btn).performClick()
        idle(10)
        // The dialog must show error_unknow, and no upload spinner may remain.
        assertTrue(dialogTexts().toString(), activity.getString(R.string.error_unknow) in dialogTexts())
        assertEquals(View.GONE, activity.findViewById<View>(R.id.progressUpload).visibility)
    }

    @Test
    fun pickFlair() {
        val activity = compose(TypeCreatePost.ONLY_TEXT)
        activity.choose(null, "kotlin")
        activity.findViewById<View>(R.id.flair_icon).performClick()
        idle(10)
        // The flair choices are the children of the latest dialog's container.
        val flairs = ShadowDialog.getLatestDialog().findViewById<ViewGroup>(R.id.container)
        (0 until flairs.childCount).map { flairs.getChildAt(it) }.first { "Discussion" in shownTexts(it) }.performClick()
        idle(2)
        // Choosing Discussion renames the flair button and makes it the only checked button in the
        // toggle group.
        assertEquals("Discussion", activity.findViewById<TextView>(R.id.flair_icon).text.toString())
        assertEquals(R.id.flair_icon, activity.findViewById<MaterialButtonToggleGroup>(R.id.toggleGroup).checkedButtonIds.single())
        // NSFW and spoiler are turned on too; the server then holds true, true and the flair text
        // in quotes, because JsonElement.toString keeps JSON quoting.
        listOf(R.id.nsfw_icon, R.id.spoiler_icon).forEach { activity.findViewById<View>(it).performClick() }
        assertEquals(listOf("true", "true", "\"Discussion\""), marks(server(activity.send("Flagged")!!.id!!)))
    }

    @Test
    fun settingsChangeLayoutAndNsfw() {
        // No signIn() here: settings are opened as a guest.
        val main = Robolectric.buildActivity(MainActivity::class.java).setup().get()
        idle()
        // Fires the settings menu item of the bottom app bar directly.
        main.findViewById<BottomAppBar>(R.id.bottom_app_bar).menu.performIdentifierAction(R.id.menu_settings, 0)
        idle(5)
        val started = shadowOf(main).nextStartedActivityForResult
        val settings = Robolectric.buildActivity(SettingsActivity::class.java, started.intent).setup().get()
        val screen = settings.supportFragmentManager.fragments.first() as PreferenceFragmentCompat
        screen.findPreference<SwitchPreferenceCompat>("show_nsfw")!!.performClick()
        screen.findPreference<ListPreference>("row_type_login")!!.value = "DOUBLE_CARD"
        // Passes the settings result to MainActivity, which must then apply the new layout and
        // filter.
        shadowOf(main).receiveResult(started.intent, shadowOf(settings).resultCode, shadowOf(settings).resultIntent)
        idle(10)
        // The first RecyclerView that is the parent of a collected row is taken as the feed.
        val feed = rows(main.window.decorView).map { it.parent }.filterIsInstance<RecyclerView>().first()
        // DOUBLE_CARD must give a staggered grid with two spans.
        assertEquals(2, (feed.layoutManager as StaggeredGridLayoutManager).spanCount)
        // Reads the saved config from the Koin-provided data source; the switch click must have
        // stored nsfwFilter as true.
        val config = GlobalContext.get().get<DataLayerContract.SettingsPreferencesDataSource>(named("appPreferencesDataSource")).fetchAppConfig()
        assertEquals(true, config.nsfwConfigBo.nsfwFilter)
    }
}
