/*
 * Holds one flair entry parsed by Gson, mapping each snake_case JSON key onto a camelCase
 * property.
 */
package lorvano.threaddit.datalayer.domain

import com.google.gson.annotations.SerializedName

/**
 * All properties are nullable, so a key missing from the JSON leaves its property null instead of
 * failing the parse; richtext becomes a list of RichtextDto.
 */
data class FlairItemDto(
    @SerializedName("allowable_content")
    val allowableContent: String?,
    @SerializedName("background_color")
    val backgroundColor: String?,
    @SerializedName("css_class")
    val cssClass: String?,
    @SerializedName("id")
    val id: String?,
    @SerializedName("max_emojis")
    val maxEmojis: Int?,
    @SerializedName("mod_only")
    val modOnly: Boolean?,
    @SerializedName("richtext")
    val richtextDto: List<RichtextDto>?,
    @SerializedName("text")
    val text: String?,
    @SerializedName("text_color")
    val textColor: String?,
    @SerializedName("text_editable")
    val textEditable: Boolean?,
    @SerializedName("type")
    val type: String?
)
