package lorvano.threaddit

import android.os.Looper
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import com.google.gson.JsonElement
import com.google.gson.JsonParser
import java.net.HttpURLConnection
import java.net.URL
import org.junit.After
import org.junit.Before
import org.junit.runner.RunWith
import org.koin.core.context.stopKoin
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import lorvano.threaddit.presentationlayer.feature.main.ui.nav.NavigationModel
import stubs.server.RedditStandIn

/** Runs the app (App from the manifest) against a fresh stand-in server for each test. */
@RunWith(RobolectricTestRunner::class)
abstract class AppTest {
    protected val standIn = RedditStandIn()

    @Before
    fun startStandIn() {
        lookups
        System.setProperty("threaddit.api.url", standIn.start())
        NavigationModel.reloadSubscription()
    }

    @After
    fun stopStandIn() {
        standIn.stop()
        stopKoin()
        freshObjects()
    }

    /**
     * The app's `object` bridges keep the Koin beans of the first app they meet: the next app's test gets them unresolved
     * (the drawer model's init resolved its own to the bridge objects), and the model posts its list anew.
     */
    private fun freshObjects() = lookups.forEach { (lazy, lookup) ->
        lazy.javaClass.getDeclaredField("initializer").apply { isAccessible = true }.set(lazy, lookup)
        lazy.javaClass.getDeclaredField("_value").apply { isAccessible = true }.set(lazy, Class.forName("kotlin.UNINITIALIZED_VALUE").getField("INSTANCE").get(null))
    }

    private companion object {
        /** Each bridge's lazy Koin lookups with their initializers, taken before the first app resolves them. */
        val lookups = listOf(
            "domainlayer.feature.userdata.UserDataDomainLayerBridgeImpl", "domainlayer.feature.profile.userDetailData.UserDetailDomainLayerBridgeImpl",
            "domainlayer.feature.profile.user.ProfileUserDomainBridgeImpl", "domainlayer.feature.profile.reddit.ProfileRedditDomainBridgeImpl",
            "domainlayer.feature.compose.ComposeDomainLayerBridgeImpl", "domainlayer.feature.search.SearchDomainLayerBridgeImpl",
            "domainlayer.feature.userpreferences.UserPreferencesDomainLayerBridgeImpl", "domainlayer.feature.discussion.DiscussionDomainLayerBridgeImpl",
            "domainlayer.feature.settings.AppSettingsDomainLayerBridgeImpl", "domainlayer.feature.main.MainDomainLayerBridgeImpl",
            "presentationlayer.feature.main.ui.nav.NavigationModel"
        ).flatMap { n -> Class.forName("lorvano.threaddit.$n", false, AppTest::class.java.classLoader).declaredFields.filter { Lazy::class.java.isAssignableFrom(it.type) } }
            .map { f -> f.isAccessible = true; f.get(null).let { l -> l to l.javaClass.getDeclaredField("initializer").apply { isAccessible = true }.get(l) } }
            .filter { it.second != null }.toMap() // NavigationModel's init resolves its own settingsBridge: left as it is
    }

    /** A call to the stand-in as its seeded user, from another client of the same account: a GET, or a form POST of [body]. */
    protected fun serverCall(path: String, body: String? = null): JsonElement {
        fun call(p: String, auth: String, b: String?) = (URL(System.getProperty("threaddit.api.url") + p).openConnection() as HttpURLConnection).run {
            setRequestProperty("Authorization", auth)
            b?.let { doOutput = true; outputStream.write(it.toByteArray()) }
            JsonParser.parseReader(inputStream.reader())
        }
        val token = call("api/v1/access_token", "Basic eDo=", "grant_type=authorization_code&code=x").asJsonObject["access_token"].asString
        return call(path, "Bearer $token", body)
    }

    /** Turns the main looper while the app's calls to the server come back. */
    protected fun idle(times: Int = 30) = repeat(times) {
        Thread.sleep(100)
        shadowOf(Looper.getMainLooper()).idle()
    }

    protected fun shownTexts(view: View): List<String> = when {
        !view.isShown -> emptyList()
        view is ViewGroup -> (0 until view.childCount).flatMap { shownTexts(view.getChildAt(it)) }
        view is TextView -> listOf(view.text.toString())
        else -> emptyList()
    }
}
