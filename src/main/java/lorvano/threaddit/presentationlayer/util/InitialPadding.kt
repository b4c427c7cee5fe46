package lorvano.threaddit.presentationlayer.util

/**
 * A view's padding as it was before any window insets were added.
 */
data class InitialPadding(val left: Int, val top: Int, val right: Int, val bottom: Int)
