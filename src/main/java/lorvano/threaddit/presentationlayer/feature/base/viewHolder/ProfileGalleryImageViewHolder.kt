/*
 * Binds one gallery preview: the attachment and the options callback go into the layout. The root
 * view's width, height and aspect ratio are recorded on the first bind only.
 */
package lorvano.threaddit.presentationlayer.feature.base.viewHolder

import lorvano.threaddit.presentationlayer.databinding.ItemThreadGalleryPreviewItemLayoutBinding
import lorvano.threaddit.presentationlayer.domain.ImageGalleryVo

import androidx.recyclerview.widget.RecyclerView

class ProfileGalleryImageViewHolder(
    private val binding: ItemThreadGalleryPreviewItemLayoutBinding,
) : RecyclerView.ViewHolder(binding.root) {


    private var maxImageHeight = 0
    private var maxImageWidth = 0
    private var maxImageAspectRatio = 1.0f

    private lateinit var _attachment: ImageGalleryVo

    private var hasInitParentDimensions = false

    fun bind(attachment: ImageGalleryVo, callbackOptions: CallbackOptionsMenu) {

        this._attachment = attachment

        binding.callbackOptions = callbackOptions
        binding.imageGallery = _attachment
        // The size is read once per holder, so later binds of other attachments keep the first
        // values. For example, a 1080×540 root gives a ratio of 2.0.
        if (!hasInitParentDimensions) {
            maxImageWidth = binding.root.width
            maxImageHeight = binding.root.height
            maxImageAspectRatio = maxImageWidth.toFloat() / maxImageHeight
            hasInitParentDimensions = true
        }

        // Applies the two bound variables right away rather than on the next frame.
        binding.executePendingBindings()
    }
}
