/*
 * Uploads a user-picked video together with a JPEG still taken from it, then reports the result to
 * observers of screenState. A caller must first store the video's Uri with saveVideoUri, because
 * uploadVideo reads the lateinit videoUri. uploadVideo reads the bytes and builds the still on the
 * IO dispatcher, then sends both through the compose bridge. It turns the bridge's Either result
 * into a Render state carrying the updated post request or into a Failure state, and every outcome
 * lands in the single _mainState holder.
 */
package lorvano.threaddit.presentationlayer.feature.compose.thread.viewmodel

import lorvano.threaddit.domainlayer.domain.ComposePostBo
import lorvano.threaddit.domainlayer.domain.ComposePostRequestBo
import lorvano.threaddit.domainlayer.domain.FailureBo
import lorvano.threaddit.domainlayer.domain.RequestThreadParamsBo
import lorvano.threaddit.domainlayer.domain.ThreadBo
import lorvano.threaddit.domainlayer.domain.UploadMediaBo
import lorvano.threaddit.domainlayer.feature.compose.ComposeDomainLayerBridge
import lorvano.threaddit.domainlayer.feature.main.MainDomainLayerBridge
import lorvano.threaddit.presentationlayer.base.BaseMvvmViewModel
import lorvano.threaddit.presentationlayer.base.ScreenState
import lorvano.threaddit.presentationlayer.domain.RequestPostVo
import lorvano.threaddit.presentationlayer.domain.boToVoFailure
import lorvano.threaddit.presentationlayer.feature.compose.thread.state.ComposeVideoPostState

import android.content.ContentResolver
import android.content.Context
import android.graphics.Bitmap
import android.net.Uri

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData

import arrow.core.Either

import com.bumptech.glide.Glide

import java.io.ByteArrayOutputStream
import java.io.InputStream

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

import org.koin.core.component.inject
import org.koin.core.qualifier.named

class ComposeVideoViewModel : BaseMvvmViewModel<MainDomainLayerBridge<RequestThreadParamsBo, ThreadBo>, ComposeVideoPostState>() {

    /**
     * Lazily resolved by Koin under the qualifier from domainLayerBridgeId; in this class it is
     * read only through the bridge getter.
     */
    private val mainBridge by inject<MainDomainLayerBridge<RequestThreadParamsBo, ThreadBo>>(named(domainLayerBridgeId))
    /**
     * Uploads go through this separate bridge, which is bound under its own qualifier.
     */
    private val composeBridge by inject<ComposeDomainLayerBridge<ComposePostRequestBo, ComposePostBo>>(named("ComposeDomainLayerBridge"))
    /**
     * Set by saveVideoUri; reading it before that throws UninitializedPropertyAccessException.
     */
    lateinit var videoUri: Uri

    override val domainLayerBridgeId: String
        get() = "MainDomainLayerBridge"

    override val bridge: MainDomainLayerBridge<RequestThreadParamsBo, ThreadBo>
        get() = mainBridge

    // Every call returns the same state holder
    override val screenState: LiveData<ScreenState<ComposeVideoPostState>> get() {
        // Observers of a holder returned by an earlier call keep receiving later updates.
        return _mainState
    }


    private var _mainState: MutableLiveData<ScreenState<ComposeVideoPostState>> = MutableLiveData()

    fun uploadVideo(context: Context, requestPostVo: RequestPostVo) {
        launch(Dispatchers.IO) {
            val contentResolver: ContentResolver = context.contentResolver
            // openInputStream may return null for a Uri it cannot open, and that case ends in a
            // Failure with FailureBo.Unknown instead of an upload.
            val inputStream: InputStream? = contentResolver.openInputStream(videoUri)
            if (inputStream != null) {
                // use closes the stream once the whole video has been read into memory.
                val readBytes = inputStream.use { it.readBytes() }
                // A frame of the video is uploaded as its thumbnail
                val bitMap = Glide.with(context).asBitmap().load(videoUri).submit().get()
                // The request holds the video first, flagged false, and then the still, flagged
                // true; the response is matched by that flag, not by position.
                val parameter = ComposePostRequestBo(
                    bitMapList = mutableListOf(
                        UploadMediaBo(
                            readBytes,
                            false
                        ), parseImage(listOf(bitMap)).first()
                    )
                )
                composeBridge.uploadMedia(
                    this,
                    parameter
                ) { result: Either<FailureBo, ComposePostBo?> ->
                    when (result) {
                        is Either.Left -> {
                            handleErrorResponse(result.value)
                        }
                        is Either.Right -> {
                            // The response is searched for the first item flagged as an image and
                            // the first flagged as not an image. For example, a result with only
                            // the video URL leaves image null and goes to the else branch.
                            val image = result.value?.listImages?.firstOrNull { it.isImage == true }?.url
                            val composedVideo = result.value?.listImages?.firstOrNull { it.isImage == false }?.url
                            if (composedVideo != null && image != null) {
                                _mainState.value =
                                    ScreenState.Render(
                                        ComposeVideoPostState.DataUploaded(
                                            requestPostVo.copy(
                                                urlLink = composedVideo,
                                                videoPosterUrl = image
                                            )
                                        )
                                    )
                            } else {
                                // A missing URL for either part is reported as an upload failure
                                // even though the call itself returned Right.
                                handleErrorResponse(FailureBo.ErrorUploadImage)
                            }
                        }
                    }
                }
            } else {
                // The failure is posted on the main dispatcher.
                withContext(Dispatchers.Main) { handleErrorResponse(FailureBo.Unknown) }
            }
        }
    }

    /**
     * Maps the domain failure to its view form and replaces whatever state was current.
     */
    private fun handleErrorResponse(failureBo: FailureBo) {
        _mainState.value = ScreenState.Failure(failureBo.boToVoFailure())
    }

    /**
     * Encodes each bitmap as JPEG at quality 100 and flags it as an image; uploadVideo passes a
     * one-element list and takes the first result.
     */
    private fun parseImage(gallery: List<Bitmap>): List<UploadMediaBo> =
        gallery.map { bitMap ->
            val stream = ByteArrayOutputStream()
            bitMap?.compress(Bitmap.CompressFormat.JPEG, 100, stream)
            val byteArray = stream.toByteArray()
            UploadMediaBo(byteArray, true)

        }

    /**
     * Calling this again replaces the Uri that the next uploadVideo call reads.
     */
    fun saveVideoUri(data: Uri) {
        videoUri = data
    }

}
