/*
 * Groups a search response's nullable after value, dist number and list of result entries.
 */
package lorvano.threaddit.domainlayer.domain

data class ResponseSearchBo(
    val after: String?,
    val dist: Int?,
    val searchDetailDataBo: List<SearchDetailDataBo>?
)
