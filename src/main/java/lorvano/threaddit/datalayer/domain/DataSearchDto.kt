/*
 * Gson model of one search listing page, with child entries, paging cursors, dist and modhash.
 */
package lorvano.threaddit.datalayer.domain

import com.google.gson.annotations.SerializedName

data class DataSearchDto(
    @SerializedName("before")
    val before: Any?,
    @SerializedName("after")
    val after: String,
    @SerializedName("children")
    val children: List<SearchChildrenDto>? = emptyList(),
    @SerializedName("dist")
    val dist: Int?,
    @SerializedName("modhash")
    val modhash: String?
)
