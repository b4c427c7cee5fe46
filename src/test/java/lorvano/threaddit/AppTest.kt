package lorvano.threaddit

import android.os.Looper
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import java.lang.reflect.Field
import java.lang.reflect.Modifier
import org.junit.After
import org.junit.Before
import org.junit.runner.RunWith
import org.koin.core.context.stopKoin
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import stubs.server.RedditStandIn

/** Runs the app (App from the manifest) against a fresh stand-in server for each test. */
@RunWith(RobolectricTestRunner::class)
abstract class AppTest {
    protected val standIn = RedditStandIn()

    @Before
    fun startStandIn() {
        System.setProperty("threaddit.api.url", standIn.start())
        koinLazies.size
    }

    @After
    fun stopStandIn() {
        standIn.stop()
        stopKoin()
        koinLazies.forEach { (lazy, init) -> lazyInit.set(lazy, init); lazyValue.set(lazy, lazyValue.get(lazy { })) }
    }

    private companion object {
        val lazyInit: Field = Class.forName("kotlin.SynchronizedLazyImpl").getDeclaredField("initializer").apply { isAccessible = true }
        val lazyValue: Field = Class.forName("kotlin.SynchronizedLazyImpl").getDeclaredField("_value").apply { isAccessible = true }

        /** The app's `object` bridges keep their Koin beans in static lazies: each test's app gets them unresolved again. */
        val koinLazies = listOf(
            "domainlayer.feature.userdata.UserDataDomainLayerBridgeImpl", "domainlayer.feature.profile.userDetailData.UserDetailDomainLayerBridgeImpl",
            "domainlayer.feature.profile.user.ProfileUserDomainBridgeImpl", "domainlayer.feature.profile.reddit.ProfileRedditDomainBridgeImpl",
            "domainlayer.feature.compose.ComposeDomainLayerBridgeImpl", "domainlayer.feature.search.SearchDomainLayerBridgeImpl",
            "domainlayer.feature.userpreferences.UserPreferencesDomainLayerBridgeImpl", "domainlayer.feature.discussion.DiscussionDomainLayerBridgeImpl",
            "domainlayer.feature.settings.AppSettingsDomainLayerBridgeImpl", "domainlayer.feature.main.MainDomainLayerBridgeImpl",
            "presentationlayer.feature.main.ui.nav.NavigationModel"
        ).flatMap { Class.forName("lorvano.threaddit.$it", false, AppTest::class.java.classLoader).declaredFields.filter { f -> Modifier.isStatic(f.modifiers) && f.type == Lazy::class.java } }
            .map { f -> f.isAccessible = true; f.get(null).let { it to lazyInit.get(it) } }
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
