/*
 * Holds the string tag for the remove-comment discussion use case.
 */
@file:JvmName("RemoveCommentDiscussionUCKt")

package lorvano.threaddit.domainlayer.usercase.discussion

const val REMOVE_COMMENT_DISCUSSION_THREAD_UC_TAG = "remove_follow_discussion_thread_tag"
