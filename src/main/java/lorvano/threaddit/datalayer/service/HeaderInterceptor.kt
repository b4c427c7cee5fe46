/*
 * OkHttp interceptor that stamps the app user-agent on every request except uploads to the S3
 * media buckets. For hosts other than the main web site, it also adds a bearer token from Oauth
 * when no authorization header is already set.
 */
package lorvano.threaddit.datalayer.service

import lorvano.threaddit.datalayer.util.Oauth

import java.io.IOException

import okhttp3.Interceptor
import okhttp3.Request

class HeaderInterceptor(private val oauth: Oauth) : Interceptor {
    @Throws(IOException::class)
    override fun intercept(chain: Interceptor.Chain): okhttp3.Response {
        // excludeExtraHeader is true for non-upload requests, so this branch adds headers and the
        // else branch forwards upload requests untouched.
        return if (excludeExtraHeader(chain.request())) {
            val newRequest: Request.Builder =
                chain.request()
                    .newBuilder()
                    .addHeader("user-agent", "android:Threaddit (by /u/sample_dev)")

            if (chain.request().url.host != "www.reddit.com"
                && chain.request().header("authorization") == null
                && chain.request().url.toString() != "https://reddit-uploaded-media.s3-accelerate.amazonaws.com/"
                && chain.request().url.toString() != "https://reddit-uploaded-video.s3-accelerate.amazonaws.com/"
            )
                // The token is read as each request passes through, so a refreshed token applies
                // to the next call.
                newRequest.addHeader("authorization", "Bearer ${oauth.token}")

            return chain.proceed(newRequest.build())
        } else
            chain.proceed(chain.request())
    }
}

// Upload requests to the S3 media buckets must go out without the extra headers
private fun excludeExtraHeader(request: Request) =
    !request.url.toString().contains("https://reddit-uploaded-media.s3-accelerate.amazonaws.com/") &&
            !request.url.toString().contains("https://reddit-uploaded-video.s3-accelerate.amazonaws.com/")
