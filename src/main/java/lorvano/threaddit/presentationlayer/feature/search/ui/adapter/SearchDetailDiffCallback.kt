/*
 * Tells DiffUtil which search-detail rows are the same item, matching on view type and random id,
 * and whether a matched row's content changed.
 */
package lorvano.threaddit.presentationlayer.feature.search.ui.adapter

import lorvano.threaddit.presentationlayer.base.adapter.BaseViewTypeItem
import lorvano.threaddit.presentationlayer.domain.SearchDataDetailDataVo

import androidx.recyclerview.widget.DiffUtil

class SearchDetailDiffCallback : DiffUtil.ItemCallback<BaseViewTypeItem>() {
    override fun areItemsTheSame(oldItem: BaseViewTypeItem, newItem: BaseViewTypeItem): Boolean {
        return (oldItem.viewTypeRandomId == newItem.viewTypeRandomId &&
                oldItem.viewTypeId == newItem.viewTypeId)
    }

    /**
     * For SearchDataDetailDataVo rows, both ids plus the nested data's name, kind and id must all
     * match. The new item is cast to the same type, so both rows must be SearchDataDetailDataVo.
     */
    override fun areContentsTheSame(oldItem: BaseViewTypeItem, newItem: BaseViewTypeItem): Boolean {
        if (oldItem is SearchDataDetailDataVo) {
            newItem as SearchDataDetailDataVo
            return ((oldItem.viewTypeId == newItem.viewTypeId && oldItem.viewTypeRandomId == newItem.viewTypeRandomId) &&
                    oldItem.searchDetailDataVo.name == newItem.searchDetailDataVo.name &&
                    oldItem.searchDetailDataVo.kind == newItem.searchDetailDataVo.kind &&
                    oldItem.searchDetailDataVo.id == newItem.searchDetailDataVo.id &&
                    oldItem.searchDetailDataVo.name == newItem.searchDetailDataVo.name)
        }
        // Rows of any other type always count as unchanged once areItemsTheSame has matched them.
        return true
    }
}
