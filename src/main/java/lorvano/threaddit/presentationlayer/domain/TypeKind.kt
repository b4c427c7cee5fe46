package lorvano.threaddit.presentationlayer.domain

/**
 * The kind prefix the API puts on each listing item; UNKNOWN stands for any other kind.
 */
enum class TypeKind(val typeKind: String) {
    COMMENT("t1"),
    ACCOUNT("t2"),
    LINK("t3"),
    SUBREDDIT("t5"),
    UNKNOWN("unknown")
}
