/*
 * Holds the drawer rows handed in by submitList and maps each NavigationModelItem subclass to a
 * view type, a layout binding and a bind step. Menu and subscription rows get their item and the
 * listener as binding variables, so their clicks go through the layouts. The divider row wires its
 * refresh control in code. Each bind ends by running the pending bindings, so the row shows its
 * data at once.
 */
package lorvano.threaddit.presentationlayer.feature.main.ui.nav

import lorvano.threaddit.presentationlayer.databinding.NavDividerItemLayoutBinding
import lorvano.threaddit.presentationlayer.databinding.NavEmailFolderItemLayoutBinding
import lorvano.threaddit.presentationlayer.databinding.NavMenuItemLayoutBinding
import lorvano.threaddit.presentationlayer.domain.RedditVo

import android.annotation.SuppressLint
import android.view.LayoutInflater
import android.view.ViewGroup

import androidx.databinding.ViewDataBinding
import androidx.recyclerview.widget.RecyclerView

/**
 * The drawer's list. The model changes checked flags on the items it already handed out, so each
 * new list is bound in full rather than diffed.
 */
class NavigationAdapter(
    private val listener: NavigationAdapterListener
) : RecyclerView.Adapter<NavigationAdapter.NavigationViewHolder>() {

    /**
     * Receives the drawer's actions. It is handed to menu and subscription rows as a binding
     * variable and is called directly when a subscription refresh is clicked.
     */
    interface NavigationAdapterListener {
        fun onNavMenuItemClicked(item: NavigationModelItem.NavMenuItem)
        fun onNavSubscriptionUpdate()
        fun onNavSubscriberClicked(folder: NavigationModelItem.NavRedditSubscriptionItem?)
        fun onNavGoToProfile(redditVo: RedditVo)
    }

    /**
     * The one holder type for every row; onBindViewHolder casts binding back to the concrete class
     * its view type inflated.
     */
    class NavigationViewHolder(val binding: ViewDataBinding) : RecyclerView.ViewHolder(binding.root)

    /**
     * The list is only replaced by submitList, but the divider's refresh click changes an item
     * inside it in place.
     */
    private var items: List<NavigationModelItem> = emptyList()

    @SuppressLint("NotifyDataSetChanged")
    fun submitList(list: List<NavigationModelItem>) {
        items = list
        notifyDataSetChanged()
    }

    override fun getItemCount(): Int = items.size

    /**
     * The when is exhaustive over the sealed class, so a new row kind will not compile until it
     * gets a view type here.
     */
    override fun getItemViewType(position: Int): Int = when (items[position]) {
        is NavigationModelItem.NavMenuItem -> VIEW_TYPE_NAV_MENU_ITEM
        is NavigationModelItem.NavDivider -> VIEW_TYPE_NAV_DIVIDER
        is NavigationModelItem.NavRedditSubscriptionItem -> VIEW_TYPE_NAV_SUBSCRIPTION
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): NavigationViewHolder {
        val inflater = LayoutInflater.from(parent.context)
        return NavigationViewHolder(
            when (viewType) {
                VIEW_TYPE_NAV_MENU_ITEM -> NavMenuItemLayoutBinding.inflate(inflater, parent, false)
                // Any view type other than 0 and 1 inflates the subscription layout, so
                // VIEW_TYPE_NAV_SUBSCRIPTION is served by the else branch.
                VIEW_TYPE_NAV_DIVIDER -> NavDividerItemLayoutBinding.inflate(inflater, parent, false)
                else -> NavEmailFolderItemLayoutBinding.inflate(inflater, parent, false)
            }
        )
    }

    /**
     * Each cast holds only because onCreateViewHolder inflated the matching binding for the view
     * type getItemViewType gave this position.
     */
    override fun onBindViewHolder(holder: NavigationViewHolder, position: Int) {
        when (val item = items[position]) {
            is NavigationModelItem.NavMenuItem -> (holder.binding as NavMenuItemLayoutBinding).apply {
                navMenuItem = item
                navListener = listener
            }
            is NavigationModelItem.NavDivider -> (holder.binding as NavDividerItemLayoutBinding).apply {
                navDivider = item
                // The layout binds no click here: a refresh shows the progress bar until the
                // model posts the next list.
                refreshSubscriptionImage.setOnClickListener {
                    item.isLoadingSubscription = true
                    // bindingAdapterPosition is read at click time, so it is the row's current
                    // position and not the one it had when bound.
                    notifyItemChanged(holder.bindingAdapterPosition)
                    listener.onNavSubscriptionUpdate()
                }
            }
            is NavigationModelItem.NavRedditSubscriptionItem -> (holder.binding as NavEmailFolderItemLayoutBinding).apply {
                navEmailFolder = item
                navListener = listener
            }
        }
        // Without this, the new values would reach the views only on the next frame, after the row
        // was laid out with stale data.
        holder.binding.executePendingBindings()
    }

    /**
     * These values must match the branches in onCreateViewHolder.
     */
    private companion object {
        const val VIEW_TYPE_NAV_MENU_ITEM = 0
        const val VIEW_TYPE_NAV_DIVIDER = 1
        const val VIEW_TYPE_NAV_SUBSCRIPTION = 2
    }
}
