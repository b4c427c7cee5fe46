/*
 * Drives the account list through the user-preferences repository, adding, switching and removing
 * logins until only the account with id -100 is left.
 */
package lorvano.threaddit.datalayer

import lorvano.threaddit.domainlayer.DomainLayerContract
import lorvano.threaddit.domainlayer.domain.AccountBo
import lorvano.threaddit.domainlayer.domain.DataAccountBo
import lorvano.threaddit.domainlayer.domain.FailureBo
import lorvano.threaddit.domainlayer.domain.RequestDataAccountBo
import lorvano.threaddit.domainlayer.domain.TypeUserList
import org.junit.Assert.assertEquals
import org.junit.Test

class AccountPreferenceDataSourceTest : StandInTest() {
    @Test
    fun accountsAreAddedSwitchedAndRemovedDownToTheGuest() {
        val logins = bean<DomainLayerContract.Datalayer.UserPreferenceRepository<RequestDataAccountBo, DataAccountBo>>("UserPreferencesRepository")
        val user = signIn()
        val second = AccountBo(id = "k3c4d", isSelected = true, userName = "alice", typeUserList = TypeUserList.USER)
        // signIn has already stored this user, so adding it again fails with AccountAlreadyExists;
        // swap moves the failure to the right so orNull returns it.
        assertEquals(FailureBo.AccountAlreadyExists, logins.putLogin(RequestDataAccountBo(user)).swap().orNull())
        logins.putLogin(RequestDataAccountBo(second))
        assertEquals(listOf("k3c4d", "k1a2b", "-100"), logins.fetchLoginList()?.map { it.accountBo?.id })
        assertEquals("k1a2b", logins.setUserSelected(RequestDataAccountBo(user))?.accountBo?.id)
        assertEquals("k1a2b", logins.fetchUserSelected()?.accountBo?.id)

        // Removing the selected user returns the account that becomes selected, here the other
        // remaining user.
        assertEquals("k3c4d", logins.removeLogin(RequestDataAccountBo(user))?.accountBo?.id)
        assertEquals("k3c4d", logins.fetchUserSelected()?.accountBo?.id)
        assertEquals("-100", logins.removeLogin(RequestDataAccountBo(second))?.accountBo?.id)
        // Removing a guest returns no account, and the selection stays on -100.
        assertEquals(null, logins.removeLogin(RequestDataAccountBo(AccountBo(typeUserList = TypeUserList.GUEST)))?.accountBo)
        assertEquals("-100", logins.fetchUserSelected()?.accountBo?.id)
    }
}
