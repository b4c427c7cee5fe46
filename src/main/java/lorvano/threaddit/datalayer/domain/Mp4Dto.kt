/*
 * Gson reads a "resolutions" list and a single "source" entry, and either one may be null.
 */
package lorvano.threaddit.datalayer.domain

import com.google.gson.annotations.SerializedName

data class Mp4Dto(
    @SerializedName("resolutions")
    val resolutionDtos: List<ResolutionDto>?,
    @SerializedName("source")
    val sourceDto: SourceDto?
)
