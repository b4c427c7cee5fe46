/*
 * Shows one gallery image in its own fragment. newInstance stores an ImageGalleryVo in the
 * argument bundle, onCreate reads it back, onCreateView inflates the image item layout, and
 * onViewCreated loads the image's source URL into the preview view through bindGlideSrcWeb.
 */
package lorvano.threaddit.presentationlayer.feature.base.view

import lorvano.threaddit.presentationlayer.databinding.ItemThreadThreadImageBinding
import lorvano.threaddit.presentationlayer.domain.ImageGalleryVo
import lorvano.threaddit.presentationlayer.util.bindGlideSrcWeb

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import androidx.fragment.app.Fragment

import kotlin.jvm.JvmStatic

/**
 * Key shared by newInstance and onCreate; both must use it for the stored value to be found.
 */
const val ARG_IMAGE_GALLERY = "arg_image_gallery"

class ImageGalleryFragment : Fragment() {

    /**
     * Stays null when no arguments were set, and the image load then receives null.
     */
    private var imageGalleryVo: ImageGalleryVo? = null
    /**
     * Set in onCreateView; reading it before then throws.
     */
    private lateinit var binding: ItemThreadThreadImageBinding

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        arguments?.let {
            imageGalleryVo = it.getParcelable(ARG_IMAGE_GALLERY)
        }
    }

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        // Inflates with the fragment's own layoutInflater and no parent, so the given container is
        // not used.
        binding = ItemThreadThreadImageBinding.inflate(layoutInflater)
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        // The URL may hold "&amp;", which is turned back into "&" before loading, e.g.
        // "a?x=1&amp;y=2" becomes "a?x=1&y=2". A null anywhere in the chain passes null on.
        binding.threadImagePreviewLink.bindGlideSrcWeb(imageGalleryVo?.variateVo?.sourceVo?.url?.replace("&amp;", "&"))
    }

    companion object {
        @JvmStatic
        fun newInstance(galleryVo: ImageGalleryVo) =
            ImageGalleryFragment().apply {
                // Fragment arguments are kept across recreation, so onCreate can read the value
                // again after a restart.
                arguments = Bundle().apply {
                    putParcelable(ARG_IMAGE_GALLERY, galleryVo)
                }
            }
    }
}
