// Stand-in for the Changelog library (not served by any registry): shows the app's res/raw/changelog.xml in a dialog.
package com.michaelflisar.changelog

import android.app.AlertDialog
import android.text.Html
import android.text.TextUtils
import android.util.Xml
import androidx.appcompat.app.AppCompatActivity
import org.xmlpull.v1.XmlPullParser

class ChangelogBuilder {

    private var useBulletList = false

    fun withUseBulletList(useBulletList: Boolean): ChangelogBuilder {
        this.useBulletList = useBulletList
        return this
    }

    /**
     * Reads `<changelog><release versionName=".."><tag>text</tag>..</release>..</changelog>`; each row goes through
     * the tag registered under its element name (unknown tags show the plain text). Does nothing without the resource.
     */
    fun buildAndShowDialog(activity: AppCompatActivity, darkTheme: Boolean) {
        val id = activity.resources.getIdentifier("changelog", "raw", activity.packageName)
        if (id == 0) return
        val tags = ChangelogSetup.get().tags
        val html = StringBuilder()
        activity.resources.openRawResource(id).use { input ->
            val parser = Xml.newPullParser()
            parser.setInput(input, null)
            while (parser.next() != XmlPullParser.END_DOCUMENT) {
                if (parser.eventType != XmlPullParser.START_TAG || parser.depth < 2) continue
                if (parser.name == "release") {
                    if (html.isNotEmpty()) html.append("<br/>")
                    html.append("<b>").append(TextUtils.htmlEncode(parser.getAttributeValue(null, "versionName") ?: ""))
                        .append("</b><br/>")
                } else {
                    val name = parser.name
                    val text = TextUtils.htmlEncode(parser.nextText().trim())
                    if (useBulletList) html.append("&#8226; ")
                    html.append(tags[name]?.formatChangelogRow(activity, text) ?: text).append("<br/>")
                }
            }
        }
        // The changelog shows as one HTML message in a plain AlertDialog with a fixed English
        // title. The library instead shows its own dialog with a list of rows.
        AlertDialog.Builder(
            activity,
            if (darkTheme) android.R.style.Theme_Material_Dialog_Alert else android.R.style.Theme_Material_Light_Dialog_Alert
        )
            .setTitle("Changelog")
            .setMessage(Html.fromHtml(html.toString(), Html.FROM_HTML_MODE_LEGACY))
            .setPositiveButton(android.R.string.ok, null)
            .show()
    }
}
