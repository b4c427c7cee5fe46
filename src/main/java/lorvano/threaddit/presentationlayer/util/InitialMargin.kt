package lorvano.threaddit.presentationlayer.util

/**
 * A view's margins as they were before any window insets were added.
 */
data class InitialMargin(val left: Int, val top: Int, val right: Int, val bottom: Int)
