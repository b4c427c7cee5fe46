/*
 * Carries the single navigation argument, the search text, between a Bundle and a typed object.
 * toBundle writes it under the "search" key, and fromBundle reads it back, throwing
 * IllegalArgumentException when the key is absent or holds null.
 */
package lorvano.threaddit.presentationlayer.feature.search.ui

import android.os.Bundle

import androidx.navigation.NavArgs

data class SearchResultsFragmentArgs(
    val search: String
) : NavArgs {
    fun toBundle(): Bundle {
        val result = Bundle()
        result.putString("search", this.search)
        return result
    }

    companion object {
        @JvmStatic
        fun fromBundle(bundle: Bundle): SearchResultsFragmentArgs {
            // Sets the class loader before any read, so the bundle can unparcel its values with
            // this class's loader.
            bundle.setClassLoader(SearchResultsFragmentArgs::class.java.classLoader)
            val __search : String?
            if (bundle.containsKey("search")) {
                __search = bundle.getString("search")
                if (__search == null) {
                    throw IllegalArgumentException("Argument \"search\" is marked as non-null but was passed a null value.")
                }
            } else {
                throw IllegalArgumentException("Required argument \"search\" is missing and does not have an android:defaultValue")
            }
            return SearchResultsFragmentArgs(__search)
        }
    }
}
