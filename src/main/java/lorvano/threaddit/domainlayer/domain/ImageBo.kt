/*
 * Describes one image by id, source, resolutions and variants; only resolutions defaults to null.
 */
package lorvano.threaddit.domainlayer.domain

data class ImageBo(
    val id: String?,
    val resolutionBos: List<ResolutionBo>? = null,
    val sourceBo: SourceBo?,
    val variantsBo: VariantsBo?
)
