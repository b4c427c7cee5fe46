/*
 * Carries raw media bytes to upload, with a flag marking whether they form an image.
 */
package lorvano.threaddit.domainlayer.domain

data class UploadMediaBo(
    val media: ByteArray,
    val isImage: Boolean
)
