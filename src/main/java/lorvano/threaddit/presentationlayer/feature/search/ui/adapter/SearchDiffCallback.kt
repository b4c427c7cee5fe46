/*
 * Tells DiffUtil how to match and compare search list items: identity uses the random id plus the
 * view type id, while the content check only looks deeper for search result rows.
 */
package lorvano.threaddit.presentationlayer.feature.search.ui.adapter

import lorvano.threaddit.presentationlayer.base.adapter.BaseViewTypeItem
import lorvano.threaddit.presentationlayer.domain.SearchDataDetailDataVo

import androidx.recyclerview.widget.DiffUtil

class SearchDiffCallback : DiffUtil.ItemCallback<BaseViewTypeItem>() {
    override fun areItemsTheSame(oldItem: BaseViewTypeItem, newItem: BaseViewTypeItem): Boolean {
        // Both ids must match, so two rows with the same random id but different view types count
        // as different items and DiffUtil treats the change as a remove plus an insert.
        return oldItem.viewTypeRandomId == newItem.viewTypeRandomId
                && oldItem.viewTypeId == newItem.viewTypeId
    }

    override fun areContentsTheSame(oldItem: BaseViewTypeItem, newItem: BaseViewTypeItem): Boolean {
        // Items other than search results are always treated as unchanged
        if (oldItem !is SearchDataDetailDataVo) {
            return true
        }
        // From here the new item is cast to the result type too, and its inner detail fields are
        // compared along with both ids.
        newItem as SearchDataDetailDataVo
        return oldItem.viewTypeId == newItem.viewTypeId
                && oldItem.viewTypeRandomId == newItem.viewTypeRandomId
                && oldItem.searchDetailDataVo.name == newItem.searchDetailDataVo.name
                && oldItem.searchDetailDataVo.kind == newItem.searchDetailDataVo.kind
                && oldItem.searchDetailDataVo.id == newItem.searchDetailDataVo.id
                && oldItem.searchDetailDataVo.name == newItem.searchDetailDataVo.name
    }
}
