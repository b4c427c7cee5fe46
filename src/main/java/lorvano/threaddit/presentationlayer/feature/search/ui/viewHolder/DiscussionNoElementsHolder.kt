/*
 * Row shown in the search detail list when there are no elements to show. On each bind it only
 * passes its layout params to toFullSpan, and it ignores the item and the callback, so it never
 * reports an action.
 */
package lorvano.threaddit.presentationlayer.feature.search.ui.viewHolder

import lorvano.threaddit.presentationlayer.base.adapter.BaseViewTypeHolder
import lorvano.threaddit.presentationlayer.feature.search.ui.adapter.SearchDetailActionView
import lorvano.threaddit.presentationlayer.feature.search.ui.adapter.SearchDetailViewType
import lorvano.threaddit.presentationlayer.util.toFullSpan

import android.view.View

class DiscussionNoElementsHolder(itemView: View) :
    BaseViewTypeHolder<SearchDetailViewType, SearchDetailActionView>(itemView) {

    override fun onBind(
        item: SearchDetailViewType, callback: (SearchDetailActionView) -> Unit
    ) {
        itemView.layoutParams.toFullSpan(itemView)
    }
}
