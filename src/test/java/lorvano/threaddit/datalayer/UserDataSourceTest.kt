/*
 * Tests how accounts and their tokens are stored. A guest ends up selected with an access token
 * after a first feed request succeeds. A signed-in user's stale access token is replaced through
 * the refresh token while the account stays selected, until a revoked refresh token makes the next
 * call fail as unauthorized.
 */
package lorvano.threaddit.datalayer

import lorvano.threaddit.datalayer.util.Oauth
import lorvano.threaddit.domainlayer.DomainLayerContract
import lorvano.threaddit.domainlayer.domain.AboutBo
import lorvano.threaddit.domainlayer.domain.DataAccountBo
import lorvano.threaddit.domainlayer.domain.FailureBo
import lorvano.threaddit.domainlayer.domain.ThreadParamsBo
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNotEquals
import org.junit.Assert.assertNotNull
import org.junit.Test

class UserDataSourceTest : StandInTest() {
    private val accounts get() = bean<DataLayerContract.UserPreferenceDataSource>("userPreferenceDataSource")
    private val profile get() = bean<DomainLayerContract.Datalayer.UserProfileRepository<AboutBo, DataAccountBo>>("UserProfileRepository")

    @Test
    fun aGuestGetsAnAppOnlyTokenAfterTheFirst401() {
        // The raw data source returns the HTTP response, so its code() is compared directly.
        // Afterwards the selected account must be the guest with id "-100" holding an access
        // token.
        assertEquals(200, bean<DataLayerContract.CatchDataSource>("threadDataSource").fetchThreads(ThreadParamsBo()).code())
        val guest = accounts.fetchAccountSelected()
        assertEquals("-100" to true, guest.id to guest.isSelected)
        assertNotNull(guest.tokenAccountBo?.accessToken)
    }

    @Test
    fun aStaleUserTokenIsRefreshedAndTheUserStaysSignedIn() = runBlocking {
        val user = signIn()
        val refresh = user.tokenAccountBo!!.refreshToken!!
        // refreshToken is handed a copy of the user whose access token is "stale". The profile
        // call that follows must still answer as sample_user.
        bean<Oauth>("oauth2").refreshToken(user.copy(tokenAccountBo = user.tokenAccountBo!!.copy(accessToken = "stale")))
        assertEquals("sample_user", profile.fetchProfileUserMeData(AboutBo(null)).orNull()?.aboutDataBo?.name)
        val stored = accounts.fetchAccountSelected()
        // After the refresh, the stored account keeps its id and refresh token, and its access
        // token differs from the one signIn obtained.
        assertEquals("k1a2b" to refresh, stored.id to stored.tokenAccountBo?.refreshToken)
        assertNotEquals(user.tokenAccountBo!!.accessToken, stored.tokenAccountBo?.accessToken)

        // Storing "revoked" as the refresh token makes the next refresh fail, and the subscription
        // list call then returns FailureBo.UnAuthorized.
        accounts.updateToken(stored.copy(tokenAccountBo = stored.tokenAccountBo!!.copy(refreshToken = "revoked")))
        bean<Oauth>("oauth2").refreshToken(user.copy(tokenAccountBo = user.tokenAccountBo!!.copy(accessToken = "stale")))
        assertEquals(FailureBo.UnAuthorized, profile.fetchSubscribeList().swap().orNull())
    }
}
