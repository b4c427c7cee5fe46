package lorvano.threaddit.presentationlayer.domain

import androidx.recyclerview.widget.DiffUtil

/**
 * A chip is the same item when its name and search type match; any other field change redraws it.
 */
object SearchDiffCallback : DiffUtil.ItemCallback<RedditSearchVo>() {
    override fun areItemsTheSame(oldItem: RedditSearchVo, newItem: RedditSearchVo): Boolean =
        oldItem.name == newItem.name && oldItem.typeSearch == newItem.typeSearch

    override fun areContentsTheSame(oldItem: RedditSearchVo, newItem: RedditSearchVo): Boolean =
        oldItem == newItem
}
