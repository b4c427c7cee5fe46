/*
 * Holds embed content, its size and a scrolling flag; any field, width and height included, may be
 * null.
 */
package lorvano.threaddit.domainlayer.domain

data class SecureMediaEmbedBo (val content: String?,
                             val height: Int?,
                             val mediaDomainUrl: String?,
                             val scrolling: Boolean?,
                             val width: Int?)
