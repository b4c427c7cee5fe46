/*
 * Holds the embed metadata parsed from a JSON object with oEmbed-style keys, one nullable property
 * per key.
 */
package lorvano.threaddit.datalayer.domain

import com.google.gson.annotations.SerializedName

/**
 * Gson fills each field from the JSON key in its SerializedName annotation, so a key missing from
 * the payload leaves that property null.
 */
data class OembedDto(
    @field:SerializedName("provider_url")
    val providerUrl: String?,
    @field:SerializedName("title")
    val title: String?,
    @field:SerializedName("thumbnail_width")
    val thumbnailWidth: Int?,
    @field:SerializedName("height")
    val height: Int?,
    @field:SerializedName("width")
    val width: Int?,
    @field:SerializedName("author_name")
    val authorName: String?,
    @field:SerializedName("provider_name")
    val providerName: String?,
    @field:SerializedName("thumbnail_url")
    val thumbnailUrl: String?,
    @field:SerializedName("thumbnail_height")
    val thumbnailHeight: String?,
    @field:SerializedName("author_url")
    val authorUrl: String?
)
