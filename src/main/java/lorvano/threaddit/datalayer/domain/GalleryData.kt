/*
 * Wraps the JSON "items" array, which Gson parses into a list of Item objects.
 */
package lorvano.threaddit.datalayer.domain

import com.google.gson.annotations.SerializedName

data class GalleryData(
    @SerializedName("items")
    val items: List<Item>?
)
