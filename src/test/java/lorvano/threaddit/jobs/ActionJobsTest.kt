/*
 * Drives MainActivity under Robolectric through a user's actions on posts and comments, then
 * checks each result by reading the post or comment back through serverCall. start signs in
 * through LoginViewModelActivity and then launches the feed, while the guest test uses launch
 * alone. Views are found inside list rows by a text they show. Popup menus are driven through the
 * ListView in the latest popup window, and idle is called after each action before anything is
 * read. The h4000dp qualifier gives a very tall screen so that more rows are laid out at once.
 */
package lorvano.threaddit.jobs

import android.app.Activity
import android.view.View
import android.view.ViewGroup
import android.view.MenuItem
import android.widget.EditText
import android.widget.ImageView
import android.widget.ListView
import androidx.appcompat.app.AlertDialog
import androidx.recyclerview.widget.RecyclerView
import com.google.gson.JsonObject
import lorvano.threaddit.AppTest
import lorvano.threaddit.presentationlayer.R
import lorvano.threaddit.presentationlayer.feature.login.viewmodel.LoginViewModelActivity
import lorvano.threaddit.presentationlayer.feature.main.ui.MainActivity
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.robolectric.Robolectric
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import org.robolectric.shadows.ShadowDialog
import org.robolectric.shadows.ShadowToast

/** Actions of a signed-in user on posts and comments, from the feed and the discussion screen. */
@Config(qualifiers = "h4000dp")
class ActionJobsTest : AppTest() {
    /**
     * Set by launch; every helper finds its views through it.
     */
    private lateinit var activity: Activity

    private fun launch() {
        // setup() takes the activity through create, start and resume before idle is called.
        activity = Robolectric.buildActivity(MainActivity::class.java).setup().get()
        idle(15)
    }

    /** Signs in as the login screen does with the code the server sends back, then starts the app on the feed. */
    private fun start() {
        // The view model is created directly, outside any activity. Its screenState is read first,
        // then confirmToken is called with the code "any-code".
        LoginViewModelActivity().run { screenState; confirmToken("any-code") }
        idle(5)
        launch()
    }

    /**
     * Collects the direct children of every RecyclerView under this view and descends only through
     * other groups. A RecyclerView nested inside a row is therefore not split further.
     */
    private fun View.rows(): List<View> = when (this) {
        is RecyclerView -> (0 until childCount).map { getChildAt(it) }
        is ViewGroup -> (0 until childCount).flatMap { getChildAt(it).rows() }
        else -> emptyList()
    }

    /**
     * Depth-first search for the first ListView, because the popup's list sits nested inside its
     * content view.
     */
    private fun listIn(v: View): ListView? = v as? ListView ?: (v as? ViewGroup)?.let { g -> (0 until g.childCount).firstNotNullOfOrNull { listIn(g.getChildAt(it)) } }
    /**
     * Returns the first row where any shown text contains the given text, so a prefix such as
     * "Coroutines or threads" is enough.
     */
    private fun rowOf(text: String) = activity.window.decorView.rows().firstOrNull { r -> shownTexts(r).any { text in it } }
    /**
     * Clicks the view with the given id inside that row; a missing row or view throws.
     */
    private fun tap(text: String, id: Int) { rowOf(text)!!.findViewById<View>(id).performClick(); idle(10) }
    private fun menu(text: String, button: Int, item: Int) {
        tap(text, button)
        // The menu opened by the button is read from the application's latest popup window.
        val list = listIn(shadowOf(activity.application).latestPopupWindow.contentView)!!
        // performItemClick needs a position, so the position is found by comparing each entry's
        // MenuItem id with item.
        list.performItemClick(list, (0 until list.adapter.count).first { (list.adapter.getItem(it) as MenuItem).itemId == item }, 0)
        idle(10)
    }
    /**
     * Opens the discussion through the comment button of the post whose title starts with this
     * text.
     */
    private fun openDiscussion() = tap("Coroutines or threads", R.id.toolbar_options_comment)
    private fun writeAndSend(text: String) {
        // The compose field and the send button must already be on screen when this is called.
        activity.findViewById<EditText>(R.id.composeBodyTextView).setText(text)
        activity.findViewById<View>(R.id.send_icon).performClick()
        idle(10)
    }

    /** A post (or with [comment], that comment) as the signed-in user reads it from the server now. */
    private fun server(post: String, comment: String? = null): JsonObject {
        // The comments endpoint returns an array. Without comment, element 0 is read as the post
        // listing; with ?comment=, element 1 is read. Either way the first child's data is
        // returned.
        val page = serverCall("comments/$post" + (comment?.let { "?comment=$it" } ?: "")).asJsonArray[if (comment == null) 0 else 1]
        return page.asJsonObject["data"].asJsonObject["children"].asJsonArray[0].asJsonObject["data"].asJsonObject
    }
    /**
     * Reads a field as a string, with JSON null becoming Kotlin null, so booleans such as likes
     * come back as "true" or "false".
     */
    private fun JsonObject.s(key: String) = get(key).let { if (it.isJsonNull) null else it.asString }

    @Test
    fun voteUpClearsOnSecondTapAndVotesDownOnAComment() {
        start()
        tap("Sunrise over the lake", R.id.toolbar_options_up_arrow)
        assertEquals("true", server("t1p01").s("likes"))
        // A second up-vote tap on the same post clears the vote, and likes returns to JSON null.
        tap("Sunrise over the lake", R.id.toolbar_options_up_arrow)
        assertEquals(null, server("t1p01").s("likes"))
        openDiscussion()
        tap("Coroutines, without a doubt.", R.id.voteDownTextView)
        assertEquals("false", server("t1k01", "c01").s("likes"))
    }

    @Test
    fun saveAndUnsaveAPostAndSaveAComment() {
        start()
        tap("Sunrise over the lake", R.id.elementFavorite)
        assertEquals("true", server("t1p01").s("saved"))
        tap("Sunrise over the lake", R.id.elementFavorite)
        assertEquals("false", server("t1p01").s("saved"))
        openDiscussion()
        tap("Coroutines, without a doubt.", R.id.imageviewDiscussionSave)
        assertEquals("true", server("t1k01", "c01").s("saved"))
        tap("Coroutines, without a doubt.", R.id.imageviewDiscussionSave)
        assertEquals("false", server("t1k01", "c01").s("saved"))
    }

    @Test
    fun saveAndUnsaveFromAVideoCardAndALinkPostsDiscussionHeader() {
        start()
        // Each pass taps once, so the server's saved flag goes to true and then back to false.
        for (saved in listOf("true", "false")) {
            tap("Timelapse of the harbour", R.id.elementFavorite)
            assertEquals(saved, server("t1p03").s("saved"))
        }
        // Opens the link post's discussion, whose header row shows the same title and has its own
        // favorite button.
        tap("Kotlin 2.2 released", R.id.toolbar_options_comment)
        for (saved in listOf("true", "false")) {
            tap("Kotlin 2.2 released", R.id.elementFavorite)
            assertEquals(saved, server("t1k02").s("saved"))
        }
    }

    @Test
    fun replyToACommentAndToThePost() {
        start()
        openDiscussion()
        // imageView7 in the comment row starts a reply. The text with +, & and % must reach the
        // server exactly as it was typed.
        tap("Measure before you choose.", R.id.imageView7)
        writeAndSend("A reply: 1+1 & 50% more")
        assertTrue(rowOf("A reply: 1+1 & 50% more") != null)
        assertEquals("A reply: 1+1 & 50% more", server("t1k01", "c14")["replies"].asJsonObject["data"].asJsonObject["children"]
            .asJsonArray.first().asJsonObject["data"].asJsonObject.s("body"))
        // The fab starts a reply to the post itself rather than to a comment.
        activity.findViewById<View>(R.id.fab).performClick()
        idle()
        writeAndSend("A reply to the post")
        assertTrue(rowOf("A reply to the post") != null)
    }

    @Test
    fun editOwnComment() {
        start()
        openDiscussion()
        // The edit entry must put the comment's current text into the compose field before the new
        // text replaces it.
        menu("Try the JDK HttpServer first.", R.id.moreOptionsThread, R.id.discussion_edit_reply)
        assertEquals("Try the JDK HttpServer first.", activity.findViewById<EditText>(R.id.composeBodyTextView).text.toString())
        writeAndSend("Try Ktor & co first.")
        assertTrue(rowOf("Try Ktor & co first.") != null && rowOf("Try the JDK HttpServer") == null)
        assertEquals("Try Ktor & co first.", server("t1k01", "c12").s("body"))
    }

    @Test
    fun deleteOwnComment() {
        start()
        openDiscussion()
        menu("Try the JDK HttpServer first.", R.id.moreOptionsThread, R.id.discussion_remove_reply)
        assertTrue(rowOf("Try the JDK HttpServer") == null)
        // Removing one comment must leave num_comments at 18 on the server.
        assertEquals(18, server("t1k01")["num_comments"].asInt)
    }

    @Test
    fun deleteOwnPost() {
        start()
        // The same discussion_remove_reply entry removes a post when it is chosen from a post row,
        // and the server then shows its author as [deleted].
        menu("How do I read a JSON file", R.id.moreOptionsThread, R.id.discussion_remove_reply)
        assertTrue(rowOf("How do I read a JSON file") == null)
        assertEquals("[deleted]", server("t1k03").s("author"))
    }

    @Test
    fun reportAPostForARuleOfItsCommunity() {
        start()
        menu("Sunrise over the lake", R.id.moreOptionsThread, R.id.discussion_report)
        // The report dialog lists rules. The first one is chosen and confirmed, and afterwards a
        // report_send toast must appear and num_reports must be 1.
        val dialog = ShadowDialog.getLatestDialog() as AlertDialog
        shadowOf(dialog.listView).performItemClick(0)
        dialog.getButton(AlertDialog.BUTTON_POSITIVE).performClick()
        idle()
        assertEquals(activity.getString(R.string.report_send), ShadowToast.getTextOfLatestToast())
        assertEquals(1, server("t1p01")["num_reports"].asInt)
    }

    @Test
    fun aGuestIsAskedToChangeUserAndNothingReachesTheServer() {
        launch()
        // The colour filters of both arrows are compared before and after the tap, because a
        // guest's vote must leave them unchanged.
        fun arrows() = listOf(R.id.toolbar_options_up_arrow, R.id.toolbar_options_down_arrow).map { rowOf("Sunrise over the lake")!!.findViewById<ImageView>(it).colorFilter }
        val before = arrows()
        tap("Sunrise over the lake", R.id.toolbar_options_up_arrow)
        assertEquals(before, arrows())
        tap("Sunrise over the lake", R.id.elementFavorite)
        openDiscussion()
        tap("Measure before you choose.", R.id.imageView7)
        // Replying as a guest must show the requiLogin text while the comment row stays on screen.
        assertTrue(activity.getString(R.string.requiLogin) in shownTexts(activity.window.decorView))
        assertTrue(rowOf("Measure before you choose.") != null)
        val post = server("t1p01")
        // Neither the vote nor the save may reach the server: likes stays null and saved stays
        // false.
        assertEquals(null to "false", post.s("likes") to post.s("saved"))
    }

    @Test
    fun deleteOwnPostFromItsDiscussionClosesIt() {
        start()
        tap("How do I read a JSON file", R.id.toolbar_options_comment)
        menu("How do I read a JSON file", R.id.moreOptionsThread, R.id.discussion_remove_reply)
        // After the removal the discussion must close back to the feed, recognised by its "Posts
        // by Hot" row, and the post's comment must no longer show.
        assertTrue(rowOf("Posts by Hot") != null && rowOf("Put it in test resources") == null)
        assertEquals("[deleted]", server("t1k03").s("author"))
    }
}
