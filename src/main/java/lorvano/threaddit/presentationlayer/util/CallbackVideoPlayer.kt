/*
 * A video result for a player: a URL, optionally marked MP4, or an error.
 */
package lorvano.threaddit.presentationlayer.util

sealed class CallbackVideoPlayer {
    data class VideoUrl(val url: String, val isMp4: Boolean = false) : CallbackVideoPlayer()

    object ErrorUrl : CallbackVideoPlayer()
}
