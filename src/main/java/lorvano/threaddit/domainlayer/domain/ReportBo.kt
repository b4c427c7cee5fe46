/*
 * Pairs a report reason with a thingId; both fields are nullable.
 */
package lorvano.threaddit.domainlayer.domain

data class ReportBo (
        val reason : String?,
        val thingId : String?
)
