/*
 * Defines the row kinds of the search detail list as subclasses that each pass a fixed integer
 * view type to BaseViewTypeItem, so adapters can tell header, not-found and no-internet rows
 * apart.
 */
package lorvano.threaddit.presentationlayer.feature.search.ui.adapter

import lorvano.threaddit.presentationlayer.base.adapter.BaseViewTypeItem

sealed class SearchDetailViewType(viewType: Int) : BaseViewTypeItem(viewType){
    enum class Type(val value: Int) {
        SEARCH_NOT_INTERNET(-2),
        SEARCH_NOT_FOUNT(-1),
        SEARCH_DETAIL_HEADER(0);
    }

    open class SearchDetailHeaderViewType : SearchDetailViewType(SearchDetailViewType.Type.SEARCH_DETAIL_HEADER.value)
    open class SearchDetailNotFoundHeaderViewType : SearchDetailViewType(SearchDetailViewType.Type.SEARCH_NOT_FOUNT.value)
    open class SearchDetailNotInternetHeaderViewType : SearchDetailViewType(SearchDetailViewType.Type.SEARCH_NOT_INTERNET.value)
}
