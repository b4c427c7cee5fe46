/*
 * Uploads every media item of a compose request and turns each upload response into a URL-and-key
 * item for the post. For each entry of bitMapList, async fetches one storage key from the
 * repository, then calls uploadUrl up to five times until a try succeeds. uploadUrl sends the
 * media, cuts the URL and key out of the response text and appends them to the list that async
 * owns. The result is a failure unless every entry produced exactly one item.
 */
package lorvano.threaddit.domainlayer.usercase.compose

import lorvano.threaddit.domainlayer.DomainLayerContract
import lorvano.threaddit.domainlayer.domain.ComposePostBo
import lorvano.threaddit.domainlayer.domain.ComposePostRequestBo
import lorvano.threaddit.domainlayer.domain.FailureBo
import lorvano.threaddit.domainlayer.domain.KeyMediaPostBo
import lorvano.threaddit.domainlayer.domain.RequestComposePostBo
import lorvano.threaddit.domainlayer.domain.UploadMediaBo

import arrow.core.Either
import arrow.core.left
import arrow.core.right

import org.koin.core.component.KoinComponent
import org.koin.core.component.inject
import org.koin.core.qualifier.named

class ComposePutImageUC : DomainLayerContract.PresentationLayer.UseCase<ComposePostRequestBo, ComposePostBo>,
    KoinComponent {
    private val threadProfileUserRepositoryDto: DomainLayerContract.Datalayer.ComposeRepository<ComposePostRequestBo, ComposePostBo> by inject(
        named("ComposeRepository")
    )

    override suspend fun async(params: ComposePostRequestBo?): Either<FailureBo, ComposePostBo> {
        val newListUrlImages = mutableListOf<RequestComposePostBo.ItemBo>()

        params?.let { composePostBo ->
            composePostBo.bitMapList?.forEach { bitmap ->
                var upload = false
                // One key per item, reused on every retry; a failed key fetch gives null, which is
                // still passed on to the upload.
                val keyMedia = threadProfileUserRepositoryDto.fetchKeyMediaAWS(bitmap).orNull()?.keyMediaAWS
                // Try the upload up to 5 times until one succeeds
                repeat(5) {
                    // After a success the remaining tries are skipped, so each item adds at most
                    // one entry.
                    if (!upload) {
                        upload =
                            uploadUrl(keyMedia, bitmap, newListUrlImages, bitmap.isImage)
                    }
                }
            }
        }

        // For example, with 3 items where the second fails all five tries, the list has 2 entries,
        // 2 differs from 3, and the result is ErrorUploadImage.
        return if (params == null || params.bitMapList == null || newListUrlImages.size != params.bitMapList!!.size) {
            FailureBo.ErrorUploadImage.left()
        } else {
            ComposePostBo(null, null, newListUrlImages, null, null).right()
        }
    }

    private suspend fun uploadUrl(
        keyAWS: KeyMediaPostBo?,
        uploadMediaBo: UploadMediaBo,
        newListUrlImages: MutableList<RequestComposePostBo.ItemBo>,
        image: Boolean
    ): Boolean {
        // A Left result or a null urlMedia falls through to false, which makes the caller try
        // again.
        threadProfileUserRepositoryDto.putMediaToAws(keyAWS, uploadMediaBo).orNull()
            ?.let { putMedia ->
                putMedia.urlMedia?.let { putString ->

                    val urlResource = putString.substring(
                        startIndex = putString.indexOf("<Location>") + "<Location>".length,
                        endIndex = putString.indexOf("</Location>")
                    )

                    // The key is the text after "rte_images/" up to "</Key>".
                    val keyMedia = putString.substring(
                        startIndex = putString.indexOf("rte_images/") + "rte_images/".length,
                        endIndex = putString.indexOf("</Key>")
                    )
                    val urlImage = RequestComposePostBo.ItemBo(urlResource, keyMedia, image)
                    // MutableList.add returns true, so a parsed response counts as a successful
                    // upload.
                    return newListUrlImages.add(urlImage)
                }
            }
        return false
    }

}
