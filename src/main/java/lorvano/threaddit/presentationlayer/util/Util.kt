/*
 * Shared top-level helpers for the presentation layer: RecyclerView add animations and list
 * submission, opening links in a custom tab, inserting markup into a comment EditText, tinting
 * images, checking connectivity and vibrating. Comment formatting starts in commentUtil, which
 * appends the marker for the chosen TextTypeCommand and then moves the cursor back by that
 * command's cursor value. LINK and SIZE instead open an AlertDialog built by getView, and the text
 * is written only when its OK button is pressed. Connectivity and vibration choose between current
 * and deprecated platform APIs by SDK level.
 */
package lorvano.threaddit.presentationlayer.util

import lorvano.threaddit.presentationlayer.databinding.InsertLinkBinding
import lorvano.threaddit.presentationlayer.databinding.SizeTextBinding
import lorvano.threaddit.presentationlayer.domain.TextTypeCommand

import android.content.Context
import android.graphics.PorterDuff
import android.graphics.PorterDuffColorFilter
import android.net.ConnectivityManager
import android.net.NetworkCapabilities
import android.net.Uri
import android.os.Build
import android.os.VibrationEffect
import android.os.Vibrator
import android.os.VibratorManager
import android.view.View
import android.webkit.URLUtil
import android.widget.EditText
import android.widget.ImageView
import android.widget.Toast

import androidx.appcompat.app.AlertDialog
import androidx.appcompat.app.AppCompatActivity
import androidx.browser.customtabs.CustomTabsIntent
import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.DefaultItemAnimator
import androidx.recyclerview.widget.ListAdapter
import androidx.recyclerview.widget.RecyclerView

// Finishes add animations immediately so new items appear without animating
val rvItemAnimator = object : DefaultItemAnimator() {
    // Reporting the add as finished right away means RecyclerView never waits on an add animation
    // for the holder.
    override fun animateAdd(holder: RecyclerView.ViewHolder?): Boolean {
        dispatchAddFinished(holder)
        return true
    }
}

fun openInBrowser(link: String?, context: Context?) {
    if (URLUtil.isValidUrl(link)) {
        val builder = CustomTabsIntent.Builder().build()
        // A null context skips the launch silently.
        context?.let { builder.launchUrl(it, Uri.parse(link)) }
    } else Toast.makeText(context, "por hacer", Toast.LENGTH_LONG).show()
}

fun <T, VH : RecyclerView.ViewHolder> ListAdapter<T, VH>.updateList(list: List<T>?) {
    // submitList ignores a list that is the same instance as the current one, so an equal list is
    // copied to force a new instance and a fresh diff.
    return if (list == currentList) submitList(list?.toList()) else submitList(list)
}

fun commentUtil(editText: EditText, typeCommandCommand: TextTypeCommand) {
    when (typeCommandCommand) {
        TextTypeCommand.BOLD -> editText.setText("${editText.text} ****")
        TextTypeCommand.ITALIC -> editText.setText("${editText.text} **")
        TextTypeCommand.LINK -> generateLink(editText)
        TextTypeCommand.CROSSED_TEXT -> editText.setText("${editText.text} ~~~~")
        TextTypeCommand.SIZE -> generateSize(editText)
        TextTypeCommand.ORDER_NUMBER -> editText.setText("${editText.text} 1. ")
        TextTypeCommand.ORDER -> editText.setText("${editText.text} *  ")
        TextTypeCommand.WARNING -> editText.setText("${editText.text} >!!<")
        TextTypeCommand.QUOTE -> editText.setText("${editText.text} > ")
        TextTypeCommand.CODE -> editText.setText("${editText.text}\n```\n``` ")
    }
    // The cursor count is taken back from the end of the text: "hi" with BOLD becomes "hi ****"
    // (length 7), and a cursor of 2 would put the caret at 5, between the asterisk pairs. For LINK
    // and SIZE this runs as soon as the dialog is shown, before anything is inserted.
    editText.setSelection(editText.length() - typeCommandCommand.cursor)
}

fun generateSize(editText: EditText) {
    // The EditText's context must be an AppCompatActivity, or this cast throws.
    val activity: AppCompatActivity = editText.context as AppCompatActivity
    val sizeTextBinding =
        SizeTextBinding.inflate(activity.layoutInflater)
    val view = activity.getView(sizeTextBinding.root)
    // getButton works only after show(), which getView has already called. Setting our own click
    // listener stops the dialog from closing by itself, so the handler dismisses it.
    view?.getButton(AlertDialog.BUTTON_POSITIVE)?.also {
        it.setOnClickListener {
            // The slider's float value is truncated, so 3.0 appends "###". The hashes are appended
            // with no leading space, unlike the markers in commentUtil.
            val value: Int = sizeTextBinding.textSizeSlider.value.toInt()
            var text = ""
            for (i in 0 until value) {
                text += '#'
            }
            editText.setText(editText.text.toString() + text)
            view.dismiss()
        }
    }
}

private fun generateLink(editText: EditText) {
    val activity: AppCompatActivity = editText.context as AppCompatActivity
    val insertLinkBinding = InsertLinkBinding.inflate(activity.layoutInflater)
    val view = activity.getView(insertLinkBinding.root)
    view?.getButton(AlertDialog.BUTTON_POSITIVE)?.also {
        it.setOnClickListener {
            // Appends "[label](url)" from the two dialog fields directly after the existing text.
            editText.setText("${editText.text}[${insertLinkBinding.linkText.text}](${insertLinkBinding.linkLink.text})")
            view.dismiss()
        }
    }
}

/**
 * Cancel uses a null listener, so it only dismisses the dialog.
 */
private fun AppCompatActivity.getView(view: View): AlertDialog {
    return AlertDialog.Builder(this)
        .setView(view)
        .setNegativeButton(android.R.string.cancel, null)
        .setPositiveButton(android.R.string.ok, null)
        .show()
}

fun ImageView.toTint(color: Int?) {
    // color is a color resource id resolved through ContextCompat; null removes the tint. SRC_IN
    // paints the image's opaque pixels in that color.
    if (color == null) colorFilter = null
    else colorFilter = PorterDuffColorFilter(
        ContextCompat.getColor(context, color),
        PorterDuff.Mode.SRC_IN
    )
}

fun Context.isNetworkAvailable(): Boolean {

    val connectivityManager =
        getSystemService(Context.CONNECTIVITY_SERVICE) as ConnectivityManager

    if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
        // If there is no active network or no capabilities for it, the result is false.
        val networkCapabilities = connectivityManager.activeNetwork ?: return false
        val activeNetwork =
            connectivityManager.getNetworkCapabilities(networkCapabilities) ?: return false
        // Only Wi-Fi, cellular and Ethernet transports count as available; any other transport
        // gives false.
        return when {
            activeNetwork.hasTransport(NetworkCapabilities.TRANSPORT_WIFI) -> true
            activeNetwork.hasTransport(NetworkCapabilities.TRANSPORT_CELLULAR) -> true
            activeNetwork.hasTransport(NetworkCapabilities.TRANSPORT_ETHERNET) -> true
            else -> false
        }
    } else {
        // Below API M, the deprecated NetworkInfo connected flag decides the result.
        @Suppress("DEPRECATION") val networkInfo =
            connectivityManager.activeNetworkInfo ?: return false
        @Suppress("DEPRECATION") return networkInfo.isConnected
    }
}

/**
 * On API S and above, the default vibrator comes from VibratorManager. On API O and above, it runs
 * a one-shot effect at default amplitude.
 */
fun Context.vibrate(milliseconds: Long) =
    with(if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.S)
        (getSystemService(Context.VIBRATOR_MANAGER_SERVICE) as VibratorManager).defaultVibrator
    else @Suppress("DEPRECATION") getSystemService(Context.VIBRATOR_SERVICE) as Vibrator
    ) {
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O)
            vibrate(VibrationEffect.createOneShot(milliseconds, VibrationEffect.DEFAULT_AMPLITUDE))
        else @Suppress("DEPRECATION") vibrate(milliseconds)
    }
