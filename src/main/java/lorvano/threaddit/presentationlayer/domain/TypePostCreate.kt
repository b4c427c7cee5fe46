package lorvano.threaddit.presentationlayer.domain

/**
 * Enum of the type post for Upload
 */
enum class TypePostCreate {
    /**
     * There are only two upload kinds; ordinals follow declaration order, starting at ONLY_LINK.
     */
    ONLY_LINK,
    VIDEO
}
