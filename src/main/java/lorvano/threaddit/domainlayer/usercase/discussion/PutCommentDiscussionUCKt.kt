/*
 * Holds the string tag for the put-comment discussion use case.
 */
@file:JvmName("PutCommentDiscussionUCKt")

package lorvano.threaddit.domainlayer.usercase.discussion

const val PUT_COMMENT_DISCUSSION_THREAD_UC_TAG = "put_comment_discussion_thread_tag"
