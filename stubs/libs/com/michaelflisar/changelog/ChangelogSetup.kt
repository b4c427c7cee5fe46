// Stand-in for the Changelog library (not served by any registry): the tags that changelog rows are formatted with.
package com.michaelflisar.changelog

import android.content.Context
import com.michaelflisar.changelog.tags.IChangelogTag

class ChangelogSetup private constructor() {

    internal val tags = LinkedHashMap<String, IChangelogTag>()

    init {
        registerTag(LabelTag("new", "New", "#4CAF50"))
        registerTag(LabelTag("bugfix", "Bugfix", "#F44336"))
        registerTag(LabelTag("info", "Info", "#757575"))
    }

    /** A tag with the same XML name replaces the earlier one. */
    fun registerTag(tag: IChangelogTag): ChangelogSetup {
        tags[tag.getXMLTagName()] = tag
        return this
    }

    private class LabelTag(private val name: String, private val label: String, private val color: String) : IChangelogTag {
        override fun getXMLTagName() = name

        override fun formatChangelogRow(context: Context?, changeText: String?) =
            "<font color=\"$color\"><b>$label: </b></font>$changeText"
    }

    companion object {
        private val instance = ChangelogSetup()

        @JvmStatic
        fun get() = instance
    }
}
