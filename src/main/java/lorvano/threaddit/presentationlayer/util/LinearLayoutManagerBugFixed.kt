package lorvano.threaddit.presentationlayer.util

import android.content.Context

import androidx.recyclerview.widget.LinearLayoutManager

/**
 * Turns off predictive item animations, which throw "Inconsistency detected" when the adapter's
 * data changes while a layout pass is pending.
 */
class LinearLayoutManagerBugFixed(context: Context) : LinearLayoutManager(context) {
    override fun supportsPredictiveItemAnimations(): Boolean = false
}
