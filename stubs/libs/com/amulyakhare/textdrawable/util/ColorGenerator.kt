// Stand-in for the TextDrawable library's colour picker (not served by any registry): a palette with stable per-key colours.
package com.amulyakhare.textdrawable.util

import kotlin.random.Random

class ColorGenerator private constructor(private val colors: List<Int>) {

    /** The same key always gives the same colour; null is a key like any other. */
    fun getColor(key: Any?): Int = colors[Math.floorMod(key.hashCode(), colors.size)]

    val randomColor: Int
        get() = colors[Random.nextInt(colors.size)]

    companion object {
        /** Material Design 300 tones. */
        @JvmField
        val MATERIAL = ColorGenerator(
            listOf(
                0xFFE57373, 0xFFF06292, 0xFFBA68C8, 0xFF9575CD, 0xFF7986CB, 0xFF64B5F6, 0xFF4FC3F7,
                0xFF4DD0E1, 0xFF4DB6AC, 0xFF81C784, 0xFFAED581, 0xFFFFB74D, 0xFFFF8A65, 0xFFA1887F, 0xFF90A4AE
            ).map { it.toInt() }
        )
    }
}
