/*
 * Holds embed data: the content string, its height and width, a media domain URL and a scrolling
 * flag, all nullable.
 */
package lorvano.threaddit.datalayer.domain

import com.google.gson.annotations.SerializedName

data class SecureMediaEmbedDto(
    @SerializedName("content")
    val content: String?,
    @SerializedName("height")
    val height: Int?,
    @SerializedName("media_domain_url")
    val mediaDomainUrl: String?,
    @SerializedName("scrolling")
    val scrolling: Boolean?,
    @SerializedName("width")
    val width: Int?
)
