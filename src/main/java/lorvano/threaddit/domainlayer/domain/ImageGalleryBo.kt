/*
 * Every field is nullable, so callers must handle absent URLs and flags.
 */
package lorvano.threaddit.domainlayer.domain

data class ImageGalleryBo(
    val id: String?,
    val over18: Boolean?,
    val urlImage: String?,
    val thumbnail: String?,
    val urlImageNsfw: String?,
    val thumbnailNsfw: String?
)
