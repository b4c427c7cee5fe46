/*
 * Holds one listing page: before and after paging markers, plus a replaceable children list that
 * defaults to empty.
 */
package lorvano.threaddit.domainlayer.domain

data class DataThreadBo(
    val before: Any?,
    val after: String?,
    var children: List<ChildrenBo>? = emptyList(),
    val dist: Int?,
    val modhash: String?
)
