/*
 * Groups a rule's nullable text fields with its createdUtc and priority values, both stored as
 * Int.
 */
package lorvano.threaddit.domainlayer.domain

data class RuleBo(
    val createdUtc: Int?,
    val description: String?,
    val descriptionHtml: String?,
    val kind: String?,
    val priority: Int?,
    val shortName: String?,
    val violationReason: String?
)
