/*
 * Keeps the compose screen's gallery list and turns picked images and upload results into screen
 * states. Picked images are inserted ahead of the add tile and removals drop an item by index.
 * Each change re-renders the whole list. On submit, bitmaps are JPEG-encoded to bytes and sent
 * through the compose bridge. The returned media become either one link or a list of media ids on
 * the post request.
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
import lorvano.threaddit.presentationlayer.base.adapter.BaseViewTypeItem
import lorvano.threaddit.presentationlayer.domain.AddGalleryVo
import lorvano.threaddit.presentationlayer.domain.ComposeGalleryVo
import lorvano.threaddit.presentationlayer.domain.RequestPostVo
import lorvano.threaddit.presentationlayer.domain.boToVoFailure
import lorvano.threaddit.presentationlayer.domain.voToBo
import lorvano.threaddit.presentationlayer.feature.compose.thread.state.ComposeGalleryPostState

import android.graphics.Bitmap
import android.net.Uri

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData

import arrow.core.Either

import java.io.ByteArrayOutputStream

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch

import org.koin.core.component.inject
import org.koin.core.qualifier.named

class ComposeGalleryViewModel : BaseMvvmViewModel<MainDomainLayerBridge<RequestThreadParamsBo, ThreadBo>,
    ComposeGalleryPostState>() {
    /**
     * One mutable list shared by every SubmitGallery render; each render is given this same list
     * object.
     */
    private val listElementsGallery = mutableListOf<BaseViewTypeItem>()
    /**
     * Koin resolves this lazily on first use, looking it up by the qualifier from
     * domainLayerBridgeId.
     */
    override val bridge: MainDomainLayerBridge<RequestThreadParamsBo, ThreadBo> by inject(named(domainLayerBridgeId))
    internal val composeBridge: ComposeDomainLayerBridge<ComposePostRequestBo, ComposePostBo> by inject(
        named("ComposeDomainLayerBridge")
    )
    /**
     * Target of every emit below, and reassigned by each read of screenState. The observer must
     * obtain screenState before any method here emits, or those values go to a holder nobody
     * watches.
     */
    private var _mainState: MutableLiveData<ScreenState<ComposeGalleryPostState>> = MutableLiveData()
    override val domainLayerBridgeId: String get() = "MainDomainLayerBridge"

    // Every call replaces the state holder with a fresh one
    override val screenState: LiveData<ScreenState<ComposeGalleryPostState>> get() =
        MutableLiveData<ScreenState<ComposeGalleryPostState>>().also { _mainState = it }

    /**
     * Appends the add tile at the end; calling this more than once adds more tiles.
     */
    fun setLoan() {
        listElementsGallery.add(AddGalleryVo)
        _mainState.value = ScreenState.Render(ComposeGalleryPostState.SubmitGallery(listElementsGallery))
    }

    fun galleryAddResult(images: List<Uri>) {
        // Inserting at 0 keeps earlier tiles, the add tile included, after the new images: [Add]
        // plus two uris gives [uri1, uri2, Add].
        listElementsGallery.addAll(0, images.map { ComposeGalleryVo(it) })
        _mainState.value = ScreenState.Render(ComposeGalleryPostState.SubmitGallery(listElementsGallery))
    }

    fun removePosition(position: Int) {
        // Positions index this list directly; an index outside 0 until size throws
        // IndexOutOfBoundsException.
        listElementsGallery.removeAt(position)
        _mainState.value = ScreenState.Render(ComposeGalleryPostState.SubmitGallery(listElementsGallery))
    }

    private fun handleErrorResponse(failureBo: FailureBo) {
        _mainState.value = ScreenState.Failure(failureBo.boToVoFailure())
    }

    fun uploadMediaAndPost(postRequestVo: RequestPostVo, gallery: List<Bitmap?>) {
        // Bitmap encoding and the bridge call start on the Default dispatcher, which keeps JPEG
        // compression off the main thread.
        launch(Dispatchers.Default) {
            composeBridge.uploadMedia(
                this,
                params = ComposePostRequestBo(
                    request = postRequestVo.voToBo(),
                    bitMapList = parseImage(gallery).toMutableList()
                )
            ) { response ->
                when (response) {
                    is Either.Right -> when {
                        // An empty result becomes an upload failure. A null value or null list
                        // matches no branch and emits nothing.
                        response.value?.listImages?.isEmpty() == true -> handleErrorResponse(FailureBo.ErrorUploadImage)
                        response.value?.listImages?.size == 1 -> {
                            // A single upload is attached to the post as a link, using that
                            // image's url.
                            val newPost = postRequestVo.copy(urlLink = response.value?.listImages?.first()?.url)
                            _mainState.value = ScreenState.Render(ComposeGalleryPostState.GalleryUpload(newPost))
                        }
                        (response.value?.listImages?.size ?: 0) > 1 -> {
                            // Several uploads are attached as items keyed by mediaId, so three
                            // uploads give three ItemVo entries; urlLink keeps its earlier value.
                            val newPost =
                                postRequestVo.copy(itemVos = response.value?.listImages?.map { RequestPostVo.ItemVo(it.mediaId) })
                            _mainState.value = ScreenState.Render(ComposeGalleryPostState.GalleryUpload(newPost))
                        }
                    }
                    is Either.Left -> handleErrorResponse(response.value)
                }
            }
        }
    }

    /**
     * Maps each bitmap to a JPEG byte array at quality 100, keeping list order. A null bitmap
     * skips compress and yields an empty array.
     */
    private fun parseImage(gallery: List<Bitmap?>): List<UploadMediaBo> {
        val list = gallery.map {
            val stream = ByteArrayOutputStream()
            it?.compress(Bitmap.CompressFormat.JPEG, 100, stream)
            val byteArray = stream.toByteArray()
            UploadMediaBo(
                media = byteArray,
                true
            )
        }
        return list
    }
}
