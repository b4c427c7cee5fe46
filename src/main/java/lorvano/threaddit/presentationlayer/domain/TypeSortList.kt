package lorvano.threaddit.presentationlayer.domain

/**
 * Enum of the type of sort threads list
 */
enum class TypeSortList {
    /**
     * There are three sort kinds; their ordinals follow this declaration order.
     */
    THREAD,
    DISCUSSION,
    TIME
}
