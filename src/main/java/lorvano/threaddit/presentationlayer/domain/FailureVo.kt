/*
 * Gives a closed set of presentation-level failures, each a singleton that supplies an Android
 * string resource id for its user-facing message. Callers can match on the sealed type with an
 * exhaustive when, then resolve errorMessage through a Context to show text.
 */
package lorvano.threaddit.presentationlayer.domain

import lorvano.threaddit.presentationlayer.R

sealed class FailureVo {
    /**
     * Every subclass shown here returns null, so any caller relying on a custom text must fall
     * back to errorMessage.
     */
    abstract fun unknownMessage(): String?
    abstract val errorMessage: Int

    object UnknownError : FailureVo() {
        override fun unknownMessage(): String? = null
        /**
         * A getter rather than a stored value, so the R id is read each time it is accessed.
         */
        override val errorMessage: Int get() = R.string.unknown_error
    }

    object AccountAlreadyExists : FailureVo() {
        override fun unknownMessage(): String? = null
        override val errorMessage: Int get() = R.string.count_already_exists
    }

    object ManyRequest : FailureVo() {
        override fun unknownMessage(): String? = null
        override val errorMessage: Int get() = R.string.many_request
    }

    object NotFound : FailureVo() {
        override fun unknownMessage(): String? = null
        override val errorMessage: Int get() = R.string.error_unknow
    }

    object NoInternet : FailureVo() {
        override fun unknownMessage(): String? = null
        override val errorMessage: Int get() = R.string.no_internet_connection
    }

    object ErrorUploadImage : FailureVo() {
        override fun unknownMessage(): String? = null
        override val errorMessage: Int get() = R.string.error_upload_image
    }

    object NotImplemented : FailureVo() {
        override fun unknownMessage(): String? = null
        /**
         * NotImplemented and ChangeAccount return the same resource id, so a screen that uses only
         * errorMessage shows both the same way.
         */
        override val errorMessage: Int get() = R.string.requiLogin
    }

    object ChangeAccount : FailureVo() {
        override fun unknownMessage(): String? = null
        override val errorMessage: Int get() = R.string.requiLogin
    }
}
