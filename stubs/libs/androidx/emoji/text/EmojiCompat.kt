// Stand-in for androidx.emoji (not served by any registry): no emoji font to load, as the system font draws emoji; init reports to the callbacks.
package androidx.emoji.text

import android.os.Handler
import android.os.Looper

class EmojiCompat private constructor() {

    abstract class Config protected constructor() {
        /** Whether every emoji is drawn by EmojiCompat, or only those the system font lacks. */
        internal var replaceAll = false
        internal val initCallbacks = mutableListOf<InitCallback>()

        fun setReplaceAll(replaceAll: Boolean): Config {
            this.replaceAll = replaceAll
            return this
        }

        fun registerInitCallback(initCallback: InitCallback): Config {
            initCallbacks.add(initCallback)
            return this
        }
    }

    abstract class InitCallback {
        open fun onInitialized() {}

        open fun onFailed(throwable: Throwable?) {}
    }

    companion object {
        /** The callbacks hear on the main thread, after init returns, as a loaded font would report. */
        @JvmStatic
        fun init(config: Config): EmojiCompat {
            val callbacks = config.initCallbacks.toList()
            Handler(Looper.getMainLooper()).post { callbacks.forEach { it.onInitialized() } }
            return EmojiCompat()
        }
    }
}
