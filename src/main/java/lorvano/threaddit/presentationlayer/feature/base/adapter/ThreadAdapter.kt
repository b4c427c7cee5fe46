/*
 * RecyclerView adapter for thread feeds and discussions that mixes many kinds of rows. The list
 * handling comes from BaseViewTypeAdapter, which receives the items, the action callback and a
 * HomeDiffCallback. This subclass maps each ThreadViewType.Type value to a layout in
 * getLayoutResourceIdByViewType and to a holder in getHolder, so the two when blocks must list the
 * same types. The public helpers let callers pass in any holder. They act only on video holders,
 * or on BaseViewTypeHolder for actionRevert, and ignore everything else, including null.
 */
package lorvano.threaddit.presentationlayer.feature.base.adapter

import lorvano.threaddit.presentationlayer.R
import lorvano.threaddit.presentationlayer.base.adapter.BaseViewTypeAdapter
import lorvano.threaddit.presentationlayer.base.adapter.BaseViewTypeHolder
import lorvano.threaddit.presentationlayer.domain.ActionViewHolderVo
import lorvano.threaddit.presentationlayer.feature.base.viewHolder.DiscussionCommentViewHolder
import lorvano.threaddit.presentationlayer.feature.base.viewHolder.DiscussionMoreViewHolder
import lorvano.threaddit.presentationlayer.feature.base.viewHolder.ThreadAdsHolder
import lorvano.threaddit.presentationlayer.feature.base.viewHolder.ThreadConnectionHolder
import lorvano.threaddit.presentationlayer.feature.base.viewHolder.ThreadGallerySimpleViewHolder
import lorvano.threaddit.presentationlayer.feature.base.viewHolder.ThreadGalleryViewHolder
import lorvano.threaddit.presentationlayer.feature.base.viewHolder.ThreadHeaderRedditProfileViewHolder
import lorvano.threaddit.presentationlayer.feature.base.viewHolder.ThreadImageSimpleViewHolder
import lorvano.threaddit.presentationlayer.feature.base.viewHolder.ThreadImageViewHolder
import lorvano.threaddit.presentationlayer.feature.base.viewHolder.ThreadLinkViewHolder
import lorvano.threaddit.presentationlayer.feature.base.viewHolder.ThreadLinkViewSimpleHolder
import lorvano.threaddit.presentationlayer.feature.base.viewHolder.ThreadLoadingViewHolder
import lorvano.threaddit.presentationlayer.feature.base.viewHolder.ThreadNotFoundHolder
import lorvano.threaddit.presentationlayer.feature.base.viewHolder.ThreadOnlyTextSimpleViewHolder
import lorvano.threaddit.presentationlayer.feature.base.viewHolder.ThreadOnlyTextViewHolder
import lorvano.threaddit.presentationlayer.feature.base.viewHolder.ThreadSortViewHolder
import lorvano.threaddit.presentationlayer.feature.base.viewHolder.ThreadVideoSimpleViewHolder
import lorvano.threaddit.presentationlayer.feature.base.viewHolder.ThreadVideoViewHolder
import lorvano.threaddit.presentationlayer.feature.discussion.ui.viewholder.ThreadFullSpoilerViewHolder
import android.view.View
import androidx.recyclerview.widget.RecyclerView

/**
 * Items default to an empty list. HomeDiffCallback makes list updates match rows by viewTypeId and
 * viewTypeRandomId.
 */
class ThreadAdapter(
    itemList: List<ThreadViewType>? = ArrayList(),
    callback: ((ThreadActionView) -> Unit)
) : BaseViewTypeAdapter<ThreadViewType, BaseViewTypeHolder<ThreadViewType, ThreadActionView>, ThreadActionView>(
    itemList, callback, HomeDiffCallback()
) {

    /**
     * viewType is matched against the same Type values as in getLayoutResourceIdByViewType, and
     * the view passed in was inflated from that method's layout for the type.
     */
    override fun getHolder(
        viewType: Int,
        view: View
    ): BaseViewTypeHolder<ThreadViewType, ThreadActionView> {
        return when (viewType) {
            ThreadViewType.Type.ADS.value -> ThreadAdsHolder(view)
            ThreadViewType.Type.NO_INTERNET.value -> ThreadConnectionHolder(view)
            ThreadViewType.Type.NO_ELEMENTS.value -> ThreadNotFoundHolder(view)
            ThreadViewType.Type.SORT_THREAD.value -> ThreadSortViewHolder(view)
            ThreadViewType.Type.VIDEO.value -> ThreadVideoViewHolder(view)
            ThreadViewType.Type.VIDEO_SIMPLE.value -> ThreadVideoSimpleViewHolder(view)
            ThreadViewType.Type.IMAGE.value -> ThreadImageViewHolder(view)
            ThreadViewType.Type.IMAGE_SIMPLE.value -> ThreadImageSimpleViewHolder(view)
            ThreadViewType.Type.GALLERY.value -> ThreadGalleryViewHolder(view)
            ThreadViewType.Type.GALLERY_SIMPLE.value -> ThreadGallerySimpleViewHolder(view)
            ThreadViewType.Type.LINK.value -> ThreadLinkViewHolder(view)
            ThreadViewType.Type.LINK_SIMPLE.value -> ThreadLinkViewSimpleHolder(view)
            // NO_ELEMENT shows the loading row, and it is paired with loading_item in the layout
            // mapping.
            ThreadViewType.Type.NO_ELEMENT.value -> ThreadLoadingViewHolder(view)
            ThreadViewType.Type.TEXT.value -> ThreadOnlyTextViewHolder(view)
            ThreadViewType.Type.TEXT_SIMPLE.value -> ThreadOnlyTextSimpleViewHolder(view)
            // FULL_TEXT pairs ThreadFullSpoilerViewHolder with the item_thread_discussion_header
            // layout.
            ThreadViewType.Type.FULL_TEXT.value -> ThreadFullSpoilerViewHolder(view)
            ThreadViewType.Type.COMMENT_DISCUSSION.value -> DiscussionCommentViewHolder(view)
            ThreadViewType.Type.MORE_COMMENT.value -> DiscussionMoreViewHolder(view)
            ThreadViewType.Type.HEADER_REDDIT_PROFILE.value -> ThreadHeaderRedditProfileViewHolder(
                view
            )

            else -> {
                // Any unmapped type also gets a loading holder, so a new Type value added only to
                // the layout mapping still binds as a loading row.
                ThreadLoadingViewHolder(view)
            }
        }
    }

    /**
     * A type missing here returns -1, which is not a layout resource id. Every type that can
     * appear in the list needs an entry.
     */
    override fun getLayoutResourceIdByViewType(viewType: Int): Int {
        return when (viewType) {
            ThreadViewType.Type.ADS.value -> R.layout.item_ad
            ThreadViewType.Type.NO_ELEMENTS.value -> R.layout.item_not_found
            ThreadViewType.Type.NO_INTERNET.value -> R.layout.item_no_internet
            ThreadViewType.Type.SORT_THREAD.value -> R.layout.item_thread_discussion_sort
            ThreadViewType.Type.VIDEO.value -> R.layout.item_thread_video
            ThreadViewType.Type.VIDEO_SIMPLE.value -> R.layout.item_thread_video_simple
            ThreadViewType.Type.IMAGE.value -> R.layout.item_thread_image
            ThreadViewType.Type.IMAGE_SIMPLE.value -> R.layout.item_thread_image_simple
            ThreadViewType.Type.GALLERY.value -> R.layout.item_thread_gallery
            ThreadViewType.Type.GALLERY_SIMPLE.value -> R.layout.item_thread_gallery_simple
            ThreadViewType.Type.LINK.value -> R.layout.item_thread_link
            ThreadViewType.Type.LINK_SIMPLE.value -> R.layout.item_thread_link_simple
            ThreadViewType.Type.TEXT.value -> R.layout.item_thread_text
            ThreadViewType.Type.TEXT_SIMPLE.value -> R.layout.item_thread_text_simple
            // FULL_TEXT uses the discussion header layout rather than a thread text layout.
            ThreadViewType.Type.FULL_TEXT.value -> R.layout.item_thread_discussion_header
            ThreadViewType.Type.NO_ELEMENT.value -> R.layout.loading_item
            ThreadViewType.Type.HEADER_REDDIT_PROFILE.value -> R.layout.item_thread_reddit_profile
            ThreadViewType.Type.COMMENT_DISCUSSION.value -> R.layout.item_thread_discussion_comment_father
            ThreadViewType.Type.MORE_COMMENT.value -> R.layout.item_thread_discussion_comment_more_child
            else -> -1
        }
    }

    /**
     * Runs as a row leaves the screen for reuse. Image holders drop their images, and video
     * holders have their playback stopped, so a reused row does not keep showing or playing old
     * media. Other holders are left unchanged.
     */
    override fun onViewRecycled(holder: BaseViewTypeHolder<ThreadViewType, ThreadActionView>) {
        if (holder is ThreadImageViewHolder)
            holder.clearImages()
        else if (holder is ThreadVideoViewHolder)
            stopPlayerPosition(holder)

    }

    /**
     * The star-projected cast accepts a holder of any item type. A null holder, or one that is not
     * a BaseViewTypeHolder, is ignored.
     */
    fun actionViewHolder(viewHolder: RecyclerView.ViewHolder?, actionViewHolderVo: ActionViewHolderVo) {
        (viewHolder as? BaseViewTypeHolder<*, *>)?.actionRevert(actionViewHolderVo)
    }

    /**
     * Only video rows get a player attached. For any other holder, or null, nothing happens.
     */
    fun checkExoplayerVideo(viewHolder: RecyclerView.ViewHolder?) {
        if (viewHolder is ThreadVideoViewHolder) {
            viewHolder.addExoplayer()
        }
    }

    /**
     * This pauses rather than stops, unlike stopPlayerPosition.
     */
    fun pausePlayerPosition(viewHolder: RecyclerView.ViewHolder?) {
        if (viewHolder is ThreadVideoViewHolder) {
            viewHolder.pausePlayer()
        }
    }

    /**
     * Also called from onViewRecycled, so a video row is stopped whenever it is recycled.
     */
    fun stopPlayerPosition(viewHolder: RecyclerView.ViewHolder?) {
        if (viewHolder is ThreadVideoViewHolder) {
            viewHolder.stopVideo()
        }
    }

}
