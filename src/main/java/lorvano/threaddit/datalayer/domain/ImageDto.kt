/*
 * Groups an image's id with its resolutions, source and variants, each read by Gson from its JSON
 * key and null when absent.
 */
package lorvano.threaddit.datalayer.domain

import com.google.gson.annotations.SerializedName

data class ImageDto(
    @SerializedName("id")
    val id: String?,
    @SerializedName("resolutions")
    val resolutions: List<ResolutionDto>?,
    @SerializedName("source")
    val sourceDto: SourceDto?,
    @SerializedName("variants")
    val variantsDto: VariantsDto?
)
