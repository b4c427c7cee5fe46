/*
 * Shows the sort header row of a thread list as a full-width item and maps its chips to
 * ThreadActionView events. onBind binds the item's sort detail to the layout and then sets click
 * listeners. Each listener passes a fixed event or the subreddit name to the adapter's callback.
 */
package lorvano.threaddit.presentationlayer.feature.base.viewHolder

import lorvano.threaddit.presentationlayer.base.adapter.BaseViewTypeHolder
import lorvano.threaddit.presentationlayer.databinding.ItemThreadDiscussionSortBinding
import lorvano.threaddit.presentationlayer.domain.SortThreadVo
import lorvano.threaddit.presentationlayer.domain.TypeSortList
import lorvano.threaddit.presentationlayer.feature.base.adapter.ThreadActionView
import lorvano.threaddit.presentationlayer.feature.base.adapter.ThreadViewType
import lorvano.threaddit.presentationlayer.util.toFullSpan

import android.view.View

import androidx.databinding.DataBindingUtil
import androidx.recyclerview.widget.StaggeredGridLayoutManager

class ThreadSortViewHolder(itemView: View) :
    BaseViewTypeHolder<ThreadViewType, ThreadActionView>(itemView) {

    private val viewBinding: ItemThreadDiscussionSortBinding? =
        DataBindingUtil.bind(itemView.rootView)

    override fun onBind(item: ThreadViewType, callback: (ThreadActionView) -> Unit) {
        // Besides toFullSpan, the params are set to full span when they belong to a
        // StaggeredGridLayoutManager; the safe cast leaves other layout params untouched.
        itemView.layoutParams.toFullSpan(itemView)

        when(item) {
            is SortThreadVo -> {
                (itemView.layoutParams as? StaggeredGridLayoutManager.LayoutParams)?.isFullSpan = true

                viewBinding?.sort = item.sortDetailVo
                viewBinding?.executePendingBindings()

                setView(callback, item)
            }
            else -> {}
        }
    }

    /**
     * Listeners are set again on every bind, so each lambda captures the item and callback of the
     * latest bind.
     */
    private fun setView(callback: (ThreadActionView) -> Unit, item: SortThreadVo) {
        viewBinding?.apply {
            if (root != null) {
                this.chipReddit.setOnClickListener {
                    callback.invoke(
                        ThreadActionView.OpenReddit
                    )
                }

                // The name chip opens the THREAD sort list and the sort chip opens the TIME list.
                this.chipName.setOnClickListener {
                    callback.invoke(
                        ThreadActionView.OpenSort(TypeSortList.THREAD)
                    )
                }

                this.chipNameSort.setOnClickListener {
                    callback.invoke(
                        ThreadActionView.OpenSort(TypeSortList.TIME)
                    )
                }

                // A leading "u_" is removed: "u_name" becomes "name", and a null name passes null.
                this.goToReddit.setOnClickListener {
                    callback.invoke(
                        ThreadActionView.ProfileItemTapped(
                            item.sortDetailVo?.redditVo?.name?.removePrefix("u_")
                        )
                    )
                }
            }
        }
    }
}
