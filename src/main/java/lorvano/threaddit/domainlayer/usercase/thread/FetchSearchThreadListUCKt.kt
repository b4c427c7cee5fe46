/*
 * Declares one compile-time string constant, referenced by name instead of the literal.
 */
package lorvano.threaddit.domainlayer.usercase.thread

const val FETCH_SEARCH_THREAD_UC_TAG = "fetch_search_thread_uc_tag"
