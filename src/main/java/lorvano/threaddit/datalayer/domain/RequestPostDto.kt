/*
 * Carries a post submission as one object for Gson to write as JSON, each property under the key
 * its annotation names; saveAfter, for example, goes out as "save" and sr as "sr". With a default
 * Gson, null properties are left out of the output, so a caller fills only the fields its kind of
 * post needs.
 */
package lorvano.threaddit.datalayer.domain

import com.google.gson.annotations.SerializedName

data class RequestPostDto(
    @SerializedName("api_type")
    val apiType: String?,
    @SerializedName("extension")
    val extension: String?,
    @SerializedName("items")
    val itemDtos: List<ItemDto>?,
    @SerializedName("kind")
    val kind: String?,
    @SerializedName("nsfw")
    val nsfw: Boolean?,
    @SerializedName("resubmit")
    val resubmit: Boolean?,
    @SerializedName("save")
    val saveAfter: Boolean?,
    @SerializedName("sendreplies")
    val sendReplies: Boolean?,
    @SerializedName("show_error_list")
    val showErrorList: Boolean?,
    @SerializedName("spoiler")
    val spoiler: Boolean?,
    @SerializedName("sr")
    val sr: String?,
    @SerializedName("submit_type")
    val submitType: String?,
    @SerializedName("title")
    val title: String?,
    @SerializedName("validate_on_submit")
    val validateOnSubmit: Boolean?,
    @SerializedName("text")
    val text: String?,
    @SerializedName("url")
    val url: String?,
    @SerializedName("video_poster_url")
    val videoPosterUrl: String?,
    @SerializedName("flair_id")
    val flairId: String?,
    @SerializedName("flair_text")
    val flairText: String?
) {
    /**
     * One entry of the items list, holding only a media_id string.
     */
    data class ItemDto(
        @SerializedName("media_id")
        val mediaId: String?
    )
}
