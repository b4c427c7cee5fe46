// Stand-in for the bottom drawer's fade action (sample code missing from the project): fades a view as the drawer slides.
package com.materialstudies.reply.ui.nav

import android.view.View
import lorvano.threaddit.presentationlayer.feature.main.ui.nav.OnSlideAction

/** Shown when the drawer is open (slideOffset 0 and above), gone when hidden (-1); reverse swaps the two. */
class AlphaSlideAction(private val view: View, private val reverse: Boolean) : OnSlideAction {
    override fun onSlide(sheet: View, slideOffset: Float) {
        val alpha = (slideOffset + 1f).coerceIn(0f, 1f)
        view.alpha = if (reverse) 1f - alpha else alpha
    }
}
