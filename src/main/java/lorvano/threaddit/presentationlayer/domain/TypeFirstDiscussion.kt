package lorvano.threaddit.presentationlayer.domain

/**
 * Enum of the first comment type
 */
enum class TypeFirstDiscussion(val context: Int?, val visibleGoTo: Boolean){
    /**
     * context is null except in FOLLOW_COMMENT_THREAD, the only entry showing go-to.
     */
    NORMAL(null, false),
    FOLLOW_THREAD(null, false),
    FOLLOW_COMMENT_THREAD(3, true)
}
