/*
 * Builds the navigation step from the search children screen to the search results screen. The
 * companion factory wraps a search string in a private NavDirections that pairs a generated action
 * id with a bundle holding that string.
 */
package lorvano.threaddit.presentationlayer.feature.search.ui

import lorvano.threaddit.presentationlayer.R

import android.os.Bundle

import androidx.navigation.NavDirections

class SearchChildrenFragmentDirections private constructor() {
  private data class ActionSearchChildrenFragmentToSearchResultsFragment(
    val search: String
  ) : NavDirections {
    override fun getActionId(): Int = R.id.action_searchChildrenFragment_to_searchResultsFragment

    /**
     * Each call builds a new Bundle. The "search" key must match the argument name the destination
     * reads.
     */
    override fun getArguments(): Bundle {
      val result = Bundle()
      result.putString("search", this.search)
      return result
    }
  }

  companion object {
    fun actionSearchChildrenFragmentToSearchResultsFragment(search: String): NavDirections =
        ActionSearchChildrenFragmentToSearchResultsFragment(search)
  }
}
