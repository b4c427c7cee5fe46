/*
 * Holds the FAVORITE_UC_TAG string constant beside the thread-saving use case.
 */
@file:JvmName("SaveDiscussionThreadKt")

package lorvano.threaddit.domainlayer.usercase.discussion

const val FAVORITE_UC_TAG = "favorite_uc_tag"
