package lorvano.threaddit.presentationlayer.domain

/**
 * Enum of the reply comment type
 */
enum class TypeReplyComment(val typeReply: String) {
    /**
     * typeReply holds the lowercase string form of each entry's name.
     */
    MORE("more"),
    LISTING("listing")
}
