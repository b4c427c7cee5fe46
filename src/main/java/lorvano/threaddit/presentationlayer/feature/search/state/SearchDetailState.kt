/*
 * Wraps a list of search detail view types as the one render state that loads detail data.
 */
package lorvano.threaddit.presentationlayer.feature.search.state

import lorvano.threaddit.presentationlayer.base.BaseState
import lorvano.threaddit.presentationlayer.feature.search.ui.adapter.SearchDetailViewType

sealed class SearchDetailState : BaseState() {
    data class LoadData(val listData: List<SearchDetailViewType>) : SearchDetailState()
}
