/*
 * Offers three messages sent up to the parent search screen: more search text, or a possibly null
 * reddit or user name to open.
 */
package lorvano.threaddit.presentationlayer.feature.search.state

import lorvano.threaddit.presentationlayer.base.BaseState

sealed class SearchParentShareViewModel : BaseState() {
    data class MoreSearch(val newSearch: String) : SearchParentShareViewModel()
    data class OpenReddit(val newSearch: String?) : SearchParentShareViewModel()
    data class OpenUser(val userName: String?) : SearchParentShareViewModel()
}
