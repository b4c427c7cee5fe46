/*
 * Holds the one-letter JSON keys e and t as nullable strings.
 */
package lorvano.threaddit.datalayer.domain

import com.google.gson.annotations.SerializedName

data class RichtextDto(
    @SerializedName("e")
    val e: String?,
    @SerializedName("t")
    val t: String?
)
