/*
 * Holds the search screen's one render state: a list of view type items ready for the adapter.
 */
package lorvano.threaddit.presentationlayer.feature.search.state

import lorvano.threaddit.presentationlayer.base.BaseState
import lorvano.threaddit.presentationlayer.base.adapter.BaseViewTypeItem

sealed class SearchState : BaseState() {
    class LoadSearchPreferencesVo(val boToListSearchVo : List<BaseViewTypeItem>) : SearchState()
}
