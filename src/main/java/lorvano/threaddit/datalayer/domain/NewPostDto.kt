/*
 * Gson maps the "json" key of a response onto post data.
 */
package lorvano.threaddit.datalayer.domain

import com.google.gson.annotations.SerializedName

data class NewPostDto(
    @SerializedName("json")
    val dataPostDto: DataPostDto?
)
