/*
 * Holds one search result: a kind string and a data object carrying names, description, icon, id,
 * subscriber count and title. The data can also nest a full SubredditDto under "subreddit", so one
 * result may carry both a short summary and the complete record when the JSON supplies it.
 */
package lorvano.threaddit.datalayer.domain

import com.google.gson.annotations.SerializedName

data class SearchChildrenDto(
    @SerializedName("kind")
    val kind: String?,
    @SerializedName("data")
    val dataDto: SearchDataDto?
) {
    data class SearchDataDto(
        @SerializedName("description")
        val description: String?,
        @SerializedName("display_name")
        val displayName: String?,
        @SerializedName("display_name_prefixed")
        val displayNamePrefixed: String?,
        @SerializedName("icon_img")
        val iconImg: String?,
        @SerializedName("id")
        val id: String?,
        @SerializedName("name")
        val name: String?,
        @SerializedName("subreddit")
        val subreddit: SubredditDto?,
        @SerializedName("subscribers")
        val subscribers: Int?,
        @SerializedName("title")
        val title: String?
    )
}
