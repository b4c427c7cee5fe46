/*
 * Events delivered through AdapterSearch's callback: opening a selected result, exploring a named
 * search, clearing recent history, or retrying the connection.
 */
package lorvano.threaddit.presentationlayer.feature.search.ui.adapter

import lorvano.threaddit.presentationlayer.base.adapter.ActionView
import lorvano.threaddit.presentationlayer.domain.SearchDetailDataVo

sealed class SearchActionView : ActionView() {
    data class GoToActionView(val redditSearchViewType: SearchDetailDataVo) : SearchActionView()
    data class ExploreSearch(val nameSearch: String?) : SearchActionView()
    object ClearHistoryRecent : SearchActionView()
    object RetryConnection : SearchActionView()
}
