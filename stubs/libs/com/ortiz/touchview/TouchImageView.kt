// Stand-in for the TouchImageView library (not served by any registry): an ImageView with pinch zoom, pan and double-tap zoom.
package com.ortiz.touchview

import android.annotation.SuppressLint
import android.content.Context
import android.graphics.Matrix
import android.graphics.RectF
import android.graphics.drawable.Drawable
import android.util.AttributeSet
import android.view.GestureDetector
import android.view.MotionEvent
import android.view.ScaleGestureDetector
import android.widget.ImageView

class TouchImageView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyle: Int = 0
) : ImageView(context, attrs, defStyle) {

    fun interface OnTouchImageViewListener {
        fun onMove()
    }

    /** Zoom relative to the fitted image: 1 is unzoomed. */
    var currentZoom = 1f
        private set

    /** Zoom needs an image with a size. */
    val isZoomEnabled: Boolean
        get() = drawable.let { it != null && it.intrinsicWidth > 0 && it.intrinsicHeight > 0 }

    private val imageMatrixState = Matrix()
    private var moveListener: OnTouchImageViewListener? = null
    private var userTouchListener: OnTouchListener? = null
    // False while ImageView's constructor runs (it may set a drawable before these fields exist).
    private var ready = false

    private val scaleDetector = ScaleGestureDetector(context, object : ScaleGestureDetector.SimpleOnScaleGestureListener() {
        override fun onScale(detector: ScaleGestureDetector): Boolean {
            zoomBy(detector.scaleFactor, detector.focusX, detector.focusY)
            return true
        }
    })

    private val gestureDetector = GestureDetector(context, object : GestureDetector.SimpleOnGestureListener() {
        override fun onDown(e: MotionEvent) = true

        override fun onSingleTapConfirmed(e: MotionEvent): Boolean = performClick()

        override fun onDoubleTap(e: MotionEvent): Boolean {
            // Double tap zooms to 2.5 and zoom stops at 4 here. By default the library allows zoom
            // up to 3 and double-taps straight to that maximum.
            zoomBy((if (currentZoom > MIN_ZOOM) MIN_ZOOM else DOUBLE_TAP_ZOOM) / currentZoom, e.x, e.y)
            return true
        }

        // Panning follows the finger only. Unlike the library, there is no fling that carries on
        // after the finger lifts.
        override fun onScroll(e1: MotionEvent?, e2: MotionEvent, distanceX: Float, distanceY: Float): Boolean {
            if (scaleDetector.isInProgress || currentZoom <= MIN_ZOOM) return false
            imageMatrixState.postTranslate(-distanceX, -distanceY)
            applyMatrix()
            return true
        }
    })

    init {
        scaleType = ScaleType.MATRIX
        super.setOnTouchListener { v, event ->
            if (isZoomEnabled) {
                scaleDetector.onTouchEvent(event)
                gestureDetector.onTouchEvent(event)
            }
            (userTouchListener?.onTouch(v, event) ?: false) || isZoomEnabled
        }
        ready = true
        fitImage()
    }

    fun setOnTouchImageViewListener(listener: OnTouchImageViewListener) {
        moveListener = listener
    }

    /** The listener runs after the zoom and pan handling; it doesn't replace it. */
    override fun setOnTouchListener(l: OnTouchListener?) {
        userTouchListener = l
    }

    override fun setImageDrawable(drawable: Drawable?) {
        super.setImageDrawable(drawable)
        if (ready) fitImage()
    }

    override fun onSizeChanged(w: Int, h: Int, oldw: Int, oldh: Int) {
        super.onSizeChanged(w, h, oldw, oldh)
        fitImage()
    }

    override fun canScrollHorizontally(direction: Int): Boolean {
        val rect = imageRect() ?: return false
        return if (direction < 0) rect.left < -EDGE else rect.right > width + EDGE
    }

    /** Centres the whole image in the view, at zoom 1. */
    private fun fitImage() {
        currentZoom = MIN_ZOOM
        imageMatrixState.reset()
        val d = drawable
        if (isZoomEnabled && width > 0 && height > 0) {
            val scale = minOf(width.toFloat() / d.intrinsicWidth, height.toFloat() / d.intrinsicHeight)
            imageMatrixState.setScale(scale, scale)
            imageMatrixState.postTranslate((width - d.intrinsicWidth * scale) / 2, (height - d.intrinsicHeight * scale) / 2)
        }
        imageMatrix = imageMatrixState
    }

    private fun zoomBy(factor: Float, focusX: Float, focusY: Float) {
        val zoom = (currentZoom * factor).coerceIn(MIN_ZOOM, MAX_ZOOM)
        val f = zoom / currentZoom
        currentZoom = zoom
        imageMatrixState.postScale(f, f, focusX, focusY)
        applyMatrix()
    }

    /** Keeps the image over the view (centred on an axis where it is smaller), then shows it and reports the move. */
    private fun applyMatrix() {
        val rect = imageRect() ?: return
        val dx = when {
            rect.width() <= width -> width / 2f - rect.centerX()
            rect.left > 0 -> -rect.left
            rect.right < width -> width - rect.right
            else -> 0f
        }
        val dy = when {
            rect.height() <= height -> height / 2f - rect.centerY()
            rect.top > 0 -> -rect.top
            rect.bottom < height -> height - rect.bottom
            else -> 0f
        }
        imageMatrixState.postTranslate(dx, dy)
        imageMatrix = imageMatrixState
        moveListener?.onMove()
    }

    private fun imageRect(): RectF? {
        val d = drawable ?: return null
        return RectF(0f, 0f, d.intrinsicWidth.toFloat(), d.intrinsicHeight.toFloat()).also { imageMatrixState.mapRect(it) }
    }

    private companion object {
        const val MIN_ZOOM = 1f
        const val MAX_ZOOM = 4f
        const val DOUBLE_TAP_ZOOM = 2.5f
        const val EDGE = 0.5f
    }
}
