package lorvano.threaddit.presentationlayer.util

import android.content.Context
import android.graphics.Color
import android.view.animation.AnimationUtils
import android.view.animation.Interpolator

import androidx.annotation.AttrRes
import androidx.annotation.ColorInt
import androidx.core.content.res.use

/**
 * The color the current theme sets for themeAttrId, or magenta when the theme does not set it.
 */
@ColorInt
fun Context.themeColor(@AttrRes themeAttrId: Int): Int =
    obtainStyledAttributes(intArrayOf(themeAttrId)).use { it.getColor(0, Color.MAGENTA) }

/**
 * The interpolator the current theme names for themeAttrId, or fast-out-slow-in when it names none.
 */
fun Context.themeInterpolator(@AttrRes themeAttrId: Int): Interpolator =
    AnimationUtils.loadInterpolator(
        this,
        obtainStyledAttributes(intArrayOf(themeAttrId)).use {
            it.getResourceId(0, android.R.interpolator.fast_out_slow_in)
        }
    )
