package lorvano.threaddit.jobs

import android.text.Spanned
import android.text.style.ClickableSpan
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.fragment.app.DialogFragment
import androidx.recyclerview.widget.RecyclerView
import lorvano.threaddit.AppTest
import lorvano.threaddit.presentationlayer.R
import lorvano.threaddit.presentationlayer.domain.DataDiscussionThreadDataVo
import lorvano.threaddit.presentationlayer.domain.TypeFirstDiscussion
import lorvano.threaddit.presentationlayer.util.toDiscussion
import lorvano.threaddit.presentationlayer.feature.main.ui.MainActivity
import org.junit.Assert.assertTrue
import org.junit.Test
import org.robolectric.Robolectric

class DiscussionJobsTest : AppTest() {
    private lateinit var activity: MainActivity

    /** Starts the app and taps the comment button of the feed card titled [title]. */
    private fun openDiscussion(title: String) {
        activity = Robolectric.buildActivity(MainActivity::class.java).setup().get()
        idle()
        val feed = activity.findViewById<RecyclerView>(R.id.threadRv)
        val card = (0 until feed.adapter!!.itemCount).firstNotNullOf { i ->
            feed.scrollToPosition(i)
            idle(2)
            feed.findViewHolderForAdapterPosition(i)?.itemView?.takeIf { title in shownTexts(it) }
        }
        card.findViewById<View>(R.id.toolbar_options_comment).performClick()
        idle()
    }

    /** The texts of every row of the discussion list, scrolling through it. */
    private fun discussionTexts(): List<String> {
        val list = activity.findViewById<RecyclerView>(R.id.discussion_rv)
        return (0 until list.adapter!!.itemCount).flatMap { i ->
            list.scrollToPosition(i)
            idle(1)
            list.findViewHolderForAdapterPosition(i)?.let { shownTexts(it.itemView) }.orEmpty().map { it.trim() }
        }
    }

    /** Taps the discussion row that shows [text]. */
    private fun tapRow(text: String) {
        val list = activity.findViewById<RecyclerView>(R.id.discussion_rv)
        (0 until list.adapter!!.itemCount).firstNotNullOf { i ->
            list.scrollToPosition(i)
            idle(1)
            list.findViewHolderForAdapterPosition(i)?.itemView?.takeIf { row -> shownTexts(row).any { it.trim() == text } }
        }.performClick()
        idle()
    }

    @Test
    fun openingAPostShowsItsCommentsFromTheServer() {
        openDiscussion("Coroutines or threads for a small HTTP server?")
        val texts = discussionTexts()
        assertTrue(texts.toString(), "Coroutines, without a doubt." in texts && "Why, though?" in texts)
    }

    @Test
    fun choosingACommentSortReloadsTheCommentsInThatOrder() {
        openDiscussion("Coroutines or threads for a small HTTP server?")
        activity.findViewById<View>(R.id.chipNameSort).performClick()
        idle(5)
        val sheet = activity.supportFragmentManager.findFragmentByTag("ItemSortListDialogFragment") as DialogFragment
        val options = sheet.requireView().findViewById<RecyclerView>(R.id.list_sort)
        (0 until options.childCount).map { options.getChildAt(it) }.first { "New" in shownTexts(it) }.performClick()
        idle()
        val texts = discussionTexts()
        assertTrue(texts.toString(), "Comments by New" in texts && texts.indexOf("Last one.") in 0 until texts.indexOf("Late to the thread."))
    }

    @Test
    fun moreRepliesRowLoadsTheRestInItsPlace() {
        openDiscussion("Coroutines or threads for a small HTTP server?")
        tapRow("9 more replies")
        val texts = discussionTexts()
        assertTrue(texts.toString(), "Threads are fine for a small server." in texts && "9 more replies" !in texts)
    }

    @Test
    fun continueThisThreadOpensTheDeeperReplies() {
        openDiscussion("Coroutines or threads for a small HTTP server?")
        tapRow("Continue this thread")
        val texts = discussionTexts()
        assertTrue(texts.toString(), "Which a server does all the time." in texts && "Fair point." in texts && "Thanks." in texts)
    }

    @Test
    fun commentInContextGoesToTheFullDiscussion() {
        activity = Robolectric.buildActivity(MainActivity::class.java).setup().get()
        idle()
        val home = activity.supportFragmentManager.findFragmentById(R.id.nav_host_fragment)!!.childFragmentManager.fragments.first()
        home.toDiscussion(false, DataDiscussionThreadDataVo(TypeFirstDiscussion.FOLLOW_COMMENT_THREAD, "t1k01", null, followRedditId = "c05"))
        idle()
        val inContext = discussionTexts()
        assertTrue(inContext.toString(), "Why, though?" in inContext && "Try the JDK HttpServer first." !in inContext)
        activity.findViewById<RecyclerView>(R.id.discussion_rv).scrollToPosition(1)
        idle(1)
        activity.findViewById<View>(R.id.goToReddit).performClick()
        idle()
        val texts = discussionTexts()
        assertTrue(texts.toString(), "Try the JDK HttpServer first." in texts && "Go to full discussion" !in texts)
    }

    @Test
    fun subredditLinkInAPostOpensTheSubredditInTheApp() {
        openDiscussion("How do I read a JSON file in a test?")
        val body = activity.findViewById<RecyclerView>(R.id.discussion_rv).findViewHolderForAdapterPosition(0)!!.itemView
        val text = allViews(body).filterIsInstance<TextView>().first { "r/kotlin wiki" in it.text.toString() }
        (text.text as Spanned).getSpans(0, text.text.length, ClickableSpan::class.java).single().onClick(text)
        idle()
        val texts = shownTexts(activity.window.decorView)
        assertTrue(texts.toString(), texts.any { it.trim() == "News and discussion about the Kotlin language." })
    }

    private fun allViews(v: View): List<View> = listOf(v) + if (v is ViewGroup) (0 until v.childCount).flatMap { allViews(v.getChildAt(it)) } else emptyList()
}
