/*
 * Runs the discussion screen under Robolectric. Each test starts MainActivity and opens a post's
 * discussion, either from a feed card or directly through toDiscussion. It then polls the comment
 * list with awaitShown until the expected trimmed texts appear. Rows are read through rows(),
 * which scrolls a RecyclerView to each adapter position in turn, so items off screen are bound
 * before their texts are read. Some tests first post comments with reply() through serverCall, and
 * the discussion they open then loads those comments from the server.
 */
package lorvano.threaddit.jobs

import android.os.Looper
import android.text.Spanned
import android.text.style.ClickableSpan
import android.view.MenuItem
import android.view.View
import android.view.ViewGroup
import android.widget.ListView
import android.widget.TextView
import androidx.appcompat.app.AlertDialog
import androidx.fragment.app.DialogFragment
import androidx.recyclerview.widget.RecyclerView
import java.net.URLEncoder
import lorvano.threaddit.AppTest
import lorvano.threaddit.presentationlayer.R
import lorvano.threaddit.presentationlayer.domain.DataDiscussionThreadDataVo
import lorvano.threaddit.presentationlayer.domain.TypeFirstDiscussion
import lorvano.threaddit.presentationlayer.feature.login.viewmodel.LoginViewModelActivity
import lorvano.threaddit.presentationlayer.feature.main.ui.MainActivity
import lorvano.threaddit.presentationlayer.util.toDiscussion
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.robolectric.Robolectric
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import org.robolectric.shadows.ShadowDialog
import org.robolectric.shadows.ShadowToast

/** The discussion screen as reached from the feed, against the stand-in. */
class DiscussionJobsTest : AppTest() {
    private lateinit var activity: MainActivity
    /**
     * Title of the post most tests open.
     */
    private val coroutines = "Coroutines or threads for a small HTTP server?"

    private fun start() {
        // No idling here; awaitShown does the waiting.
        activity = Robolectric.buildActivity(MainActivity::class.java).setup().get()
    }

    /** Turns the main looper until [check] holds on [texts] (or gives up), then asserts it. */
    private fun awaitShown(texts: () -> List<String> = ::discussionTexts, check: (List<String>) -> Boolean) {
        // Kept from the last poll, so the failing assert reports it.
        var shown = emptyList<String>()
        // At most 80 polls, with one idle(1) after each that fails.
        for (i in 0 until 80) {
            // A RuntimeException while reading, such as a list not found yet, counts as nothing
            // shown, and polling goes on.
            shown = try { texts() } catch (e: RuntimeException) { emptyList() }
            if (check(shown)) break
            idle(1)
        }
        assertTrue(shown.toString(), check(shown))
    }

    /** Starts the app and taps the comment button of the feed card titled [title]. */
    private fun openDiscussion(title: String) {
        start()
        // Waits until a row of the feed list shows title.
        awaitShown({ rows(activity.findViewById(R.id.threadRv)).flatMap { shownTexts(it) }.toList() }) { title in it }
        // Finds that card again and clicks its comment button, not the card itself.
        rows(activity.findViewById(R.id.threadRv)).first { title in shownTexts(it) }
            .findViewById<View>(R.id.toolbar_options_comment).performClick()
    }

    /** Every row of [list], each laid out in turn by scrolling to it (use each before taking the next). */
    private fun rows(list: RecyclerView) = (0 until list.adapter!!.itemCount).asSequence().mapNotNull { i ->
        list.scrollToPosition(i)
        // The sequence is lazy, so each scroll happens only when the next row is taken; that is
        // why a row must be used before the next one is asked for. Idling after each scroll lets
        // the row at i be laid out.
        shadowOf(Looper.getMainLooper()).idle()
        // A position that still has no view holder is skipped.
        list.findViewHolderForAdapterPosition(i)?.itemView
    }

    /**
     * Trimmed texts of every discussion row, scrolling through the whole list.
     */
    private fun discussionTexts() = rows(activity.findViewById(R.id.discussion_rv)).flatMap { shownTexts(it) }.map { it.trim() }.toList()

    /**
     * Clicks the first row with a trimmed text equal to text; scrolling stops once it is found.
     */
    private fun tapRow(text: String) =
        rows(activity.findViewById(R.id.discussion_rv)).first { row -> shownTexts(row).any { it.trim() == text } }.performClick()

    private fun tapInSortRow(id: Int) {
        // Scrolls to position 1, where these tests find the sort chip and goToReddit, then looks
        // the id up in the whole activity.
        activity.findViewById<RecyclerView>(R.id.discussion_rv).scrollToPosition(1)
        shadowOf(Looper.getMainLooper()).idle()
        activity.findViewById<View>(id).performClick()
    }

    /** Taps the one link of the text in [row] that shows [text]. */
    private fun tapLink(row: View, text: String) {
        // First TextView in row whose text contains text. Its text must be Spanned with exactly
        // one ClickableSpan, because single() throws on none or several.
        val view = allViews(row).filterIsInstance<TextView>().first { text in it.text.toString() }
        (view.text as Spanned).getSpans(0, view.text.length, ClickableSpan::class.java).single().onClick(view)
    }

    /** Posts [texts] under [parent] (a fullname) as the seed's user, from another client. */
    private fun reply(parent: String, vararg texts: String) {
        // Each text becomes one api/comment call with thing_id set to the parent and the text
        // URL-encoded; the tests call this before the app starts.
        texts.forEach { serverCall("api/comment", "thing_id=$parent&text=" + URLEncoder.encode(it, "UTF-8")) }
    }

    @Test
    fun openingAPostShowsItsCommentsFromTheServer() {
        openDiscussion(coroutines)
        // Two of the post's comments must load.
        awaitShown { "Coroutines, without a doubt." in it && "Why, though?" in it }
    }

    @Test
    @Config(qualifiers = "land")
    fun inLandscapeThePostAndItsCommentsAreTwoLists() {
        openDiscussion(coroutines)
        // In landscape the comment list no longer holds the post title; header_discussion_rv shows
        // the title along with the sort row.
        awaitShown { "Coroutines, without a doubt." in it && coroutines !in it }
        awaitShown({ rows(activity.findViewById(R.id.header_discussion_rv)).flatMap { shownTexts(it) }.map { it.trim() }.toList() }) {
            coroutines in it && "Comments by Best" in it
        }
    }

    @Test
    fun choosingACommentSortReloadsTheCommentsInThatOrder() {
        openDiscussion(coroutines)
        // Best is the sort shown first.
        awaitShown { "Comments by Best" in it }
        tapInSortRow(R.id.chipNameSort)
        idle(3)
        // The sort sheet is found by its tag.
        val sheet = activity.supportFragmentManager.findFragmentByTag("ItemSortListDialogFragment") as DialogFragment
        val options = sheet.requireView().findViewById<RecyclerView>(R.id.list_sort)
        (0 until options.childCount).map { options.getChildAt(it) }.first { "New" in shownTexts(it) }.performClick()
        // The index of Last one. must lie from 0 up to, but not including, that of Late to the
        // thread., so a missing Last one. (index -1) fails.
        awaitShown { "Comments by New" in it && it.indexOf("Last one.") in 0 until it.indexOf("Late to the thread.") }
    }

    @Test
    fun moreRepliesRowLoadsTheRestInItsPlace() {
        openDiscussion(coroutines)
        awaitShown { "9 more replies" in it }
        tapRow("9 more replies")
        // The loaded comments take the row's place, so 9 more replies must disappear.
        awaitShown { "Threads are fine for a small server." in it && "9 more replies" !in it }
    }

    @Test
    fun continueThisThreadOpensTheDeeperReplies() {
        openDiscussion(coroutines)
        awaitShown { "Continue this thread" in it }
        tapRow("Continue this thread")
        // The deeper replies only appear after Continue this thread is tapped.
        awaitShown { "Which a server does all the time." in it && "Fair point." in it && "Thanks." in it }
    }

    @Test
    fun commentInContextGoesToTheFullDiscussion() {
        start()
        // Navigates from the home fragment directly, without a feed card.
        val home = activity.supportFragmentManager.findFragmentById(R.id.nav_host_fragment)!!.childFragmentManager.fragments.first()
        // A FOLLOW_COMMENT_THREAD target for post t1k01 and comment c05; the context view must
        // show Go to full discussion and leave out Try the JDK HttpServer first.
        home.toDiscussion(false, DataDiscussionThreadDataVo(TypeFirstDiscussion.FOLLOW_COMMENT_THREAD, "t1k01", null, followRedditId = "c05"))
        awaitShown { "Why, though?" in it && "Go to full discussion" in it && "Try the JDK HttpServer first." !in it }
        // goToReddit sits in the row at position 1, so tapInSortRow reaches it too.
        tapInSortRow(R.id.goToReddit)
        awaitShown { "Try the JDK HttpServer first." in it && "Go to full discussion" !in it }
    }

    @Test
    fun subredditLinkInAPostOpensTheSubredditInTheApp() {
        openDiscussion("How do I read a JSON file in a test?")
        awaitShown { it.any { t -> "r/kotlin wiki" in t } }
        // Position 0 is the post, whose text holds the link.
        tapLink(activity.findViewById<RecyclerView>(R.id.discussion_rv).findViewHolderForAdapterPosition(0)!!.itemView, "r/kotlin wiki")
        // Reads the whole window, since the subreddit page replaces the discussion.
        awaitShown({ shownTexts(activity.window.decorView).map { it.trim() } }) { "News and discussion about the Kotlin language." in it }
    }

    @Test
    fun subredditLinkInACommentOpensTheSubredditInTheApp() {
        // Adds a comment with a subreddit link to the JSON post before it is opened.
        reply("t3_t1k03", "Ask in r/kotlin too.")
        openDiscussion("How do I read a JSON file in a test?")
        awaitShown { "Ask in r/kotlin too." in it }
        tapLink(rows(activity.findViewById(R.id.discussion_rv)).first { row -> shownTexts(row).any { "Ask in r/kotlin" in it } }, "r/kotlin")
        awaitShown({ shownTexts(activity.window.decorView).map { it.trim() } }) { "News and discussion about the Kotlin language." in it }
    }

    @Test
    fun moreRepliesInAContinuedThreadLoadThere() {
        // Seven replies under c07 make the continued thread show a 2 more replies row, and all
        // seven must be visible once that row is loaded.
        reply("t1_c07", *Array(7) { "Reply $it." })
        openDiscussion(coroutines)
        awaitShown { "Continue this thread" in it }
        tapRow("Continue this thread")
        awaitShown { "2 more replies" in it }
        tapRow("2 more replies")
        awaitShown { (0 until 7).all { i -> "Reply $i." in it } && "2 more replies" !in it }
    }

    @Test
    fun reportAPostFromItsDiscussion() {
        // Signs in first, with no wait before openDiscussion.
        LoginViewModelActivity().run { screenState; confirmToken("any-code") }
        openDiscussion("Sunrise over the lake")
        awaitShown { "Beautiful light." in it }
        // The first row is the post, whose overflow button opens a popup menu.
        rows(activity.findViewById(R.id.discussion_rv)).first().findViewById<View>(R.id.moreOptionsThread).performClick()
        // The popup's only ListView holds the menu items.
        val menu = allViews(shadowOf(activity.application).latestPopupWindow.contentView).filterIsInstance<ListView>().single()
        // Clicks the item whose MenuItem id is discussion_report.
        menu.performItemClick(menu, (0 until menu.adapter.count).first { (menu.adapter.getItem(it) as MenuItem).itemId == R.id.discussion_report }, 0)
        idle(10)
        val dialog = ShadowDialog.getLatestDialog() as AlertDialog
        // Picks the first report reason, then confirms.
        shadowOf(dialog.listView).performItemClick(0)
        dialog.getButton(AlertDialog.BUTTON_POSITIVE).performClick()
        idle(10)
        // A sent report shows report_send as a toast.
        assertEquals(activity.getString(R.string.report_send), ShadowToast.getTextOfLatestToast())
    }

    /**
     * The same flattening as views() in CommunityAndProfileJobsTest: v first, then its descendants
     * depth-first.
     */
    private fun allViews(v: View): List<View> = listOf(v) + if (v is ViewGroup) (0 until v.childCount).flatMap { allViews(v.getChildAt(it)) } else emptyList()
}
