/*
 * Carries a possibly null search text as the one message the children search screen receives.
 */
package lorvano.threaddit.presentationlayer.feature.search.state

import lorvano.threaddit.presentationlayer.base.BaseState

sealed class SearchChildrenShareViewModel : BaseState() {
    data class TextSearchChildren(val newSearch: String?) : SearchChildrenShareViewModel()
}
