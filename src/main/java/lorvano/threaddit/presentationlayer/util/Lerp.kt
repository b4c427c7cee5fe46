package lorvano.threaddit.presentationlayer.util

import android.animation.ArgbEvaluator

import androidx.annotation.ColorInt

/**
 * The value fraction of the way from start to end; fraction is not clamped.
 */
fun lerp(start: Float, end: Float, fraction: Float): Float = start + fraction * (end - start)

/**
 * startColor up to startFraction, endColor from endFraction on, and the blend of the two in
 * between.
 */
@ColorInt
fun lerpArgb(
    @ColorInt startColor: Int,
    @ColorInt endColor: Int,
    startFraction: Float,
    endFraction: Float,
    fraction: Float
): Int = when {
    fraction <= startFraction -> startColor
    fraction >= endFraction -> endColor
    else -> ArgbEvaluator().evaluate(
        (fraction - startFraction) / (endFraction - startFraction), startColor, endColor
    ) as Int
}
