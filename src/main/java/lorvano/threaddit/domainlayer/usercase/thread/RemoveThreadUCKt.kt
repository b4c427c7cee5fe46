/*
 * Declares a tag constant for the remove-thread use case, placed in the JVM class
 * RemoveThreadUCKt.
 */
@file:JvmName("RemoveThreadUCKt")

package lorvano.threaddit.domainlayer.usercase.thread

const val REMOVE_THREAD_UC_TAG = "remove_thread_uc_tag"
