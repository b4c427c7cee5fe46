/*
 * Pairs an integer id with a media_id string, as Gson reads them from JSON.
 */
package lorvano.threaddit.datalayer.domain

import com.google.gson.annotations.SerializedName

data class Item(
    @SerializedName("id")
    val id: Int?,
    @SerializedName("media_id")
    val mediaId: String?
)
