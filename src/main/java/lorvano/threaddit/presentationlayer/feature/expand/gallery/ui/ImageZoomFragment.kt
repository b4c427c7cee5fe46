/*
 * Shows one zoomable gallery image and turns its touches into gallery events passed out through
 * fragmentCallback. newInstance stores the image URL in the arguments, and onCreateView gives it
 * to the data-binding layout before it wires up touch handling. A single tap toggles the toolbar
 * after a short delay. Drags and multi-finger gestures send RequestDisallowInterceptTouchEvent
 * with a flag for the receiver. onMove hides the toolbar once the zoom leaves the range around 1
 * and shows it again when the zoom comes back.
 */
package lorvano.threaddit.presentationlayer.feature.expand.gallery.ui

import lorvano.threaddit.presentationlayer.R
import lorvano.threaddit.presentationlayer.databinding.FragmentExpandImageItemGalleryBinding
import lorvano.threaddit.presentationlayer.feature.expand.gallery.state.CallbackGalleryState
import android.os.Bundle
import android.os.Handler
import android.os.Looper
import android.view.GestureDetector
import android.view.LayoutInflater
import android.view.MotionEvent
import android.view.View
import android.view.ViewGroup
import androidx.core.view.ViewCompat
import androidx.fragment.app.Fragment
import com.google.android.material.transition.MaterialSharedAxis
import com.ortiz.touchview.TouchImageView

class ImageZoomFragment : Fragment(), TouchImageView.OnTouchImageViewListener {

    companion object {
        private const val KEY_IMAGE_URL = "ARG:IMAGE_UR"

        /**
         * The URL travels in the arguments so onCreateView can read it back, and a missing value
         * becomes an empty string there.
         */
        fun newInstance(imageUrl: String) =
            ImageZoomFragment().apply {
                arguments = Bundle().apply {
                    putString(KEY_IMAGE_URL, imageUrl)
                }
            }
    }

    @Suppress("PropertyName")
    var fragmentCallback: ((CallbackGalleryState) -> Unit)? = null
    private lateinit var binding: FragmentExpandImageItemGalleryBinding
    /**
     * Zoom seen at the previous onMove call. It starts at 1.0f, so an image that has not been
     * zoomed reports nothing.
     */
    private var lastZoomPosition = 1.0f
    /**
     * Main-thread handler that holds the delayed toolbar toggle, so a later touch can cancel it.
     */
    private val handler = Handler(Looper.getMainLooper())

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        enterTransition =
            MaterialSharedAxis(MaterialSharedAxis.Z, true).apply {
                duration = resources.getInteger(R.integer.reply_motion_duration_large).toLong()
            }

        returnTransition =
            MaterialSharedAxis(MaterialSharedAxis.Z, false).apply {
                duration = resources.getInteger(R.integer.reply_motion_duration_large).toLong()
            }
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?,
    ): View {
        binding = FragmentExpandImageItemGalleryBinding.inflate(layoutInflater)
        binding.galleryImageUrl = arguments?.getString(KEY_IMAGE_URL) ?: ""
        binding.lifecycleOwner = this
        binding.executePendingBindings()

        val tapListener =
            GestureDetector(
                requireContext(),
                object : GestureDetector.SimpleOnGestureListener() {
                    // Returning true makes the detector report the single tap
                    // from onTouchEvent.
                    override fun onSingleTapUp(motionEvent: MotionEvent?): Boolean {
                        return true
                    }
                },
            )

        binding.imageZoom.setOnTouchListener(
            object : View.OnTouchListener {
                override fun onTouch(v: View?, event: MotionEvent): Boolean {
                    // Cancelling here means that a touch starting within 100 ms of a tap, such as
                    // the second tap of a double tap, drops the pending toolbar toggle.
                    handler.removeCallbacksAndMessages(null)
                    val image = binding.imageZoom
                    // check for single tap
                    if (tapListener.onTouchEvent(event)) {
                        handler.postDelayed({
                            fragmentCallback?.invoke(CallbackGalleryState.SwitchToolbar)
                        }, 100)

                        return true
                    }
                    if (!image.isZoomEnabled) {
                        return false
                    }

                    // multi-touch, or the image can still scroll both ways
                    if (event.pointerCount >= 2 ||
                        (v!!.canScrollHorizontally(1) && ViewCompat.canScrollHorizontally(v, -1))
                    ) {
                        val action = event.action
                        // Down and move send false and leave the event unconsumed. Up sends
                        // isZoomEnabled, which is true here because of the check above, and
                        // consumes the event. Any other action, such as cancel, is left
                        // unconsumed.
                        if (action == MotionEvent.ACTION_DOWN || action == MotionEvent.ACTION_MOVE) {
                            fragmentCallback?.invoke(
                                CallbackGalleryState.RequestDisallowInterceptTouchEvent(
                                    false,
                                ),
                            )
                            return false
                        } else if (action == MotionEvent.ACTION_UP) {
                            fragmentCallback?.invoke(
                                CallbackGalleryState.RequestDisallowInterceptTouchEvent(
                                    image.isZoomEnabled,
                                ),
                            )
                            return true
                        }
                        return false
                    }
                    // Single-finger touches that cannot scroll both ways are consumed without any
                    // callback.
                    return true
                }
            },
        )

        return binding.root
    }

    /**
     * Reports only when the zoom has changed since the last call. A move from 1.0 to 2.5 sends
     * IsToolbarHide(true), a later move back to 1.05 sends IsToolbarHide(false), and further moves
     * that stay at 1.05 send nothing.
     */
    override fun onMove() {
        if (lastZoomPosition != binding.imageZoom.currentZoom) {
            if (binding.imageZoom.currentZoom > 0.9f &&
                binding.imageZoom.currentZoom < 1.1f
            ) {
                fragmentCallback?.invoke(CallbackGalleryState.IsToolbarHide(false))
            } else {
                fragmentCallback?.invoke(CallbackGalleryState.IsToolbarHide(true))
            }
        }
        lastZoomPosition = binding.imageZoom.currentZoom
    }
}
