/*
 * Wraps a search reply's kind string and its data object, both nullable.
 */
package lorvano.threaddit.datalayer.domain

import com.google.gson.annotations.SerializedName

data class RootSearchDto(
    @SerializedName("kind")
    val kind: String?,
    @SerializedName("data")
    val dataDto: DataSearchDto?
)
