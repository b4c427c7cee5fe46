/*
 * Gson model of one listing page: child entries plus before/after cursors, dist and modhash.
 */
package lorvano.threaddit.datalayer.domain

import com.google.gson.annotations.SerializedName

data class DataProfileListDto(
    @SerializedName("before")
    val before: Any?,
    @SerializedName("after")
    val after: String,
    @SerializedName("children")
    val children: List<RedditDataDtoChildren>,
    @SerializedName("dist")
    val dist: Int?,
    @SerializedName("modhash")
    val modhash: String?
)
