/*
 * Extension and helper functions for Android views. They cover text styling, RecyclerView
 * scrolling and layout setup, pausing or stopping video in list rows, a themed bottom-sheet
 * background, keyboard and display queries, and thread pop-up and report dialogs. The column count
 * comes from getColumnsByOrientationAndSize, which getLayoutManager turns into a linear or
 * staggered-grid manager. betterSmoothScrollToPosition jumps near the target and then posts a
 * smooth scroll. reportMotivesDialog and showRules share the same rule list and inflater, so the
 * report dialog's Rules button can open the rules dialog on top of it.
 */
package lorvano.threaddit.presentationlayer.util

import lorvano.threaddit.presentationlayer.R
import lorvano.threaddit.presentationlayer.databinding.LinearViewContainerBinding
import lorvano.threaddit.presentationlayer.databinding.RulesItemBinding
import lorvano.threaddit.presentationlayer.domain.ColumnTypeView
import lorvano.threaddit.presentationlayer.domain.ReportVo
import lorvano.threaddit.presentationlayer.domain.RuleVo
import lorvano.threaddit.presentationlayer.domain.ThreadDataVo
import lorvano.threaddit.presentationlayer.feature.base.adapter.ThreadActionView
import lorvano.threaddit.presentationlayer.feature.base.adapter.ThreadAdapter
import android.app.Activity
import android.content.Context
import android.content.res.ColorStateList
import android.content.res.Configuration
import android.os.Build
import android.util.DisplayMetrics
import android.util.Log
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.inputmethod.InputMethodManager
import android.widget.TextView
import androidx.annotation.StyleRes
import androidx.appcompat.app.AppCompatActivity
import androidx.appcompat.view.menu.MenuBuilder
import androidx.appcompat.widget.PopupMenu
import androidx.recyclerview.widget.DividerItemDecoration
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import androidx.recyclerview.widget.StaggeredGridLayoutManager
import com.google.android.material.dialog.MaterialAlertDialogBuilder
import com.google.android.material.shape.MaterialShapeDrawable

fun TextView.setTextAppearanceCompat(context: Context, @StyleRes resId: Int) {
    // Before API 28 only the deprecated overload that takes a Context exists, so the branch picks
    // whichever one the running platform provides.
    if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.P) {
        this.setTextAppearance(resId)
    } else {
        @Suppress("DEPRECATION") this.setTextAppearance(context, resId)
    }
}

fun RecyclerView.betterSmoothScrollToPosition(targetItem: Int) {
    // Layout managers other than linear or staggered grid fall through the when, so the call does
    // nothing for them.
    layoutManager?.let {
        when (it) {
            is LinearLayoutManager -> {
                val topItem: Int = it.findFirstVisibleItemPosition()
                goToPositionRecyclerview(this, it, targetItem, topItem)
            }
            is StaggeredGridLayoutManager -> {
                // With a null array the manager allocates a new one; index 0 is the first visible
                // position of the first span.
                val topItem: Int = it.findFirstVisibleItemPositions(null)[0]
                goToPositionRecyclerview(this, it, targetItem, topItem)
            }
        }

    }
}

private fun goToPositionRecyclerview(
    recyclerview: RecyclerView,
    layoutManager: RecyclerView.LayoutManager,
    targetItem: Int,
    topItem: Int
) {
    // A positive distance means the target lies above the current top item.
    val distanceInItems = topItem - targetItem

    val limit = 5
    // This caps the smooth scroll at about limit items. With topItem 20 and target 3, the distance
    // is 17, so the list jumps to 8 and then animates the last 5 items. Within 5 items, it stays
    // at topItem and only animates.
    val betterPositionTopRecyclerView = when {
        distanceInItems > limit -> {
            targetItem + limit
        }
        distanceInItems < -limit -> {
            targetItem - limit
        }
        else -> {
            topItem
        }
    }

    if (betterPositionTopRecyclerView != topItem) {
        layoutManager.scrollToPosition(betterPositionTopRecyclerView)
    }

    // Posting lets the instant jump be laid out before the smooth scroll starts from the new
    // position.
    recyclerview.post {
        recyclerview.smoothScrollToPosition(targetItem)
    }
}

fun foregroundShapeDrawable(context: Context): MaterialShapeDrawable {
    val shapeDrawable = MaterialShapeDrawable(
        context,
        /* attrs= */ null,
        R.attr.bottomSheetStyle,
        /* defStyleRes= */ 0
    )
    // The fill comes from the theme's primary surface color, so the drawable follows the current
    // theme.
    shapeDrawable.fillColor =
        ColorStateList.valueOf(
            context.themeColor(R.attr.colorPrimarySurface)
        )
    shapeDrawable.elevation = context.resources.getDimension(R.dimen.plane_16)
    // Shadows are never drawn in compatibility mode. The elevation only feeds the overlay that
    // initializeElevationOverlay sets up from the theme.
    shapeDrawable.shadowCompatibilityMode =
        MaterialShapeDrawable.SHADOW_COMPAT_MODE_NEVER
    shapeDrawable.initializeElevationOverlay(context)
    // Give this drawable its own copy of the shape appearance model.
    shapeDrawable.shapeAppearanceModel = shapeDrawable.shapeAppearanceModel.toBuilder().build()
    return shapeDrawable
}

/**
 * Extension function to simplify hiding the keyboard
 */
fun Activity.hideSoftKeyboard() {
    val imm = getSystemService(AppCompatActivity.INPUT_METHOD_SERVICE) as InputMethodManager
    // If no view has focus, the token passed is null.
    imm.hideSoftInputFromWindow(currentFocus?.windowToken, 0)
}

fun Activity.getMetrics(): DisplayMetrics {
    val metrics = DisplayMetrics()
    if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.R) {
        // If display is null, the returned metrics keep their default values. The two branches use
        // getRealMetrics and getMetrics respectively, so their results can differ.
        display?.apply {
            getRealMetrics(metrics)
        }
    } else {
        @Suppress("DEPRECATION") windowManager.defaultDisplay.getMetrics(metrics)
    }
    return metrics
}

fun ViewGroup.LayoutParams.toFullSpan(itemView: View) {
    // Existing staggered params are changed in place.
    if (this is StaggeredGridLayoutManager.LayoutParams) {
        this.isFullSpan = true
    } else {
        // For any other params type, the view gets new full-span params that match the parent's
        // width and wrap their content. The receiver's own sizes are not carried over.
        itemView.layoutParams =
            StaggeredGridLayoutManager.LayoutParams(
                ViewGroup.LayoutParams.MATCH_PARENT,
                ViewGroup.LayoutParams.WRAP_CONTENT,
            ).also {
                it.isFullSpan = true
            }
    }
}

fun Context.sizeDisplay(): Int {
    // Only the screen-size bits of screenLayout are kept, so the result can be compared with the
    // SCREENLAYOUT_SIZE_* constants.
    return this.resources.configuration.screenLayout and Configuration.SCREENLAYOUT_SIZE_MASK
}

fun RecyclerView.firstViewHolderVisible(): Int {
    // Returns -1 for any other layout manager, or when there is none. For a staggered grid it
    // returns the first span's entry.
    return when (val layoutManager = this.layoutManager) {
        is LinearLayoutManager -> layoutManager.findFirstVisibleItemPosition()
        is StaggeredGridLayoutManager -> layoutManager.findFirstVisibleItemPositions(
            IntArray(
                layoutManager.spanCount
            )
        ).first()
        else -> -1
    }
}

fun View.popUpOptionsThread(
    callback: (ThreadActionView) -> Unit,
    threadDataVo: ThreadDataVo,
    bindingAdapterPosition: Int,
    selfOptions: Boolean,
) {
    val popup = PopupMenu(this.context, this)
    // The self menu resource is used for the user's own threads; every other thread gets the
    // regular menu.
    if (selfOptions) {
        popup.menuInflater.inflate(
            R.menu.thread_discussion_menu_self,
            popup.menu
        )
    } else {
        popup.menuInflater.inflate(
            R.menu.thread_discussion_menu,
            popup.menu
        )
    }
    (popup.menu as? MenuBuilder)?.setOptionalIconsVisible(true)
    // The listener always reports the click as handled. Menu items other than the two IDs below
    // fire no callback.
    popup.setOnMenuItemClickListener {
        when (it.itemId) {
            R.id.discussion_remove_reply -> {
                callback(
                    ThreadActionView.RemoveThread(
                        threadDataVo.name,
                        bindingAdapterPosition
                    )
                )
            }
            R.id.discussion_report -> {
                callback(
                    ThreadActionView.ReportThread(
                        threadDataVo.name,
                        threadDataVo.subreddit,
                        bindingAdapterPosition
                    )
                )
            }
        }
        true
    }
    popup.show()
}

fun RecyclerView.pauseStopVideo(isPause: Boolean) {
    // Only children that are currently attached are visited. Off-screen rows are not paused or
    // stopped here.
    for (i in 0 until childCount) {
        val viewHolder = this.getChildAt(i)
        if (this.adapter is ThreadAdapter) {
            if (isPause) {
                (this.adapter as ThreadAdapter).pausePlayerPosition(getChildViewHolder(viewHolder))
            } else {
                (this.adapter as ThreadAdapter).stopPlayerPosition(getChildViewHolder(viewHolder))
            }
        } else {
            // The log is written once for each child, not once per call.
            Log.d("pauseStopVideo", "ThreadAdapter not found!! ")
        }
    }
}

fun RecyclerView.configScroll(
    newLayoutManager: RecyclerView.LayoutManager,
    exoListener: ExoPlayerScrollListener
) {
    this.layoutManager = newLayoutManager
    // Clearing first ensures exoListener is the only scroll listener after repeated calls.
    this.clearOnScrollListeners()
    this.addOnScrollListener(exoListener)
    invalidateItemDecorations()
    if (itemDecorationCount == 0) {
        val dividerItemDecoration = DividerItemDecoration(
            rootView.context,
            LinearLayoutManager.VERTICAL
        )
        // The margin decoration is added only for a staggered grid, and only if the RecyclerView
        // has no decorations yet.
        if (this.layoutManager is StaggeredGridLayoutManager) {
            addItemDecoration(MarginItemDecoration(resources.getDimensionPixelSize(R.dimen.grid_0_25)))
        }
    }
}

fun ColumnTypeView.getLayoutManager(
    context: Context,
    columnTypeView: ColumnTypeView
): RecyclerView.LayoutManager {
    // The column count comes from the columnTypeView parameter, while the layout type is chosen
    // from the receiver.
    val columns = getColumnsByOrientationAndSize(context, columnTypeView)
    return when (this) {
        ColumnTypeView.DOUBLE_CARD -> if (columns == 1) {
            LinearLayoutManager(context)
        } else {
            StaggeredGridLayoutManager(
                columns,
                StaggeredGridLayoutManager.VERTICAL
            )
        }

        // These types differ from DOUBLE_CARD only in that the grid turns off gap handling, so
        // items are not moved between spans to fill gaps.
        ColumnTypeView.CARDVIEW, ColumnTypeView.SIMPLE -> if (columns == 1) {
            LinearLayoutManager(context)
        } else {
            StaggeredGridLayoutManager(
                columns,
                StaggeredGridLayoutManager.VERTICAL
            ).apply {
                gapStrategy = StaggeredGridLayoutManager.GAP_HANDLING_NONE
            }

        }


    }
}

fun reportMotivesDialog(
    layoutInflater: LayoutInflater,
    listRules: List<RuleVo>?,
    name: String?,
    reportState: (DialogState) -> Unit
) {
    val context = layoutInflater.context
    // If listRules is null, ss is null and the dialog shows no choices.
    val ss = listRules?.map { it.shortName }?.toTypedArray()
    var idPosition = -1
    MaterialAlertDialogBuilder(context)
        .setTitle(context.getString(R.string.why_report))
        .setNegativeButton(android.R.string.cancel, null)
        .setNeutralButton(context.getText(R.string.rules)) { _, _ ->
            showRules(layoutInflater, listRules)
        }
        .setPositiveButton(android.R.string.ok) { _, _ ->
            try {
                // If nothing was chosen, idPosition stays -1 and get throws, so the catch skips
                // the report. If ss is null, a report with a null rule is sent.
                val rule = ss?.get(idPosition)?.toString()
                reportState(DialogState.SendReport(ReportVo(rule, name)))
            } catch (e: Exception) {
            }
        }
        // Single-choice items (initialized with checked item)
        .setSingleChoiceItems(ss, idPosition) { _, which ->
            idPosition = which
        }
        .show()
}

fun showRules(layoutInflater: LayoutInflater, listRules: List<RuleVo>?) {
    val context = layoutInflater.context
    // One row per rule is inflated and bound through its rule variable into the container. A null
    // list gives an empty dialog.
    val containerRules = LinearViewContainerBinding.inflate(layoutInflater)
    listRules?.forEach { vo ->
        val rule = RulesItemBinding.inflate(layoutInflater)
        rule.rule = vo
        containerRules.container.addView(rule.root)
    }
    // The dialog is not cancelable, so only the OK button closes it.
    MaterialAlertDialogBuilder(context)
        .setCancelable(false)
        .setTitle(context.getString(R.string.rules))
        .setView(containerRules.root)
        .setPositiveButton(android.R.string.ok, null)
        .show()
}

private fun getColumnsByOrientationAndSize(
    context: Context,
    columnTypeView: ColumnTypeView
): Int {
    // In landscape every type gets two columns. In portrait, DOUBLE_CARD gets 2, CARDVIEW gets 1,
    // and SIMPLE gets 1, or 2 on a large screen.
    return if (context.resources.configuration.orientation == Configuration.ORIENTATION_PORTRAIT) {
        when (columnTypeView) {
            ColumnTypeView.DOUBLE_CARD -> 2
            ColumnTypeView.SIMPLE -> get2ColumnStaggeredPortrait(context)
            ColumnTypeView.CARDVIEW -> 1
        }
    } else {
        2
    }
}

private fun get2ColumnStaggeredPortrait(context: Context): Int =
    1 + extraHorizontalColumn(
        context
    )

private fun extraHorizontalColumn(
    context: Context
) = (if (context.sizeDisplay() == Configuration.SCREENLAYOUT_SIZE_LARGE) {
    1
} else {
    0
})
