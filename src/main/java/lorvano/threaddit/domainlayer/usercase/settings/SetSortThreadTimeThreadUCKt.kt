/*
 * Defines the tag string for the thread time sort use case.
 */
@file:JvmName("SetSortThreadTimeThreadUCKt")

package lorvano.threaddit.domainlayer.usercase.settings

const val SET_SORT_TIME_THREAD_UC_TAG = "set_sort_time_thread_uc_tag"
