/*
 * Wraps one nullable SourceBo; equality and copying come from the data class.
 */
package lorvano.threaddit.domainlayer.domain

data class Mp4Bo(
    val sourceBo: SourceBo?
)
