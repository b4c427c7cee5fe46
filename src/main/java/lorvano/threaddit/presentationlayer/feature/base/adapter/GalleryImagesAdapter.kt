/*
 * Base adapter that shows a list of ImageGalleryVo items, each through a
 * ProfileGalleryImageViewHolder that also receives the shared CallbackOptionsMenu. Subclasses
 * choose a layout per position in getLayoutIdForPosition. That layout id doubles as the view type,
 * which onCreateViewHolder inflates directly. Every layout a subclass returns must inflate to an
 * ItemThreadGalleryPreviewItemLayoutBinding, or the cast fails.
 */
package lorvano.threaddit.presentationlayer.feature.base.adapter

import lorvano.threaddit.presentationlayer.databinding.ItemThreadGalleryPreviewItemLayoutBinding
import lorvano.threaddit.presentationlayer.domain.ImageGalleryVo
import lorvano.threaddit.presentationlayer.feature.base.viewHolder.CallbackOptionsMenu
import lorvano.threaddit.presentationlayer.feature.base.viewHolder.ProfileGalleryImageViewHolder
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import androidx.databinding.ViewDataBinding
import androidx.recyclerview.widget.RecyclerView

abstract class GalleryImagesAdapter(val callback: CallbackOptionsMenu) :
    RecyclerView.Adapter<ProfileGalleryImageViewHolder>() {
    private var list = listOf<ImageGalleryVo>()
    override fun getItemCount(): Int {
        return list.size
    }

    override fun getItemViewType(position: Int): Int {
        return getLayoutIdForPosition(position)
    }

    /**
     * Replaces the whole list and redraws every row, with no diffing, so scroll animations for
     * single changes are lost.
     */
    fun setAdapter(attachments: List<ImageGalleryVo>) {
        list = attachments
        notifyDataSetChanged()
    }

    override fun onCreateViewHolder(
        parent: ViewGroup,
        viewType: Int
    ): ProfileGalleryImageViewHolder {
        // viewType is a layout resource id, because getItemViewType returns the subclass's layout
        // id unchanged.
        val binding = DataBindingUtil.inflate<ViewDataBinding>(
            LayoutInflater.from(parent.context),
            viewType,
            parent,
            false
        ) as ItemThreadGalleryPreviewItemLayoutBinding
        return ProfileGalleryImageViewHolder(binding)
    }

    override fun onBindViewHolder(holder: ProfileGalleryImageViewHolder, position: Int) {
        // Every holder gets the same callback instance passed to the adapter's constructor.
        holder.bind(list[position],callback)
    }

    abstract fun getLayoutIdForPosition(position: Int): Int
}
