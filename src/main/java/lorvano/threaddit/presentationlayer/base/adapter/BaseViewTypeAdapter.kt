/*
 * Base RecyclerView list adapter that picks a layout and a holder for each item's view type. Each
 * item's viewTypeId becomes its view type, and subclasses map that number to a layout resource and
 * a holder. On each bind, the holder receives its item and the shared action callback. Items are
 * compared using the diff callback passed in.
 */
package lorvano.threaddit.presentationlayer.base.adapter

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import androidx.recyclerview.widget.DiffUtil
import androidx.recyclerview.widget.ListAdapter

abstract class BaseViewTypeAdapter<T : BaseViewTypeItem, VH : BaseViewTypeHolder<T, A>, A : ActionView>(
    val itemList: List<T>?,
    val callback: (A) -> Unit,
    val diffCallback: DiffUtil.ItemCallback<BaseViewTypeItem>
) : ListAdapter<BaseViewTypeItem, VH>(diffCallback) {

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): VH {
        // attachToRoot is false because RecyclerView attaches the holder's view itself.
        val view = LayoutInflater.from(parent.context).inflate(getLayoutResourceIdByViewType(viewType), parent, false)
        return getHolder(viewType, view)
    }

    abstract fun getLayoutResourceIdByViewType(viewType: Int): Int

    abstract fun getHolder(viewType: Int, view: View): VH

    override fun getItemViewType(position: Int): Int {
        return getIdViewTypeByItem(getItem(position) as T)
    }

    open fun getIdViewTypeByItem(item: T): Int {
        return item.viewTypeId
    }

    override fun onBindViewHolder(holder: VH, position: Int) {
        holder.onBind(getItem(position) as T, callback)
    }

    /**
     * Counts the list last submitted to ListAdapter, not itemList.
     */
    open fun totalElement(): Int {
        return getItemCount()
    }

    open fun getDiff(
        currentList: List<BaseViewTypeItem>,
        list2: List<BaseViewTypeItem>
    ): DiffUtil.ItemCallback<BaseViewTypeItem> {
        return diffCallback
    }
}
