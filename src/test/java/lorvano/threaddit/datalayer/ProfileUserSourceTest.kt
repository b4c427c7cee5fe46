/*
 * Fetches the signed-in user's subscriptions, stores them for that user and follows another user.
 * A second test stops the server and expects failures rather than exceptions.
 */
package lorvano.threaddit.datalayer

import lorvano.threaddit.domainlayer.DomainLayerContract
import lorvano.threaddit.domainlayer.domain.AboutBo
import lorvano.threaddit.domainlayer.domain.DataAccountBo
import lorvano.threaddit.domainlayer.domain.RequestDataAccountBo
import lorvano.threaddit.domainlayer.domain.TypeSubscription
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test

class ProfileUserSourceTest : StandInTest() {
    @Test
    fun subscriptionsAreFetchedAndStoredAndAUserFollowed() = runBlocking {
        val user = signIn()
        val profiles = bean<DomainLayerContract.Datalayer.UserProfileRepository<AboutBo, DataAccountBo>>("UserProfileRepository")
        // Subscriptions come back typed, with subreddits as REDDIT and the u_alice profile as
        // USER.
        val subscriptions = profiles.fetchSubscribeList().orNull()?.listRedditSubscription
        assertEquals(listOf("kotlin" to TypeSubscription.REDDIT, "pics" to TypeSubscription.REDDIT, "u_alice" to TypeSubscription.USER),
            subscriptions?.map { it.name to it.typeSubscription })
        bean<DomainLayerContract.Datalayer.UserPreferenceRepository<RequestDataAccountBo, DataAccountBo>>("UserPreferencesRepository")
            .putSubscriptionList(RequestDataAccountBo(user, subscriptions))
        // The stored active set holds the three fetched names plus popular and all, which the
        // fetched list does not contain.
        assertEquals(setOf("kotlin", "pics", "u_alice", "popular", "all"),
            bean<DataLayerContract.UserPreferenceDataSource>("userPreferenceDataSource").fetchSubscriptionUserActive(user.id!!).map { it.name }.toSet())

        // Fetches bob again at each call, so the follow below shows up in the second read.
        fun followsBob() = runBlocking { profiles.fetchProfileUserData(AboutBo("bob")).orNull()?.aboutDataBo?.subredditBo?.userIsSubscriber }
        assertEquals(false, followsBob())
        // The follow uses the u_ prefixed name, while the profile is read by the bare name.
        profiles.patchFollowUser(AboutBo("u_bob", newFollow = true))
        assertEquals(true, followsBob())
    }

    @Test
    fun aProfileFetchWithTheServerDownIsAFailure() = runBlocking {
        val profiles = bean<DomainLayerContract.Datalayer.UserProfileRepository<AboutBo, DataAccountBo>>("UserProfileRepository")
        // With the server stopped, both fetches return Left rather than throwing.
        standIn.stop()
        assertTrue(profiles.fetchProfileUserData(AboutBo("bob")).isLeft())
        assertTrue(profiles.fetchProfileUserMeData(AboutBo("bob")).isLeft())
    }
}
