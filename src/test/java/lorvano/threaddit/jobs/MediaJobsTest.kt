/*
 * Opens post media from MainActivity's feed rows and checks the full-screen image, gallery and
 * video screens, the share and link actions, and the awards sheet. Every test calls start first,
 * which fills the activity field that row, shown and the assertions read. row scrolls the feed
 * until a row with the given title is laid out; expand clicks views inside that row in order and
 * returns the view of the fragment the navigation host now shows. openedUrl reads the data of the
 * next activity the application started, which is how a share or link tap is observed.
 */
package lorvano.threaddit.jobs

import android.net.Uri
import android.view.MotionEvent
import android.view.View
import android.widget.ImageView
import androidx.fragment.app.DialogFragment
import androidx.fragment.app.Fragment
import androidx.navigation.fragment.NavHostFragment
import androidx.recyclerview.widget.RecyclerView
import androidx.viewpager2.widget.ViewPager2
import com.google.android.exoplayer2.ui.PlayerView
import lorvano.threaddit.AppTest
import lorvano.threaddit.domainlayer.DomainLayerContract
import lorvano.threaddit.domainlayer.domain.SettingsBo
import lorvano.threaddit.domainlayer.domain.SettingsRequestBo
import lorvano.threaddit.presentationlayer.R
import lorvano.threaddit.presentationlayer.feature.discussion.ui.DiscussionFragment
import lorvano.threaddit.presentationlayer.feature.expand.gallery.ui.ImageZoomFragment
import lorvano.threaddit.presentationlayer.feature.main.ui.MainActivity
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.koin.core.context.GlobalContext
import org.koin.core.qualifier.named
import org.robolectric.Robolectric
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import java.time.Duration

class MediaJobsTest : AppTest() {
    /**
     * Accessing it before start has run throws, since it is lateinit.
     */
    private lateinit var activity: MainActivity

    private fun start() {
        activity = Robolectric.buildActivity(MainActivity::class.java).setup().get()
        idle()
    }

    /**
     * The navigation host's primary fragment is the screen in front; !! fails the test if there is
     * none.
     */
    private fun shown(): Fragment =
        (activity.supportFragmentManager.findFragmentById(R.id.nav_host_fragment) as NavHostFragment)
            .childFragmentManager.primaryNavigationFragment!!

    /** The feed row that shows [title]. */
    private fun row(title: String): View {
        // Starts again from the top, so a row scrolled past by an earlier call can still be found.
        val rv = activity.findViewById<RecyclerView>(R.id.threadRv).apply { scrollToPosition(0) }
        // At most 12 checks, each followed by a 600 px scroll, so the search covers roughly 12 ×
        // 600 = 7200 px of feed before failing.
        repeat(12) {
            (0 until rv.childCount).map { rv.getChildAt(it) }.firstOrNull { title in shownTexts(it) }?.let { return it }
            rv.scrollBy(0, 600); idle(3)
        }
        error("no row $title")
    }

    /** Opens the post's media from its feed row, through the view that the user taps. */
    private fun expand(title: String, vararg taps: Int): View {
        start()
        val r = row(title)
        // Clicks each id in the given order with idle(5) after each, so a later id can belong to a
        // view an earlier click showed; ids are looked up inside the row only.
        taps.forEach { r.findViewById<View>(it).performClick(); idle(5) }
        return shown().requireView()
    }

    /**
     * Each call takes the next started intent off Robolectric's queue, so successive calls see
     * successive launches; null when nothing was started.
     */
    private fun openedUrl(): String? = shadowOf(RuntimeEnvironment.getApplication()).nextStartedActivity?.dataString

    /**
     * Besides idling, advances the main looper clock by one second so time-based animations, such
     * as the toolbar's, can finish.
     */
    private fun settle() { idle(3); shadowOf(android.os.Looper.getMainLooper()).idleFor(Duration.ofSeconds(1)) }

    @Test
    fun expandImageGoesFullScreenSharesAndOpensComments() {
        val v = expand("Sunrise over the lake", R.id.includeThreadImage)
        assertTrue(shownTexts(v).containsAll(listOf("r/pics", "bob", "Sunrise over the lake")))
        val image = v.findViewById<ImageView>(R.id.expandMediaImage)
        val toolbar = v.findViewById<View>(R.id.toolbarExpandImage)
        // The first tap on the image moves the toolbar up out of sight, and the second brings it
        // back to zero.
        image.performClick(); settle()
        assertTrue(toolbar.translationY < 0)
        image.performClick(); settle()
        assertEquals(0f, toolbar.translationY)
        v.findViewById<View>(R.id.includeOptions).findViewById<View>(R.id.toolbar_options_share).performClick()
        // Sharing an image sends its direct image URL.
        assertEquals("https://i.redd.it/sunrise01.jpg", openedUrl())
        v.findViewById<View>(R.id.includeOptions).findViewById<View>(R.id.toolbar_options_comment).performClick(); idle()
        // The comment button navigates to DiscussionFragment, whose view must show a comment from
        // the post.
        assertTrue(shownTexts((shown() as DiscussionFragment).requireView()).any { "Beautiful light." in it })
    }

    @Test
    fun expandGallerySwipesThroughItsImages() {
        val v = expand("Three shots from the same hill", R.id.attachmentImageView)
        val pager = v.findViewById<ViewPager2>(R.id.gallery_viewpager)
        // Moving the pager to page 1 makes the second page's fragment be created, so both pages
        // can be inspected.
        pager.currentItem = 1; idle(3)
        val pages = activity.supportFragmentManager.fragments.filterIsInstance<ImageZoomFragment>()
        // Each gallery page receives its media URL under the "ARG:IMAGE_UR" argument, in gallery
        // order; the second item is a video file.
        assertEquals(listOf("https://i.redd.it/gal1a.jpg", "https://i.redd.it/gal1b.mp4"), pages.map { it.requireArguments().getString("ARG:IMAGE_UR") })
        val page = pages[1].requireView().findViewById<View>(R.id.imageZoom)
        // DOWN then UP at the same point and time forms a tap on the zoomable page.
        listOf(MotionEvent.ACTION_DOWN, MotionEvent.ACTION_UP).forEach { page.dispatchTouchEvent(MotionEvent.obtain(0, 50, it, 10f, 10f, 0)) }
        settle()
        // A tap on a gallery page hides the toolbar just as a tap on a single image does.
        assertTrue(v.findViewById<View>(R.id.toolbarExpandImage).translationY < 0)
        v.findViewById<View>(R.id.includeOptions).findViewById<View>(R.id.toolbar_options_share).performClick()
        // Sharing a gallery sends the gallery's page link, not one image's URL.
        assertEquals("https://www.reddit.com/gallery/t1p02", openedUrl())
    }

    @Test
    fun expandVideoHandsTheStreamToThePlayer() {
        // Taps the row's play overlay, then the inline preview's fullscreen control, to reach the
        // expanded player.
        val v = expand("Timelapse of the harbour", R.id.image_video_play, R.id.control_preview_fullscreen)
        assertTrue(shownTexts(v).containsAll(listOf("r/pics", "alice", "Timelapse of the harbour")))
        val player = v.findViewById<PlayerView>(R.id.playerExpandMedia).player!!
        // The player gets the video's HLS playlist URL and starts with playWhenReady set.
        assertEquals(Uri.parse("https://v.redd.it/harbour01/HLSPlaylist.m3u8"), player.currentMediaItem?.playbackProperties?.uri)
        assertTrue(player.playWhenReady)
        v.findViewById<View>(R.id.control_preview_pause).performClick()
        assertTrue(!player.playWhenReady)
        v.findViewById<View>(R.id.control_preview_play).performClick()
        assertTrue(player.playWhenReady)
        v.findViewById<View>(R.id.control_resolution_video).performClick()
        v.findViewById<View>(R.id.include_options_control_expand_media).findViewById<View>(R.id.toolbar_options_share).performClick()
        // Share in the video screen sends the video's base URL, without the playlist path.
        assertEquals("https://v.redd.it/harbour01", openedUrl())
    }

    @Test
    fun cardsShareOpenLinksAndShowAwards() {
        start()
        row("Sunrise over the lake").findViewById<View>(R.id.optionsMenu).findViewById<View>(R.id.toolbar_options_share).performClick()
        // A card's share button sends the post's short link.
        assertEquals("https://redd.it/t1p01", openedUrl())
        row("Kotlin 2.2 released").findViewById<View>(R.id.includeThreadImage).performClick()
        // On a link post, the image opens the linked article's URL.
        assertEquals("https://kotlinlang.org/docs/whatsnew22.html", openedUrl())
        row("Sunrise over the lake").findViewById<View>(R.id.awardCardView).performClick(); idle(5)
        val sheet = activity.supportFragmentManager.findFragmentByTag("AwardsListDialogFragment") as DialogFragment
        // The awards sheet lists each award with its count.
        assertTrue(shownTexts(sheet.requireView()).containsAll(listOf("Helpful", "×3")))
        // Dismissed and idled so the next lookup by tag can only find a sheet opened by the
        // following click.
        sheet.dismiss(); idle(2)
        row("Tabs are better than spaces").findViewById<View>(R.id.awardCardView).performClick(); idle(5)
        assertTrue(activity.supportFragmentManager.findFragmentByTag("AwardsListDialogFragment") is DialogFragment)
    }

    @Test
    fun compactRowsOpenTheLinkAndShowAwards() {
        // Switches the row type to "SIMPLE" through the settings repository taken from Koin before
        // start, so the feed is built with compact rows.
        GlobalContext.get().get<DomainLayerContract.Datalayer.SettingsAppRepository<SettingsRequestBo, SettingsBo>>(named("SettingsRepository"))
            .setViewTypeRow(SettingsRequestBo(rowType = "SIMPLE"))
        start()
        // In compact rows the header container, not an image, opens the link.
        row("Kotlin 2.2 released").findViewById<View>(R.id.containerSimpleHeader).performClick()
        assertEquals("https://kotlinlang.org/docs/whatsnew22.html", openedUrl())
        row("Tabs are better than spaces").findViewById<View>(R.id.awardCardView).performClick(); idle(5)
        assertTrue(activity.supportFragmentManager.findFragmentByTag("AwardsListDialogFragment") is DialogFragment)
    }
}
