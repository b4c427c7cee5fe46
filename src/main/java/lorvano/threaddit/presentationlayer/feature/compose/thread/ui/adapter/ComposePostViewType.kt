/*
 * Gallery list items tagged with an integer view type, which the two open subclasses fix to
 * ADD_ITEM or IMAGE.
 */
package lorvano.threaddit.presentationlayer.feature.compose.thread.ui.adapter

import lorvano.threaddit.presentationlayer.base.adapter.BaseViewTypeItem

sealed class ComposePostViewType(viewType: Int) : BaseViewTypeItem(viewType) {
    /**
     * These values are the view types the adapter switches on.
     */
    enum class Type(val value: Int) {
        ADD_ITEM(0),
        IMAGE(1)
    }

    open class ComposeAddPostImageType : ComposePostViewType(Type.ADD_ITEM.value)

    open class ComposePostImageType : ComposePostViewType(Type.IMAGE.value)
}
