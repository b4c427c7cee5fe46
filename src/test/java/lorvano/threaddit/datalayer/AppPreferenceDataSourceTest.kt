/*
 * Checks that stored app settings are read back and that they shape the requests built from them.
 */
package lorvano.threaddit.datalayer

import lorvano.threaddit.domainlayer.domain.SettingsRequestBo
import lorvano.threaddit.domainlayer.domain.SortTypeThread
import lorvano.threaddit.domainlayer.domain.ThreadParamsBo
import lorvano.threaddit.domainlayer.domain.TimeSort
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Test

class AppPreferenceDataSourceTest : StandInTest() {
    /**
     * A getter, so each use looks the bean up again.
     */
    private val settings get() = bean<DataLayerContract.SettingsPreferencesDataSource>("appPreferencesDataSource")

    @Test
    fun storedSortAndTimeShapeTheFeedRequest() {
        settings.setSortThread(SortTypeThread.TOP)
        settings.setSortTimeThread(TimeSort.HOUR)
        val feed = bean<DataLayerContract.CatchDataSource>("threadDataSource").fetchThreads(ThreadParamsBo())
        assertEquals("/r/popular/top.json" to "hour", feed.raw().request.url.encodedPath to feed.raw().request.url.queryParameter("t"))
        assertEquals(listOf("Spoiler: the ending of the Advent of Code puzzle"), feed.body()?.dataDto?.children?.map { it.dataDto?.title })
        // Clearing the time sort stores null rather than keeping HOUR.
        settings.setSortTimeThread(null)
        assertNull(settings.fetchThreadTimeSort())
    }

    @Test
    fun theChangelogShowsOncePerVersion() {
        // The changelog is visible until setChangeLogRv records it, and hidden afterwards.
        assertEquals(true, settings.fetchVisibleChangeLog())
        settings.setChangeLogRv(SettingsRequestBo())
        assertEquals(false, settings.fetchVisibleChangeLog())
    }
}
