/*
 * Sets up process-wide services when the app starts. Koin dependency injection is started with the
 * presentation, domain and data layer modules. Crash reporting is then turned on, mobile ads are
 * initialized, and EmojiCompat is configured with its bundled font.
 */
package lorvano.threaddit

import lorvano.threaddit.datalayer.di.dataLayerModule
import lorvano.threaddit.domainlayer.di.domainLayerModule
import lorvano.threaddit.presentationlayer.di.presentationLayerModule
import android.app.Application
import android.content.Context
import android.util.Log
import androidx.emoji.bundled.BundledEmojiCompatConfig
import androidx.emoji.text.EmojiCompat
import com.google.android.gms.ads.MobileAds
import com.google.firebase.crashlytics.FirebaseCrashlytics
import org.koin.android.ext.koin.androidContext
import org.koin.android.logger.AndroidLogger
import org.koin.core.context.startKoin
import org.koin.core.logger.Level

class App : Application() {
    override fun onCreate() {
        super.onCreate()
        // Koin is started first in onCreate so its modules are registered before the rest of
        // startup runs; startKoin may only be called once per process.
        startKoin {
            logger(AndroidLogger(Level.DEBUG))
            androidContext(this@App)
            modules(listOf(presentationLayerModule, domainLayerModule, dataLayerModule))
        }

        FirebaseCrashlytics.getInstance().setCrashlyticsCollectionEnabled(true)
        val context: Context = this
        MobileAds.initialize(context)

        val config = BundledEmojiCompatConfig(context)
        // setReplaceAll(true) makes EmojiCompat draw every emoji it supports with the bundled
        // font, not only those the system font cannot show.
        config.setReplaceAll(true)
            .registerInitCallback(object : EmojiCompat.InitCallback() {
                override fun onInitialized() {
                }

                override fun onFailed(throwable: Throwable?) {
                    // Inside the anonymous callback, this refers to the callback object, not App.
                    // A failure is only logged and startup goes on.
                    Log.d(this::class.java.simpleName, "EmojiCompat initialization failed $throwable")
                }
            })

        // init returns at once, and the font loads in the background, so onInitialized or onFailed
        // is called later.
        EmojiCompat.init(config)
    }
}
