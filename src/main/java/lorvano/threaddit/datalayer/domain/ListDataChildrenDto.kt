/*
 * Gson model mapping the "things" key to a nullable ChildrenDto list.
 */
package lorvano.threaddit.datalayer.domain

import com.google.gson.annotations.SerializedName

data class ListDataChildrenDto(
    @SerializedName("things")
    val listChildrenDataDto: List<ChildrenDto>?
)
