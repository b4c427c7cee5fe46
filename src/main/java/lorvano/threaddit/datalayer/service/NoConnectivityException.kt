package lorvano.threaddit.datalayer.service

import java.io.IOException

/**
 * IOException whose message is always the fixed no-connection text.
 */
class NoConnectivityException : IOException() {
    override val message: String?
        get() = "No Internet Connection"
}
