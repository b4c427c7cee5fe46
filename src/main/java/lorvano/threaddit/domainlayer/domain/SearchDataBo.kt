/*
 * Wraps a nullable list of saved SubredditBo entries as one search data value.
 */
package lorvano.threaddit.domainlayer.domain

data class SearchDataBo(
    val searchDataSavedList: List<SubredditBo>?
)
