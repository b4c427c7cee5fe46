package lorvano.threaddit.jobs

import android.view.View
import androidx.fragment.app.DialogFragment
import androidx.recyclerview.widget.RecyclerView
import lorvano.threaddit.AppTest
import lorvano.threaddit.presentationlayer.R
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
}
