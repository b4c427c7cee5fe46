/*
 * Holds search and paging inputs for a thread listing; page starts at 1 and limit at 50.
 */
package lorvano.threaddit.domainlayer.domain

data class ThreadParamsBo(
    var search: String? = null,
    val idElement: String? = null,
    var page: Int? = 1,
    var after: String? = null,
    val limit: Int? = 50
) {
    /**
     * Only after changes; page keeps its value.
     */
    fun reset() {
        after = ""
    }
}
