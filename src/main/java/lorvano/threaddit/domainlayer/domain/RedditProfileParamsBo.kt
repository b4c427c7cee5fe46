/*
 * Carries profile request parameters; page and after are mutable so paging can advance in place.
 */
package lorvano.threaddit.domainlayer.domain

data class RedditProfileParamsBo(
        val userName: String?,
        var page: Int? = 1,
        var after : String? = null,
        val limit: Int? = 50,
        val redditBo: RedditBo? = null) {

    /**
     * Resets only page; after keeps its last value.
     */
    fun reset(){
        page = 1
    }

}
