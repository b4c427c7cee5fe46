/*
 * Defines the row kinds of the main search list, each subclass fixing its integer view type for
 * BaseViewTypeItem: -1 no internet, 0 header, 1 result element, 2 footer.
 */
package lorvano.threaddit.presentationlayer.feature.search.ui.adapter

import lorvano.threaddit.presentationlayer.base.adapter.BaseViewTypeItem

sealed class SearchViewType(viewType: Int) : BaseViewTypeItem(viewType){
    enum class Type(val value: Int) {
        NO_INTERNET(-1),
        SEARCH_HEADER(0),
        SEARCH_ELEMENT(1),
        SEARCH_FOOT(2);
    }

    open class SearchNoInternetViewType : SearchViewType(SearchViewType.Type.NO_INTERNET.value)
    open class SearchHeaderViewType : SearchViewType(SearchViewType.Type.SEARCH_HEADER.value)
    open class SearchElementViewType : SearchViewType(SearchViewType.Type.SEARCH_ELEMENT.value)
    open class SearchFootViewType : SearchViewType(SearchViewType.Type.SEARCH_FOOT.value)
}
