/*
 * Gson model whose "data" key holds a nullable ListDataChildrenDto wrapper.
 */
package lorvano.threaddit.datalayer.domain

import com.google.gson.annotations.SerializedName

data class DataChildDto(
    @SerializedName("data")
    val listDataChildrenDto: ListDataChildrenDto?,
)
