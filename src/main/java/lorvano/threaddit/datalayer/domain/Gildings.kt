/*
 * Carries the integer values of JSON keys gid_1 and gid_2, each null when its key is absent.
 */
package lorvano.threaddit.datalayer.domain

import com.google.gson.annotations.SerializedName

data class Gildings(
    @SerializedName("gid_1")
    val gid1: Int?,
    @SerializedName("gid_2")
    val gid2: Int?
)
