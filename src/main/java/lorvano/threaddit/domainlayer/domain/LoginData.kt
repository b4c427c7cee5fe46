package lorvano.threaddit.domainlayer.domain

/**
 * Code defaults to an empty string, while authorization defaults to null.
 */
data class LoginData (
    val code: String? = "",
    val authorization: String? = null
)
