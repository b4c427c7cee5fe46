/*
 * Drives the compose-post image gallery list by turning each ComposePostViewType integer into a
 * layout and a holder. getLayoutResourceIdByViewType and getHolder switch on the same Type values,
 * so a new type needs a case in both. Image holders load the item's uri into an ImageSwitcher with
 * Glide and report removal by position, while the add tile reports AddItem, both through the
 * constructor's callback. The list starts empty and is compared with GalleryDiffCallback.
 */
package lorvano.threaddit.presentationlayer.feature.compose.thread.ui.adapter

import lorvano.threaddit.presentationlayer.R
import lorvano.threaddit.presentationlayer.base.adapter.BaseViewTypeAdapter
import lorvano.threaddit.presentationlayer.base.adapter.BaseViewTypeHolder
import lorvano.threaddit.presentationlayer.databinding.ComposeImageAddItemBinding
import lorvano.threaddit.presentationlayer.databinding.ComposeImageItemBinding
import lorvano.threaddit.presentationlayer.domain.ComposeGalleryVo
import lorvano.threaddit.presentationlayer.domain.GalleryDiffCallback
import android.view.View
import android.widget.ImageView
import androidx.databinding.DataBindingUtil
import com.bumptech.glide.Glide

class AdapterGallery(
    callbackAdapter: (ComposePostActionView) -> Unit
) : BaseViewTypeAdapter<ComposePostViewType, BaseViewTypeHolder<ComposePostViewType, ComposePostActionView>, ComposePostActionView>(
    ArrayList(),
    callbackAdapter,
    GalleryDiffCallback
) {

    override fun getHolder(
        viewType: Int,
        view: View
    ): BaseViewTypeHolder<ComposePostViewType, ComposePostActionView> {
        // Unknown view types fall through to ViewHolder, the same as IMAGE.
        return when (viewType) {
            ComposePostViewType.Type.ADD_ITEM.value -> {
                AddItemViewHolder(view)
            }
            ComposePostViewType.Type.IMAGE.value -> {
                ViewHolder(view)
            }
            else -> {
                ViewHolder(view)
            }
        }
    }

    override fun getLayoutResourceIdByViewType(viewType: Int): Int {
        return when (viewType) {
            ComposePostViewType.Type.ADD_ITEM.value -> R.layout.compose_image_add_item
            ComposePostViewType.Type.IMAGE.value -> R.layout.compose_image_item
            else -> {
                // Any other value, for example 2, gets the loading layout.
                return R.layout.loading_item
            }
        }
    }

    inner class ViewHolder(val view: View) :
        BaseViewTypeHolder<ComposePostViewType, ComposePostActionView>(view) {
        /**
         * Nullable binding: when bind yields null, onBind leaves the view untouched.
         */
        private val viewBinding: ComposeImageItemBinding? = DataBindingUtil.bind(itemView.rootView)

        override fun onBind(item: ComposePostViewType, callback: (ComposePostActionView) -> Unit) {
            if (item is ComposeGalleryVo) {
                viewBinding?.let { binding ->
                    binding.imageGallery = item
                    val imageSwitcher = binding.imageView5
                    // Setting a factory makes the switcher create and add two child views, so
                    // children left from an earlier bind of this recycled holder are removed
                    // first.
                    imageSwitcher.removeAllViews()
                    imageSwitcher.setLayerType(View.LAYER_TYPE_SOFTWARE, null)
                    imageSwitcher.setFactory {
                        val imageView = ImageView(binding.root.context)
                        imageView.scaleType = ImageView.ScaleType.FIT_XY
                        return@setFactory imageView
                    }
                    Glide.with(binding.root.context)
                        .load(item.uri)
                        .into(imageSwitcher.currentView as ImageView)
                    binding.removeItemGallery.setOnClickListener {
                        // The position is read when the click happens, not at bind time, so it
                        // follows the holder's current place in the list.
                        callback(ComposePostActionView.RemoveItem(bindingAdapterPosition))
                    }
                }
            }
        }
    }

    inner class AddItemViewHolder(val view: View) :
        BaseViewTypeHolder<ComposePostViewType, ComposePostActionView>(view) {
        private val viewBinding: ComposeImageAddItemBinding =
            ComposeImageAddItemBinding.bind(itemView.rootView)

        override fun onBind(item: ComposePostViewType, callback: (ComposePostActionView) -> Unit) {
            // The whole add tile is clickable, and the bound item is not read.
            viewBinding.root.setOnClickListener {
                callback(ComposePostActionView.AddItem)
            }
        }
    }
}
