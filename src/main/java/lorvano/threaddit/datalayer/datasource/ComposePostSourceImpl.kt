/*
 * Sends the requests behind composing a post: a subreddit's flair, an upload lease for media, the
 * raw media upload, and the post itself. Every request except the upload builds a RedditService
 * from the injected Retrofit and hands the call to the oauth2-qualified Oauth executor, which
 * returns the Response. fetchMedia instead derives a second Retrofit with another base URL and
 * executes its call directly. Form fields for that upload come in from the caller as a map, and
 * the bytes are added as a separate part.
 */
package lorvano.threaddit.datalayer.datasource

import lorvano.threaddit.datalayer.DataLayerContract
import lorvano.threaddit.datalayer.domain.FlairDto
import lorvano.threaddit.datalayer.domain.KeyMediaPostDto
import lorvano.threaddit.datalayer.domain.NewPostDto
import lorvano.threaddit.datalayer.domain.RequestPostDto
import lorvano.threaddit.datalayer.service.RedditMediaService
import lorvano.threaddit.datalayer.service.RedditService
import lorvano.threaddit.datalayer.util.Oauth
import lorvano.threaddit.domainlayer.domain.ComposePostRequestBo
import lorvano.threaddit.domainlayer.domain.UploadMediaBo

import java.io.IOException
import java.util.HashMap
import java.util.UUID

import okhttp3.MediaType.Companion.toMediaTypeOrNull
import okhttp3.MultipartBody
import okhttp3.RequestBody
import okhttp3.RequestBody.Companion.toRequestBody

import org.koin.core.component.KoinComponent
import org.koin.core.component.inject
import org.koin.core.qualifier.named

import retrofit2.Response
import retrofit2.Retrofit

class ComposePostSourceImpl : DataLayerContract.ComposePostDataSource, KoinComponent {

    /**
     * Injected lazily by Koin on first use and shared by every method here. fetchMedia builds a
     * copy through newBuilder, so this instance keeps its own base URL.
     */
    private val retrofit: Retrofit by inject()
    /**
     * Each call passes through executeCall on this qualified instance, which hands back the
     * finished Response.
     */
    private val oauth: Oauth by inject(named("oauth2"))

    override fun fetchFlair(params: ComposePostRequestBo?): Response<FlairDto> {
        val service = retrofit.create(RedditService::class.java)
        // Slashes become underscores, for example "r/android" becomes "r_android". A null params
        // or name passes null on.
        val subreddit = params?.nameSubreddit?.replace("/", "_")
        return oauth.executeCall(service.fetchFlair(subreddit))
    }

    override fun fetchKeyMediaAWS(params: UploadMediaBo): Response<KeyMediaPostDto> {
        val serviceAWS = retrofit.create(RedditService::class.java)
        // A true isImage asks with ".jpg" and "image/jpeg". False asks with "post_video.mp4" and
        // "video/mp4".
        return oauth.executeCall(
            serviceAWS.fetchMediaToken(
                if (params.isImage) ".jpg" else "post_video.mp4",
                if (params.isImage) "image/jpeg" else "video/mp4"
            )
        )
    }

    /**
     * The IOException comes from Retrofit's blocking execute() when the network call fails.
     */
    @Throws(IOException::class)
    override fun fetchMedia(
        requestBody: Map<String, RequestBody>,
        image: ByteArray,
        isImage: Boolean?
    ): Response<String> {
        // The bytes are always labelled application/octet-stream, whether they hold an image or a
        // video.
        val requestFile =
            image.toRequestBody("application/octet-stream".toMediaTypeOrNull())
        // The part is named "file". Images get a random UUID file name, so two uploads never share
        // a name, while videos always use "post_video.mp4". A null isImage takes the video branch.
        val body = MultipartBody.Part.createFormData(
            "file",
            if (isImage == true) "${UUID.randomUUID()}.jpg" else "post_video.mp4",
            requestFile
        )
        // When the "threaddit.api.url" system property is set, it wins for both images and videos.
        // Otherwise the host is picked by isImage, with null counting as video.
        val url = System.getProperty("threaddit.api.url")
            ?: if (isImage == true) "https://reddit-uploaded-media.s3-accelerate.amazonaws.com/"
            else "https://reddit-uploaded-video.s3-accelerate.amazonaws.com/"
        // Only the base URL changes; the builder copy keeps the injected client and converters.
        val retrofitAWS = this.retrofit.newBuilder()
            .baseUrl(url)
            .build()
        val serviceAWS = retrofitAWS.create(RedditMediaService::class.java)

        // Runs on the calling thread with execute() and does not pass through oauth.executeCall.
        return serviceAWS.uploadMediaToAWS(requestBody as HashMap<String, RequestBody>, body).execute()

    }

    override fun putGalleryPost(params: RequestPostDto?): Response<NewPostDto> {
        val service = retrofit.create(RedditService::class.java)
        // The whole RequestPostDto goes as the request body; a null params sends a null body.
        return oauth.executeCall(
            service.composeGalleryPost(
                bodyRequest = params
            )
        )
    }


    override fun putThreadPost(params: RequestPostDto?): Response<NewPostDto> {
        val service = retrofit.create(RedditService::class.java)
        // Fields are passed one by one, so a null params sends every field as null.
        return oauth.executeCall(
            service.composePost(
                sr = params?.sr,
                title = params?.title,
                text = params?.text,
                kind = params?.kind,
                spoiler = params?.spoiler,
                nsfw = params?.nsfw,
                url = params?.url,
                videoPosterUrl = params?.videoPosterUrl,
                flairId = params?.flairId,
                flairText = params?.flairText
            )
        )
    }

    /**
     * Uses the same composePost call as putThreadPost, passing the fields one by one.
     */
    override fun putVideoPost(params: RequestPostDto?): Response<NewPostDto> {
        return putThreadPost(params)
    }
}
