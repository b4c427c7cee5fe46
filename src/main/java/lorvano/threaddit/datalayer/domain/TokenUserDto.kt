/*
 * Holds a token reply: access and refresh tokens, scope, token type and expires_in as an Int, each
 * nullable.
 */
package lorvano.threaddit.datalayer.domain

import com.google.gson.annotations.SerializedName

data class TokenUserDto(
    @SerializedName("access_token")
    val accessToken: String?,
    @SerializedName("expires_in")
    val expiresIn: Int?,
    @SerializedName("refresh_token")
    val refreshToken: String?,
    @SerializedName("scope")
    val scope: String?,
    @SerializedName("token_type")
    val tokenType: String?
)
