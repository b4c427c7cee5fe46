/*
 * Defines the tag string for the row view type use case.
 */
@file:JvmName("SetViewTypeRowListThreadUCKt")

package lorvano.threaddit.domainlayer.usercase.settings

const val SET_VIEW_TYPE_ROW_PREFERENCE_LIST_THREAD_UC_TAG = "set_view_type_row_thread_uc_tag"
