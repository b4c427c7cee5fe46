/*
 * Gson-mapped variant holding an optional resolution list and an optional source, either of which
 * may be null.
 */
package lorvano.threaddit.datalayer.domain

import com.google.gson.annotations.SerializedName

data class VariateDto(
    @SerializedName("resolutions") val resolutionDtos: List<ResolutionDto>?,
    @SerializedName("source") val sourceDto: SourceDto?
)
