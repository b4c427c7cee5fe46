/*
 * Pairs a kind string with its nullable DataThreadDto payload; DataDto.replies uses this shape.
 */
package lorvano.threaddit.datalayer.domain

import com.google.gson.annotations.SerializedName

data class ThreadDto(
    @SerializedName("kind")
    val kind: String?,
    @SerializedName("data")
    val dataDto: DataThreadDto?
)
