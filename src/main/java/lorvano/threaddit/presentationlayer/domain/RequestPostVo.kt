/*
 * Holds the fields of a post submission request as an immutable value. Only kind, nsfw, spoiler,
 * sr and title lack defaults, so callers must pass them, even as null, and can leave the rest as
 * they are.
 */
package lorvano.threaddit.presentationlayer.domain

data class RequestPostVo(
    val apiType: String? = "json",
    val extension: String? = "json",
    val itemVos: List<ItemVo>? = null,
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
    val urlLink: String? = null,
    val videoPosterUrl: String? = null,
    val flairId: String? = null,
    val flairText: String? = null
){
    /**
     * Wraps one media id; itemVos stays null unless a caller supplies a list of these.
     */
    data class ItemVo(
        val mediaId: String?
    )
}
