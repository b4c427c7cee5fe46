/*
 * Immutable value with nullable fields; equality compares all three properties.
 */
package lorvano.threaddit.domainlayer.domain

data class PreviewDataBo(val isGif: Boolean?,
                         val duration: Double?,
                         val scrubberMediaUrl: String?)
