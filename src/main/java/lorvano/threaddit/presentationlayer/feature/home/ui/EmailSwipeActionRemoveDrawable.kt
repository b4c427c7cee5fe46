/*
 * Draws a swipe-action background: a filled circle grows out from an icon near the left edge until
 * it covers the bounds, while the icon briefly enlarges and changes tint. onBoundsChange
 * recomputes the circle centre and its full radius. The activated state drives an animator that
 * moves progress between 0 and 1. Each change of progress invalidates the drawable, so draw scales
 * the circle and icon from it. progress is the value shared between state handling and drawing.
 */
package lorvano.threaddit.presentationlayer.feature.home.ui

import lorvano.threaddit.presentationlayer.R
import lorvano.threaddit.presentationlayer.util.lerp
import lorvano.threaddit.presentationlayer.util.lerpArgb
import lorvano.threaddit.presentationlayer.util.themeColor
import lorvano.threaddit.presentationlayer.util.themeInterpolator

import android.animation.ValueAnimator
import android.content.Context
import android.graphics.Canvas
import android.graphics.ColorFilter
import android.graphics.Paint
import android.graphics.PixelFormat
import android.graphics.Rect
import android.graphics.RectF
import android.graphics.drawable.Drawable

import androidx.appcompat.content.res.AppCompatResources

import kotlin.math.PI
import kotlin.math.abs
import kotlin.math.hypot
import kotlin.math.sin

class EmailSwipeActionRemoveDrawable(context: Context) : Drawable() {

    /**
     * The value is clamped to 0..1, and a redraw is requested only when the clamped value differs,
     * so repeated frames with the same value cause no extra invalidation.
     */
    private var progress = 0f
        set(value) {
            val fraction = value.coerceIn(0f, 1f)
            if (fraction != field) {
                field = fraction
                callback?.invalidateDrawable(this)
            }
        }
    private var progressAnim: ValueAnimator? = null

    private val circlePaint = Paint(Paint.ANTI_ALIAS_FLAG).apply {
        color = context.themeColor(R.attr.colorSecondary)
        style = Paint.Style.FILL
    }
    private val circleRemovePaint = Paint(Paint.ANTI_ALIAS_FLAG).apply {
        color = context.themeColor(R.attr.colorSecondary)
        style = Paint.Style.FILL
    }

    private val circle = RectF()
    private var cx = 0.0f
    private var cr = 0.0f


    private val removeSwipe = RectF()

    private val icon = AppCompatResources.getDrawable(context, R.drawable.ic_link_24)!!
    private val iconMargin = context.resources.getDimension(R.dimen.grid_4)
    private val iconIntrinsicWidth = icon.intrinsicWidth
    private val iconIntrinsicHeight = icon.intrinsicHeight
    private val iconTint = context.themeColor(R.attr.colorOnBackground)
    private val iconTintActive = context.themeColor(R.attr.colorOnSecondary)
    private val iconMaxScaleAddition = .5f

    private val dur = context.resources.getInteger(R.integer.reply_motion_duration_medium)
    private val interp = context.themeInterpolator(R.attr.motionInterpolatorPersistent)


    override fun onBoundsChange(bounds: Rect?) {
        bounds ?: return
        update()
    }


    private fun update() {
        circle.set(bounds.left.toFloat(), bounds.top.toFloat(), bounds.right.toFloat(), bounds.bottom.toFloat())

        // Circle centre sits inside the left edge, e.g. left 0, margin 16, icon 24 wide gives
        // 0 + 16 + 12 = 28.
        val extremeX = circle.left + iconMargin + iconIntrinsicWidth / 2f

        // a is the horizontal distance from the circle centre to the right edge, the side of the
        // bounds furthest from it.
        val a = circle.right - extremeX
        cx = extremeX

        // With left 0, right 100, margin 16, icon 24 and height 40: a = 72, radius = hypot(72, 20) ≈ 74.7,
        // reaching the furthest corner.
        cr = hypot(a.toDouble(), (circle.height() / 2f).toDouble()).toFloat()


        callback?.invalidateDrawable(this)
    }

    /**
     * Animates from the current progress rather than from 0 or 1, so a reversal mid-animation
     * continues from where it is. The previous animator is cancelled first so that two animators
     * never write progress at once. Duration scales with the distance left, e.g. 0.4 to 1 with a
     * 300 ms duration takes 180 ms. Returns true only when the target differs from the current
     * progress.
     */
    override fun onStateChange(state: IntArray?): Boolean {
        val f1 = progress
        val f2 = if (state?.contains(android.R.attr.state_activated) == true) 1f else 0f

        progressAnim?.cancel()
        progressAnim = ValueAnimator.ofFloat(f1, f2).apply {
            addUpdateListener { progress = it.animatedValue as Float }
            interpolator = interp
            duration = (abs(f2 - f1) * dur).toLong()
            start()
        }
        return f2 != f1
    }

    override fun draw(canvas: Canvas) {
        // At progress 1 the radius equals cr, so the circle reaches every corner of the bounds.
        canvas.drawCircle(cx, circle.centerY(), cr * progress, circlePaint)

        // The sine term is multiplied by 0.5 and its negative values are clipped by coerceIn, so
        // the icon scale stays between 1 and 1.5.
        val iconPopInterpolation: Double = 1 + (sin(lerp(0f, PI.toFloat(), progress).toDouble()) * iconMaxScaleAddition).coerceIn(
            0.0,
            1.0
        )

        // The icon bounds are recomputed on every frame around (cx, centerY), so the scaled icon
        // stays centred on the circle.
        icon.setBounds(
            (cx - iconIntrinsicWidth / 2f * iconPopInterpolation).toInt(),
            (circle.centerY() - iconIntrinsicHeight / 2f * iconPopInterpolation).toInt(),
            (cx + iconIntrinsicWidth / 2f * iconPopInterpolation).toInt(),
            (circle.centerY() + iconIntrinsicHeight / 2f * iconPopInterpolation).toInt()
        )
        icon.setTint(lerpArgb(iconTint, iconTintActive, 0f, 0.15f, progress))
        icon.draw(canvas)
    }

    override fun setAlpha(alpha: Int) {
        circlePaint.alpha = alpha
    }

    override fun setColorFilter(filter: ColorFilter?) {
        circlePaint.colorFilter = filter
    }

    @Suppress("OVERRIDE_DEPRECATION")
    override fun getOpacity(): Int = PixelFormat.TRANSLUCENT

    /**
     * Reports the drawable as stateful, so its view passes state changes, including activated, to
     * onStateChange.
     */
    override fun isStateful() = true
}
