/*
 * Lists sort options in a RecyclerView and reports a tap on any row to the callback as
 * SortViewState.ChangeSort. Each row binds its SortDataVo to a data-binding layout and tints its
 * icon from the item's selected flag. The whole list is swapped through resetList, which the
 * dialog calls whenever a new option list arrives.
 */
package lorvano.threaddit.presentationlayer.feature.sort.ui.view.adapter

import lorvano.threaddit.presentationlayer.databinding.FragmentItemSortListDialogListDialogItemBinding
import lorvano.threaddit.presentationlayer.domain.SortDataVo
import lorvano.threaddit.presentationlayer.domain.TypeColorState
import lorvano.threaddit.presentationlayer.util.setDrawableColor

import android.view.LayoutInflater
import android.view.ViewGroup

import androidx.recyclerview.widget.RecyclerView

class AdapterSort(val callback: (SortViewState) -> Unit) : RecyclerView.Adapter<AdapterSort.SortViewHolder>() {
    private val sortListDataBo: MutableList<SortDataVo> = mutableListOf()

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): SortViewHolder {
        return SortViewHolder(
            FragmentItemSortListDialogListDialogItemBinding.inflate(
                LayoutInflater.from(parent.context), parent, false
            )
        )
    }

    override fun onBindViewHolder(holder: SortViewHolder, position: Int) {
        with(holder.viewBinding) {
            sort = sortListDataBo[position]
            root.setOnClickListener {
                // The listener captures the bound position and looks the item up when the tap
                // happens.
                callback(SortViewState.ChangeSort(sortListDataBo[position]))
            }
            setView(sort, holder.viewBinding)
        }
        // Applies the new sort variable immediately so a recycled row does not show the previous
        // item's data for a frame.
        holder.viewBinding.executePendingBindings()
    }

    private fun setView(sort: SortDataVo?, viewBinding: FragmentItemSortListDialogListDialogItemBinding) {
        // The tint follows the option's selected state, using the VOTE_UP colour state.
        viewBinding.imageView6.setDrawableColor(sort?.selected == true, TypeColorState.VOTE_UP)
    }

    override fun getItemCount(): Int {
        return sortListDataBo.size
    }

    fun resetList(listData: List<SortDataVo>) {
        synchronized(sortListDataBo) {
            // The old size is kept before clearing so removals and insertions match the counts.
            // With 5 old and 3 new items, rows 0 to 4 are reported removed, then rows 0 to 2
            // inserted.
            val listSize = sortListDataBo.size
            sortListDataBo.clear()
            notifyItemRangeRemoved(0, listSize)
            sortListDataBo.addAll(listData)
            notifyItemRangeInserted(0, listData.size)
        }
    }

    class SortViewHolder(
        val viewBinding: FragmentItemSortListDialogListDialogItemBinding
    ) : RecyclerView.ViewHolder(viewBinding.root)
}
