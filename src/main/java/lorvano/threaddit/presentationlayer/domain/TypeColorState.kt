package lorvano.threaddit.presentationlayer.domain

/**
 * Enum of states
 */
enum class TypeColorState{
    /**
     * These are the colour states; declaration order fixes each ordinal.
     */
    VOTE_DOWN,
    VOTE_UP,
    USER_SELECTED,
    SAVED
}
