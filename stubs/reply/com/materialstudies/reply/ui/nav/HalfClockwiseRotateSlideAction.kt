// Stand-in for the bottom drawer's rotate action (sample code missing from the project): turns a view half a turn clockwise as the drawer opens.
package com.materialstudies.reply.ui.nav

import android.view.View
import lorvano.threaddit.presentationlayer.feature.main.ui.nav.OnSlideAction

/** 0° when the drawer is hidden (slideOffset -1), 180° once it is open (0 and above). */
class HalfClockwiseRotateSlideAction(private val view: View) : OnSlideAction {
    override fun onSlide(sheet: View, slideOffset: Float) {
        view.rotation = (slideOffset + 1f).coerceIn(0f, 1f) * 180f
    }
}
