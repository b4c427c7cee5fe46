/*
 * Reads the r/kotlin profile and a user's posts, then unsubscribes from r/kotlin and checks that
 * the profile shows it.
 */
package lorvano.threaddit.datalayer

import lorvano.threaddit.domainlayer.DomainLayerContract
import lorvano.threaddit.domainlayer.domain.RedditBo
import lorvano.threaddit.domainlayer.domain.RedditDataBo
import lorvano.threaddit.domainlayer.domain.RedditProfileParamsBo
import android.graphics.Color
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test

class ProfileRedditSourceTest : StandInTest() {
    @Test
    fun aSubredditProfileItsPostsAndLeavingIt() = runBlocking {
        signIn()
        val profiles = bean<DomainLayerContract.Datalayer.RedditProfileRepository<RedditProfileParamsBo, RedditDataBo>>("RedditProfileRepository")
        // Fetches again at each call, so the second read sees the patch.
        fun kotlin() = runBlocking { profiles.fetchProfileRedditData(RedditProfileParamsBo("kotlin")).orNull()?.profileRedditBo?.redditProfileDataBo }
        // bannerBackgroundColor comes back as the int that Color.parseColor gives for #7F52FF.
        assertEquals(Triple("r/kotlin", Color.parseColor("#7F52FF"), true), kotlin()?.run { Triple(displayNamePrefixed, bannerBackgroundColor, isSubscribe) })
        assertTrue(profiles.fetchThreadRedditProfileData(RedditProfileParamsBo("u_alice")).isRight())

        // The first argument is null; the subreddit to leave is passed in redditBo with
        // isSubscribe set to false.
        profiles.patchRedditProfile(RedditProfileParamsBo(null, redditBo = RedditBo("2qh0k", "kotlin", isSubscribe = false)))
        assertEquals(false, kotlin()?.isSubscribe)
    }
}
