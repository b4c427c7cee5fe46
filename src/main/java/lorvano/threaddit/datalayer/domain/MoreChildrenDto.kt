/*
 * Gson maps the "json" key of a response onto nested child data.
 */
package lorvano.threaddit.datalayer.domain

import com.google.gson.annotations.SerializedName

data class MoreChildrenDto(
    @SerializedName("json")
    val datachildren: DataChildDto?
)
