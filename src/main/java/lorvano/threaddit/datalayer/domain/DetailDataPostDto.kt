/*
 * Gson model for the detail under a post response's "data" key, with every field nullable.
 */
package lorvano.threaddit.datalayer.domain

import com.google.gson.annotations.SerializedName

data class DetailDataPostDto(
    @SerializedName("json")
    val json: String?,
    @SerializedName("url")
    val url: String?,
    @SerializedName("drafts_count")
    val drafts_count: Int?,
    @SerializedName("id")
    val id: String?,
    @SerializedName("name")
    val name: String?
)
