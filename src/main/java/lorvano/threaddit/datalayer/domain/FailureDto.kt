/*
 * Closed set of failure values, each with an integer code and an optional message.
 */
package lorvano.threaddit.datalayer.domain

sealed class FailureDto(val code: Int, val msg: String? = null) {
    class Error(code: Int, msg: String? = null) : FailureDto(code, msg)

    /**
     * Unlike Error, this case requires a non-null message.
     */
    class MessageError(code: Int, msg: String) : FailureDto(code, msg)

    /**
     * A single shared instance built from the companion's fixed unknown-error code and message.
     */
    object Unknown : FailureDto(UNKNOWN_ERROR_CODE, UNKNOWN_ERROR_MESSAGE)

    companion object {
        const val NOT_FOUND = 404
        const val NO_CONNECTION = 1

        const val UNKNOWN_ERROR_CODE = -1000
        const val UNKNOWN_ERROR_MESSAGE = "Unknown error"
    }
}
