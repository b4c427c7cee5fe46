/*
 * DiffUtil rules for the thread lists. Two items are the same entry when both viewTypeRandomId and
 * viewTypeId match. For a SortThreadVo, the contents also compare the three sort settings, so
 * changing the sort rebinds that row. For every other item, the contents count as equal whenever
 * the identity matches.
 */
package lorvano.threaddit.presentationlayer.feature.base.adapter

import lorvano.threaddit.presentationlayer.base.adapter.BaseViewTypeItem
import lorvano.threaddit.presentationlayer.domain.SortThreadVo
import android.annotation.SuppressLint
import androidx.recyclerview.widget.DiffUtil

class HomeDiffCallback : DiffUtil.ItemCallback<BaseViewTypeItem>() {
    override fun areItemsTheSame(oldItem: BaseViewTypeItem, newItem: BaseViewTypeItem): Boolean {
        return oldItem.viewTypeRandomId == newItem.viewTypeRandomId &&
                oldItem.viewTypeId == newItem.viewTypeId

    }

    @SuppressLint("DiffUtilEquals")
    override fun areContentsTheSame(oldItem: BaseViewTypeItem, newItem: BaseViewTypeItem): Boolean {
        return when (oldItem is SortThreadVo) {
            true -> {
                // This requires newItem to be a SortThreadVo whenever oldItem is one, since the
                // cast throws otherwise. For example, a change of timeSort alone makes this false,
                // and the sort row is rebound.
                if (oldItem.viewTypeId == (newItem as SortThreadVo).viewTypeId &&
                    oldItem.viewTypeRandomId == newItem.viewTypeRandomId &&
                    oldItem.sortDetailVo?.sorthreadCommentsVo == newItem.sortDetailVo?.sorthreadCommentsVo &&
                    oldItem.sortDetailVo?.sortThreadEnumVo == newItem.sortDetailVo?.sortThreadEnumVo &&
                    oldItem.sortDetailVo?.timeSort == newItem.sortDetailVo?.timeSort
                ) {
                    true
                } else false
            }
            else -> {
                // This repeats the identity test, so changes to other fields of a non-sort item
                // are not reported as content changes here.
                if (oldItem.viewTypeId == newItem.viewTypeId &&
                    oldItem.viewTypeRandomId == newItem.viewTypeRandomId
                )
                    true
                else false
            }
        }

    }

}
