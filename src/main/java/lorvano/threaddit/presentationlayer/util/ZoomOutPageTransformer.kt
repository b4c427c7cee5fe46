/*
 * Shifts each page against its ViewPager2 position by the sum of two dimension resources and
 * shrinks it vertically with distance from the current page.
 */
package lorvano.threaddit.presentationlayer.util

import lorvano.threaddit.presentationlayer.R
import android.view.View
import androidx.viewpager2.widget.ViewPager2
import kotlin.math.abs

class ZoomOutPageTransformer : ViewPager2.PageTransformer {
    override fun transformPage(view: View, position: Float) {
        val translationX = (-(view.context.resources.getDimension(R.dimen.viewpager_next_item_visible)
                + view.context.resources.getDimension(R.dimen.viewpager_current_item_horizontal_margin)) * position)
        view.translationX = translationX

        // Position 0 keeps full height, and position ±1 gives 0.75.
        view.scaleY = 1 - 0.25f * abs(position)
    }

}
