/*
 * Holds one award entry as Gson reads it: resized icons, coin price, count and name, each null
 * when its key is absent.
 */
package lorvano.threaddit.datalayer.domain

import com.google.gson.annotations.SerializedName

data class CommentAllAwarding(
    @SerializedName("resized_icons")
    val resizedIcons: List<ResolutionDto>?,
    @SerializedName("coin_price")
    val coinPrice: Int?,
    @SerializedName("count")
    val count: Int?,
    @SerializedName("name")
    val name: String?
)
