/*
 * Describes one flair entry: text, rich-text parts, colours, css class, emoji limit, and
 * moderation and editing flags. Every field is nullable and defaults to null, so any subset may be
 * given.
 */
package lorvano.threaddit.domainlayer.domain

data class FlairItemBo(
        val allowableContent: String? = null,
        val backgroundColor: String? = null,
        val cssClass: String? = null,
        val id: String? = null,
        val maxEmojis: Int? = null,
        val modOnly: Boolean? = null,
        val richTextBo: List<RichTextBo>? = null,
        val text: String? = null,
        val isLightTextColor: Boolean? = null,
        val textEditable: Boolean? = null,
        val type: String? = null
)
