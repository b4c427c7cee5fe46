/*
 * Carries account token data; every field is nullable, so each read must handle null.
 */
package lorvano.threaddit.domainlayer.domain

data class TokenAccountBo(
    val accessToken: String?,
    val expiresIn: Int?,
    val refreshToken: String?,
    val scope: String?,
    val tokenType: String?
)
