package lorvano.threaddit.domainlayer.usercase.settings

/**
 * Tag string constant named after the search preference list use case.
 */
const val SET_SEARCH_PREFERENCE_LIST_THREAD_UC_TAG = "set_search_list_thread_uc_tag"
