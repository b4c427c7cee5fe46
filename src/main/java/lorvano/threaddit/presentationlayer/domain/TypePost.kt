/*
 * Maps each thread type to a hint string and a title string resource. RICH_VIDEO and HOSTED_VIDEO
 * share the same video title, so the title alone does not tell them apart.
 */
package lorvano.threaddit.presentationlayer.domain

import lorvano.threaddit.presentationlayer.R

/**
 * Enum of the threads types
 */
enum class TypePost(val typeHint: String?, val title: Int){
    IMAGE("image", R.string.text_type_post_image),
    RICH_VIDEO("rich:video", R.string.text_type_post_video),
    HOSTED_VIDEO("hosted:video", R.string.text_type_post_video),
    LINK("link", R.string.text_type_post_link),
    ONLY_TEXT("self", R.string.text_type_post_text),
    GALLERY("gallery", R.string.text_type_post_gallery),
    COMMENT("comment", R.string.text_type_post_comment)
}
