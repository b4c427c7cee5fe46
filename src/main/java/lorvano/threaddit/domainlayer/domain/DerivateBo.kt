/*
 * Pairs an optional source with optional resolutions; the resolution list defaults to null.
 */
package lorvano.threaddit.domainlayer.domain

data class DerivateBo(
    val sourceBo: SourceBo?,
    val resolutionBos: List<ResolutionBo>? = null
)
