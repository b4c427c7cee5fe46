/*
 * Defines the tag string for the discussion sort use case.
 */
@file:JvmName("SetSortDiscussionUCKt")

package lorvano.threaddit.domainlayer.usercase.settings

const val SET_SORT_DISCUSSION_UC_TAG = "set_sort_discussion_uc_tag"
