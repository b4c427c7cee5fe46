/*
 * Declares a single top-level string constant named as the search use case's tag.
 */
package lorvano.threaddit.domainlayer.usercase.search

const val FETCH_SEARCH_REDDIT_UC_TAG: String = "fetch_search_reddit_uc_tag"
