/*
 * Holds one image source of height, url and width, the same shape as ResolutionDto.
 */
package lorvano.threaddit.datalayer.domain

import com.google.gson.annotations.SerializedName

data class SourceDto(
    @SerializedName("height")
    val height: Int?,
    @SerializedName("url")
    val url: String?,
    @SerializedName("width")
    val width: Int?
)
