/*
 * Routes Glide's GlideUrl loads through an OkHttp client whose network interceptor wraps every
 * response body in a counting body, so bytes are reported as they are read from the stream. Each
 * read passes the url, the bytes so far and the content length to the shared dispatcher object.
 * The dispatcher looks up the UI listener registered for that exact url string through the
 * companion's expect, throttles reports by the listener's granularity and posts them to the main
 * thread. A finished download removes its entry, while forget and clearAll drop registrations by
 * hand. A listener must be registered before its load starts, or the early reads go unreported.
 */
package lorvano.threaddit.presentationlayer.di

import android.content.Context
import android.os.Handler
import android.os.Looper

import com.bumptech.glide.Glide
import com.bumptech.glide.Registry
import com.bumptech.glide.integration.okhttp3.OkHttpUrlLoader
import com.bumptech.glide.load.model.GlideUrl
import com.bumptech.glide.module.AppGlideModule
import com.bumptech.glide.module.GlideModule

import java.io.InputStream
import java.util.concurrent.ConcurrentHashMap

import okhttp3.HttpUrl
import okhttp3.MediaType
import okhttp3.OkHttpClient
import okhttp3.ResponseBody
import okio.Buffer
import okio.BufferedSource
import okio.ForwardingSource
import okio.buffer

/**
 * Loads Glide's http images through OkHttp and reports each download's progress to the listener
 * expected for its url. No annotation processor runs, so the manifest names it as a GlideModule.
 */
class ProgressAppGlideModule : AppGlideModule(), GlideModule {

    override fun registerComponents(context: Context, glide: Glide, registry: Registry) {
        // The interceptor replaces only the body; status and headers pass through unchanged.
        val client = OkHttpClient.Builder()
            .addNetworkInterceptor { chain ->
                val request = chain.request()
                val response = chain.proceed(request)
                response.newBuilder()
                    .body(ProgressResponseBody(request.url, response.body!!, DispatchingProgressListener))
                    .build()
            }
            .build()
        // replace drops Glide's default loaders for GlideUrl to InputStream, so GlideUrl loads use
        // this client.
        registry.replace(GlideUrl::class.java, InputStream::class.java, OkHttpUrlLoader.Factory(client))
    }

    interface UIonProgressListener {
        /**
         * Called on the main thread with the bytes so far and the full length; when the length is
         * known and the download completes, the last call has bytesRead equal to expectedLength.
         */
        fun onProgress(bytesRead: Long, expectedLength: Long)

        /** The smallest step, in percent, between two reports. */
        fun getGranualityPercentage(): Float
    }

    private fun interface ResponseProgressListener {
        fun update(url: HttpUrl, bytesRead: Long, contentLength: Long)
    }

    private object DispatchingProgressListener : ResponseProgressListener {
        /**
         * Keyed by url string; expect writes here, and the threads that stream the bodies read
         * here, hence the concurrent maps.
         */
        private val listeners = ConcurrentHashMap<String, UIonProgressListener>()
        /**
         * The last reported step for each url, used to suppress repeats within one granularity
         * band.
         */
        private val progresses = ConcurrentHashMap<String, Long>()
        /**
         * Posts to the main looper so listeners may touch views.
         */
        private val handler = Handler(Looper.getMainLooper())

        fun forget(url: String) {
            listeners.remove(url)
            progresses.remove(url)
        }

        fun expect(url: String, listener: UIonProgressListener) {
            listeners[url] = listener
        }

        fun clearAll() {
            listeners.clear()
            progresses.clear()
        }

        override fun update(url: HttpUrl, bytesRead: Long, contentLength: Long) {
            val key = url.toString()
            // Urls without a registered listener are ignored, so no progress is tracked for them.
            val listener = listeners[key] ?: return
            // An unknown length (OkHttp reports -1) or a zero length gives no percentage, so
            // nothing is reported and the entry stays until forget or clearAll.
            if (contentLength <= 0) return
            // Completion removes the registration first, but the listener already fetched above
            // still receives this final report.
            if (contentLength <= bytesRead) forget(key)
            if (needsDispatch(key, bytesRead, contentLength, listener.getGranualityPercentage())) {
                handler.post { listener.onProgress(bytesRead, contentLength) }
            }
        }

        private fun needsDispatch(key: String, current: Long, total: Long, granularity: Float): Boolean {
            // Zero granularity reports every read, and the first and last positions always report.
            if (granularity == 0f || current == 0L || total == current) return true
            val percent = 100f * current / total
            // Example: with granularity 5 and a total of 1000, 130 bytes is 13 percent, step 2,
            // and is reported; 140 bytes is 14 percent, still step 2, and is skipped; 150 bytes is
            // step 3 and is reported.
            val step = (percent / granularity).toLong()
            if (progresses[key] == step) return false
            progresses[key] = step
            return true
        }
    }

    private class ProgressResponseBody(
        private val url: HttpUrl,
        private val responseBody: ResponseBody,
        private val progressListener: ResponseProgressListener
    ) : ResponseBody() {
        /**
         * Created on the first source() call and reused, so every read goes through the same
         * counter.
         */
        private val source: BufferedSource by lazy {
            object : ForwardingSource(responseBody.source()) {
                var totalBytesRead = 0L
                override fun read(sink: Buffer, byteCount: Long): Long {
                    val bytesRead = super.read(sink, byteCount)
                    val fullLength = responseBody.contentLength()
                    // At end of stream the count is set to the full length, so a final update
                    // reports completion; with an unknown length this is -1, and update ignores
                    // it.
                    if (bytesRead == -1L) totalBytesRead = fullLength else totalBytesRead += bytesRead
                    progressListener.update(url, totalBytesRead, fullLength)
                    return bytesRead
                }
            }.buffer()
        }

        override fun contentType(): MediaType? = responseBody.contentType()

        override fun contentLength() = responseBody.contentLength()

        override fun source() = source
    }

    companion object {
        /**
         * Public entry points to the private dispatcher: call expect with the url string before
         * the load starts, and forget to stop reports for a url.
         */
        fun forget(url: String) = DispatchingProgressListener.forget(url)

        fun expect(url: String, listener: UIonProgressListener) = DispatchingProgressListener.expect(url, listener)

        fun clearAll() = DispatchingProgressListener.clearAll()
    }
}
