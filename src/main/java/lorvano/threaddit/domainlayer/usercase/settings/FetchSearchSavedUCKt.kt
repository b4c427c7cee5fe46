/*
 * Declares a single top-level string constant named as the saved-search use case's tag.
 */
package lorvano.threaddit.domainlayer.usercase.settings

const val FETCH_SEARCH_SAVED_UC_TAG: String = "fetch_search_saved_uc_tag"
