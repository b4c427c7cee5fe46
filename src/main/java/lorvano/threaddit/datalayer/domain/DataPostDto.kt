/*
 * Gson model for a response with a nullable "data" detail and nested "errors" string lists.
 */
package lorvano.threaddit.datalayer.domain

import com.google.gson.annotations.SerializedName

data class DataPostDto(
    @SerializedName("data")
    val detailDataPostDtoDto: DetailDataPostDto?,
    @SerializedName("errors")
    val errors: List<List<String>>?
)
