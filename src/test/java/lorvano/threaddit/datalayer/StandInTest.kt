/*
 * Base class for the data-layer tests. Before each test it starts the RedditStandIn server, puts
 * the server's URL in the threaddit.api.url system property and starts Koin with dataLayerModule.
 * After each test it stops Koin and the server and clears the property. Subclasses pull
 * repositories and data sources out of Koin by their string qualifier with bean. signIn stores a
 * selected USER account through the user preferences repository for tests that act as a signed-in
 * user.
 */
package lorvano.threaddit.datalayer

import lorvano.threaddit.datalayer.di.dataLayerModule
import lorvano.threaddit.datalayer.domain.dtoToBo
import lorvano.threaddit.domainlayer.DomainLayerContract
import lorvano.threaddit.domainlayer.domain.AccountBo
import lorvano.threaddit.domainlayer.domain.DataAccountBo
import lorvano.threaddit.domainlayer.domain.LoginData
import lorvano.threaddit.domainlayer.domain.RequestDataAccountBo
import lorvano.threaddit.domainlayer.domain.TypeUserList
import android.app.Application
import org.junit.After
import org.junit.Before
import org.junit.runner.RunWith
import org.koin.android.ext.koin.androidContext
import org.koin.core.component.KoinComponent
import org.koin.core.component.get
import org.koin.core.context.startKoin
import org.koin.core.context.stopKoin
import org.koin.core.qualifier.named
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.annotation.Config
import stubs.server.RedditStandIn

/**
 * Starts the stand-in server and dataLayerModule the way App starts Koin, with every base URL on the stand-in.
 */
@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
abstract class StandInTest : KoinComponent {
    protected val standIn = RedditStandIn()

    @Before
    fun startStack() {
        // start() returns the server's base URL. It is set before startKoin so that it is already
        // present when any definition of dataLayerModule is created.
        System.setProperty("threaddit.api.url", standIn.start())
        startKoin {
            androidContext(RuntimeEnvironment.getApplication())
            modules(dataLayerModule)
        }
    }

    @After
    fun stopStack() {
        // Koin is stopped first because each test's startKoin needs the global context of the
        // previous test to be gone, and Koin refuses a second start.
        stopKoin()
        standIn.stop()
        System.clearProperty("threaddit.api.url")
    }

    /**
     * T is reified, so the type inferred at the call site together with the qualifier picks the
     * definition; a wrong name or type fails at resolution.
     */
    inline fun <reified T : Any> bean(name: String): T = get(named(name))

    /** Signs in as the stand-in's user as the login screen does: a token for a code, then putLogin. */
    fun signIn(): AccountBo {
        // Exchanges the code "code" for a token through the raw data source, then converts the
        // response body to the domain token with dtoToBo.
        val token = bean<DataLayerContract.UserDataSource>("userDataSource")
            .getToken(AccountBo(loginData = LoginData(code = "code"), typeUserList = TypeUserList.USER)).body().dtoToBo()
        // The id and user name are fixed values that other tests compare against, and the account
        // is marked as selected before it is stored.
        val account = AccountBo(id = "k1a2b", isSelected = true, userName = "sample_user", tokenAccountBo = token, typeUserList = TypeUserList.USER)
        bean<DomainLayerContract.Datalayer.UserPreferenceRepository<RequestDataAccountBo, DataAccountBo>>("UserPreferencesRepository")
            .putLogin(RequestDataAccountBo(account))
        return account
    }
}
