/*
 * Pairs an optional data payload with an optional kind string.
 */
package lorvano.threaddit.domainlayer.domain

data class ChildrenBo (
    val dataBo: DataBo?,
    val kind: String?
)
