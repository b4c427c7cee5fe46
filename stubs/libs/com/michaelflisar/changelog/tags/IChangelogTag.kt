// Stand-in for the Changelog library (not served by any registry): a changelog XML tag and how its rows are shown.
package com.michaelflisar.changelog.tags

import android.content.Context

interface IChangelogTag {
    /** The element name in changelog.xml. */
    fun getXMLTagName(): String

    /** The row as HTML. */
    fun formatChangelogRow(context: Context?, changeText: String?): String
}
