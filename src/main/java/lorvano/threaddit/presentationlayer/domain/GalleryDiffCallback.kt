/*
 * Tells DiffUtil how to compare gallery list items. Photo entries (ComposeGalleryVo) match by uri,
 * and the add-photo entry (AddGalleryVo) matches any other AddGalleryVo. Any other pairing of
 * types counts as different.
 */
package lorvano.threaddit.presentationlayer.domain

import lorvano.threaddit.presentationlayer.base.adapter.BaseViewTypeItem

import androidx.recyclerview.widget.DiffUtil

object GalleryDiffCallback : DiffUtil.ItemCallback<BaseViewTypeItem>() {
    override fun areItemsTheSame(oldItem: BaseViewTypeItem, newItem: BaseViewTypeItem): Boolean {
        if (oldItem is ComposeGalleryVo && newItem is ComposeGalleryVo) {
            return oldItem.uri == newItem.uri
        }
        return oldItem is AddGalleryVo && newItem is AddGalleryVo
    }

    /**
     * Uses the same checks as areItemsTheSame, so two photos with an equal uri are never redrawn,
     * even if other fields differ.
     */
    override fun areContentsTheSame(oldItem: BaseViewTypeItem, newItem: BaseViewTypeItem): Boolean {
        if (oldItem is ComposeGalleryVo && newItem is ComposeGalleryVo) {
            return oldItem.uri == newItem.uri
        }
        return oldItem is AddGalleryVo && newItem is AddGalleryVo
    }
}
