/*
 * Sealed states for a gallery compose screen, each a data class that carries either a list of
 * view-type items or a post request.
 */
package lorvano.threaddit.presentationlayer.feature.compose.thread.state

import lorvano.threaddit.presentationlayer.base.BaseState
import lorvano.threaddit.presentationlayer.base.adapter.BaseViewTypeItem
import lorvano.threaddit.presentationlayer.domain.RequestPostVo

sealed class ComposeGalleryPostState : BaseState() {
    data class SubmitGallery(
        val list: List<BaseViewTypeItem>
    ) : ComposeGalleryPostState()

    data class GalleryUpload(
        val requestPostVo: RequestPostVo
    ) : ComposeGalleryPostState()
}
