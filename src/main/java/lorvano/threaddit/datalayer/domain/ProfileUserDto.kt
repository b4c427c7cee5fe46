/*
 * Wraps a profile as a kind string plus its parsed data object.
 */
package lorvano.threaddit.datalayer.domain

import com.google.gson.annotations.SerializedName

data class ProfileUserDto(
    @SerializedName("data")
    val profileUserDataDto: ProfileUserDataDto?,
    @SerializedName("kind")
    val kind: String?
)
