/*
 * Bundles a new post with optional flair items, images, an upload key and a media URL; every field
 * except the post defaults to null.
 */
package lorvano.threaddit.domainlayer.domain

data class ComposePostBo(
    val newPostBo: NewPostBo?,
    val listFlairItemBo: MutableList<FlairItemBo>? = null,
    val listImages: MutableList<RequestComposePostBo.ItemBo>? = null,
    val keyMediaAWS: KeyMediaPostBo? = null,
    val urlMedia: String? = null
)
