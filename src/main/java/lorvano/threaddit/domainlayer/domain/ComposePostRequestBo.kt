/*
 * Carries a subreddit name, a post request, media to upload and image URLs; isImage defaults to
 * true and the other fields to null.
 */
package lorvano.threaddit.domainlayer.domain

data class ComposePostRequestBo(
    val nameSubreddit: String? = null,
    val request: RequestComposePostBo? = null,
    val bitMapList: MutableList<UploadMediaBo>? = null,
    val listUrlImages: MutableList<String>? = null,
    val isImage: Boolean = true
)
