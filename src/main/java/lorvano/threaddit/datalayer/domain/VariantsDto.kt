/*
 * Gson-mapped media variants by JSON key: three nullable entries share VariateDto's shape, and one
 * is mp4-specific.
 */
package lorvano.threaddit.datalayer.domain

import com.google.gson.annotations.SerializedName

data class VariantsDto(
    @SerializedName("gif") val variateDto: VariateDto?,
    @SerializedName("obfuscated") val obfuscated: VariateDto?,
    @SerializedName("nsfw") val nsfw: VariateDto?,
    @SerializedName("mp4") val mp4Dto: Mp4Dto?
)
