/*
 * Carries the data for composing a post as one data class; every field may be null, and defaults
 * fill in the submission flags and submitType when a caller leaves them out.
 */
package lorvano.threaddit.domainlayer.domain

data class RequestComposePostBo(
    val apiType: String?,
    val extension: String?,
    val itemVos: List<ItemBo>? = null,
    val kind: String?,
    val nsfw: Boolean?,
    val resubmit: Boolean? = false,
    val saveAfter: Boolean? = false,
    val sendReplies: Boolean? = true,
    val showErrorList: Boolean? = true,
    val spoiler: Boolean?,
    val sr: String?,
    val submitType: String? = "subreddit",
    val title: String?,
    val validateOnSubmit: Boolean? = true,
    val text: String? = null,
    val url: String? = null,
    val videoPosterUrl:String? = null,
    val flairId: String? = null,
    val flairText: String? = null
) {
    /**
     * Element type of itemVos, holding a url, a mediaId and an isImage flag, each of which may be
     * null.
     */
    data class ItemBo(
        val url: String?,
        val mediaId: String?,
        val isImage: Boolean?,
    )
}
