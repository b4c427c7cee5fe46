// Stand-in for the TextDrawable library (not served by any registry): a filled round or round-rect shape with centred text.
package com.amulyakhare.textdrawable

import android.graphics.Canvas
import android.graphics.Color
import android.graphics.ColorFilter
import android.graphics.Paint
import android.graphics.PixelFormat
import android.graphics.RectF
import android.graphics.Typeface
import android.graphics.drawable.Drawable

class TextDrawable private constructor(
    private val text: String,
    color: Int,
    private val round: Boolean,
    private val radius: Float,
    private val width: Int,
    private val height: Int,
    textColor: Int,
    private val fontSize: Int,
    bold: Boolean
) : Drawable() {

    private val shapePaint = Paint(Paint.ANTI_ALIAS_FLAG).apply { this.color = color }
    private val textPaint = Paint(Paint.ANTI_ALIAS_FLAG).apply {
        this.color = textColor
        textAlign = Paint.Align.CENTER
        // Normal text uses the plain sans-serif face and bold text uses the bold face, whereas the
        // library's default font is the light sans-serif face, with bold done as fake bold.
        typeface = Typeface.create(Typeface.SANS_SERIF, if (bold) Typeface.BOLD else Typeface.NORMAL)
    }

    override fun draw(canvas: Canvas) {
        val r = RectF(bounds)
        when {
            round -> canvas.drawOval(r, shapePaint)
            radius > 0 -> canvas.drawRoundRect(r, radius, radius, shapePaint)
            else -> canvas.drawRect(r, shapePaint)
        }
        textPaint.textSize = if (fontSize > 0) fontSize.toFloat() else minOf(r.width(), r.height()) / 2
        canvas.drawText(text, r.centerX(), r.centerY() - (textPaint.descent() + textPaint.ascent()) / 2, textPaint)
    }

    override fun setAlpha(alpha: Int) {
        shapePaint.alpha = alpha
        textPaint.alpha = alpha
    }

    override fun setColorFilter(colorFilter: ColorFilter?) {
        shapePaint.colorFilter = colorFilter
    }

    @Deprecated("Deprecated in Java")
    override fun getOpacity(): Int = PixelFormat.TRANSLUCENT

    override fun getIntrinsicWidth(): Int = width

    override fun getIntrinsicHeight(): Int = height

    /** Config settings stay in place across beginConfig/endConfig rounds. Sizes are px; -1 fills the bounds. */
    class Builder internal constructor() {
        private var width = -1
        private var height = -1
        private var textColor = Color.WHITE
        private var fontSize = -1
        private var bold = false
        private var upperCase = false

        fun beginConfig() = this
        fun endConfig() = this
        fun width(width: Int) = apply { this.width = width }
        fun height(height: Int) = apply { this.height = height }
        fun textColor(color: Int) = apply { textColor = color }
        fun fontSize(size: Int) = apply { fontSize = size }
        fun bold() = apply { bold = true }
        fun toUpperCase() = apply { upperCase = true }

        fun buildRound(text: String, color: Int) = build(text, color, true, 0)

        fun buildRoundRect(text: String, color: Int, radius: Int) = build(text, color, false, radius)

        private fun build(text: String, color: Int, round: Boolean, radius: Int) = TextDrawable(
            if (upperCase) text.uppercase() else text, color, round, radius.toFloat(),
            width, height, textColor, fontSize, bold
        )
    }

    companion object {
        @JvmStatic
        fun builder() = Builder()
    }
}
