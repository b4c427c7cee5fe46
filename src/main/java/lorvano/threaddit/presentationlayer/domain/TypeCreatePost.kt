/*
 * Lists the kinds of post that can be created, pairing each with a kind string, a string resource
 * for its title and a drawable resource for its icon.
 */
package lorvano.threaddit.presentationlayer.domain

import lorvano.threaddit.presentationlayer.R

enum class TypeCreatePost(val kind: String, val title: Int, val iconImg: Int) {
    ONLY_TEXT("self", R.string.text_type_post_text, R.drawable.ic_twotone_text_snippet_24),
    LINK("link", R.string.text_type_post_link, R.drawable.ic_link_24),
    IMAGE("image", R.string.text_type_post_image, R.drawable.ic_twotone_image_24),
    RICH_VIDEO("video", R.string.text_type_post_video, R.drawable.ic_twotone_videocam_24);

}
