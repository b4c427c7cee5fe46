/*
 * Declares a tag constant for the save-thread use case, placed in the JVM class SaveThreadUCKt.
 */
@file:JvmName("SaveThreadUCKt")

package lorvano.threaddit.domainlayer.usercase.thread

const val SAVE_THREAD_UC_TAG = "save_thread_uc_tag"
