/*
 * OkHttp interceptor that rewrites every non-upload request to ask for raw JSON and carry the app
 * user-agent, then either answers it locally from a JSON asset or sends it on. The mock header
 * decides which: only the value true skips the network, and any other value or no header forwards
 * the request with that header stripped.
 */
package lorvano.threaddit.datalayer.service

import android.content.Context

import okhttp3.Interceptor
import okhttp3.MediaType.Companion.toMediaTypeOrNull
import okhttp3.Protocol
import okhttp3.Response
import okhttp3.ResponseBody.Companion.toResponseBody

import org.koin.java.KoinJavaComponent

class MockRequestInterceptor : Interceptor {


    private val JSON_MEDIA_TYPE = "application/json".toMediaTypeOrNull()
    private val MOCK = "mock"

    override fun intercept(chain: Interceptor.Chain): Response {

        var newRequest = chain.request()

        // URLs are compared exactly, so only requests to the bucket roots skip the rewrite.
        if (chain.request().url.toString() != "https://reddit-uploaded-media.s3-accelerate.amazonaws.com/"
            && chain.request().url.toString() != "https://reddit-uploaded-video.s3-accelerate.amazonaws.com/"
        ) {

            val newUrl = newRequest.url
                .newBuilder()
                .addQueryParameter("raw_json", "1")
                .build()

            newRequest = newRequest
                .newBuilder()
                .addHeader("user-agent", "android:Threaddit (by /u/sample_dev)")
                .url(newUrl)
                .build()
        }

      // A "mock: true" header answers the request with the matching JSON file from the assets
      return  if(newRequest.header(MOCK) != null){
          if (newRequest.header(MOCK) == "true"){
              // The asset name comes from the last path segment, so a request ending in /hot reads
              // mocks/hot.json. The Context is pulled from Koin's global container.
              val json = readFileFromAssets(
                    KoinJavaComponent.get(Context::class.java), "mocks/${newRequest.url
                    .pathSegments
                    .last()}.json")

                Response.Builder()
                    .request(newRequest)
                    .protocol(Protocol.HTTP_1_1)
                    .message("")
                    .code(200)
                    .body(json.toResponseBody(JSON_MEDIA_TYPE))
                    .build()
            }else{
                chain
                    .proceed(newRequest.newBuilder()
                        .removeHeader(MOCK)
                        .build())
            }
        }else  chain
          .proceed(newRequest.newBuilder()
              .removeHeader(MOCK)
              .build())

    }

    private fun readFileFromAssets(context: Context, filePath: String): String {
        // use closes the reader after reading, and a missing asset makes open throw.
        return context.resources.assets.open(filePath).bufferedReader().use {
            it.readText()
        }
    }
}
