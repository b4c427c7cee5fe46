/*
 * Declares one compile-time string constant, referenced by name instead of the literal.
 */
package lorvano.threaddit.domainlayer.usercase.thread

const val PUT_REPORT_THREAD_UC_TAG = "put_report_thread_uc_tag"
