package lorvano.threaddit.presentationlayer.feature.main.ui.nav

import lorvano.threaddit.presentationlayer.util.lerp

import android.view.View

import com.google.android.material.bottomsheet.BottomSheetBehavior
import com.google.android.material.floatingactionbutton.FloatingActionButton

/**
 * Follows the drawer as it slides: slideOffset is -1 when hidden, 0 when half open and 1 when open.
 */
interface OnSlideAction {
    fun onSlide(sheet: View, slideOffset: Float)
}

/**
 * Told each BottomSheetBehavior state the drawer passes through.
 */
interface OnStateChangedAction {
    fun onStateChanged(sheet: View, newState: Int)
}

/**
 * Follows the drawer's front layer as it slides away from the account list: 0 closed, 1 open.
 */
interface OnSandwichSlideAction {
    fun onSlide(slideOffset: Float)
}

/**
 * Shows the FAB while the drawer is hidden and hides it otherwise.
 */
class ShowHideFabStateAction(private val fab: FloatingActionButton) : OnStateChangedAction {
    override fun onStateChanged(sheet: View, newState: Int) {
        if (newState == BottomSheetBehavior.STATE_HIDDEN) fab.show() else fab.hide()
    }
}

/**
 * Calls changeMenu with true when the drawer leaves the hidden state and with false when it
 * returns to it.
 */
class ChangeSettingsMenuStateAction(private val changeMenu: (Boolean) -> Unit) : OnStateChangedAction {
    private var settingsMenuShown = false

    override fun onStateChanged(sheet: View, newState: Int) {
        val show = newState != BottomSheetBehavior.STATE_HIDDEN
        if (show != settingsMenuShown) {
            settingsMenuShown = show
            changeMenu(show)
        }
    }
}

/**
 * Turns the view half a turn back, counter-clockwise, as the account list opens.
 */
class HalfCounterClockwiseRotateSlideAction(private val view: View) : OnSandwichSlideAction {
    override fun onSlide(slideOffset: Float) {
        view.rotation = lerp(180F, 0F, slideOffset)
    }
}
