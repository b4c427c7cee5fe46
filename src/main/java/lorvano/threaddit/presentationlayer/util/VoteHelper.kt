/*
 * Keeps a list of thread feed items in step with user actions and layout changes, always by
 * building new immutable copies rather than mutating items. changeStatusHolder walks the list
 * under a lock and writes back whatever changeSaveLikeValues returns for each entry. That function
 * finds items whose thread data name matches the action and copies new like/save flags into their
 * ThreadDataVo. changeTypeValues, used on its own, rebuilds an item as its card or simple class
 * and stamps the new column type into its configuration objects.
 */
package lorvano.threaddit.presentationlayer.util

import lorvano.threaddit.presentationlayer.domain.ActionViewHolderVo
import lorvano.threaddit.presentationlayer.domain.AppConfigVo
import lorvano.threaddit.presentationlayer.domain.ColumnTypeView
import lorvano.threaddit.presentationlayer.domain.ThreadDataVo
import lorvano.threaddit.presentationlayer.domain.ThreadDiscussionCommentVo
import lorvano.threaddit.presentationlayer.domain.ThreadFullTextDiscussionVo
import lorvano.threaddit.presentationlayer.domain.ThreadGallerySimpleVo
import lorvano.threaddit.presentationlayer.domain.ThreadGalleryVo
import lorvano.threaddit.presentationlayer.domain.ThreadHeaderVo
import lorvano.threaddit.presentationlayer.domain.ThreadImageSimpleVo
import lorvano.threaddit.presentationlayer.domain.ThreadImageVo
import lorvano.threaddit.presentationlayer.domain.ThreadLinkSimpleVo
import lorvano.threaddit.presentationlayer.domain.ThreadLinkVo
import lorvano.threaddit.presentationlayer.domain.ThreadOnlyTextSimpleVo
import lorvano.threaddit.presentationlayer.domain.ThreadOnlyTextVo
import lorvano.threaddit.presentationlayer.domain.ThreadVideoSimpleVo
import lorvano.threaddit.presentationlayer.domain.ThreadVideoVo
import lorvano.threaddit.presentationlayer.feature.base.adapter.ThreadViewType

/**
 * The lock is the list object itself, so it only keeps out other code that also synchronizes on
 * this same list. Every slot is reassigned, even when the item comes back unchanged, and the
 * list's size is never altered.
 */
fun MutableList<ThreadViewType>.changeStatusHolder(actionViewHolderVo: ActionViewHolderVo?) {
    synchronized(this) {
        forEachIndexed { index, threadViewType ->
            this[index] = threadViewType.changeSaveLikeValues(actionViewHolderVo)
        }
    }
}

/**
 * Each branch pairs one item class with a name check. Only a matching item is copied with new
 * flags, so a single action touches every entry that shares its name and leaves the rest alone.
 * With a null action the name is compared against null, so only an item whose own name is null
 * could match.
 */
fun ThreadViewType.changeSaveLikeValues(actionViewHolderVo: ActionViewHolderVo?): ThreadViewType {
    // Starting from this means an unmatched or unlisted item is returned as the very same
    // instance.
    var threadViewTypeUpdated = this
    // Example: an item named "abc" and an action named "abc" with isLike true and isSave false
    // give a copy whose likes is true and saved is false; an action named "xyz" returns the item
    // unchanged.
    if (this is ThreadImageVo && this.threadDataVo.name == actionViewHolderVo?.name) {
        threadViewTypeUpdated = this.copy(threadDataVo = changeSaveLike(threadDataVo, actionViewHolderVo))
    }
    if (this is ThreadImageSimpleVo && this.threadDataVo.name == actionViewHolderVo?.name) {
        threadViewTypeUpdated = this.copy(threadDataVo = changeSaveLike(this.threadDataVo, actionViewHolderVo))
    }
    if (this is ThreadVideoVo && this.threadDataVo.name == actionViewHolderVo?.name) {
        threadViewTypeUpdated = this.copy(threadDataVo = changeSaveLike(this.threadDataVo, actionViewHolderVo))
    }
    if (this is ThreadVideoSimpleVo && this.threadDataVo.name == actionViewHolderVo?.name) {
        threadViewTypeUpdated = this.copy(threadDataVo = changeSaveLike(this.threadDataVo, actionViewHolderVo))
    }
    if (this is ThreadLinkVo && this.threadDataVo.name == actionViewHolderVo?.name) {
        threadViewTypeUpdated = this.copy(threadDataVo = changeSaveLike(this.threadDataVo, actionViewHolderVo))
    }
    if (this is ThreadLinkSimpleVo && this.threadDataVo.name == actionViewHolderVo?.name) {
        threadViewTypeUpdated = this.copy(threadDataVo = changeSaveLike(this.threadDataVo, actionViewHolderVo))
    }
    if (this is ThreadGalleryVo && this.threadDataVo.name == actionViewHolderVo?.name) {
        threadViewTypeUpdated = this.copy(threadDataVo = changeSaveLike(this.threadDataVo, actionViewHolderVo))
    }
    if (this is ThreadGallerySimpleVo && this.threadDataVo.name == actionViewHolderVo?.name) {
        threadViewTypeUpdated = this.copy(threadDataVo = changeSaveLike(this.threadDataVo, actionViewHolderVo))
    }
    if (this is ThreadOnlyTextVo && this.threadDataVo.name == actionViewHolderVo?.name) {
        threadViewTypeUpdated = this.copy(threadDataVo = changeSaveLike(this.threadDataVo, actionViewHolderVo))
    }
    if (this is ThreadOnlyTextSimpleVo && this.threadDataVo.name == actionViewHolderVo?.name) {
        threadViewTypeUpdated = this.copy(threadDataVo = changeSaveLike(this.threadDataVo, actionViewHolderVo))
    }
    // The two discussion classes are handled here but not in changeTypeValues, so they take part
    // in like/save updates but never switch layout.
    if (this is ThreadDiscussionCommentVo && this.threadDataVo.name == actionViewHolderVo?.name) {
        threadViewTypeUpdated = this.copy(threadDataVo = changeSaveLike(this.threadDataVo, actionViewHolderVo))
    }
    if (this is ThreadFullTextDiscussionVo && this.threadDataVo.name == actionViewHolderVo?.name) {
        threadViewTypeUpdated = this.copy(threadDataVo = changeSaveLike(this.threadDataVo, actionViewHolderVo))
    }
    return threadViewTypeUpdated
}

/**
 * Both flags are overwritten with the action's values, not toggled. A null action, or a null
 * isLike/isSave, writes null into likes/saved.
 */
private fun changeSaveLike(threadDataVo: ThreadDataVo, actionViewHolderVo: ActionViewHolderVo?) = threadDataVo.copy(
    likes = actionViewHolderVo?.isLike,
    saved = actionViewHolderVo?.isSave
)

/**
 * Only the image, video, link, gallery and text-only classes, in their card and simple forms, are
 * rebuilt. Any other item, including the discussion classes, is returned unchanged.
 */
fun ThreadViewType.changeTypeValues(columnTypeView: ColumnTypeView): ThreadViewType {
    var threadViewTypeUpdated = this
    if (this is ThreadImageVo) {
        // CARDVIEW and DOUBLE_CARD select the full class, and every other column type selects the
        // simple one. For example, a ThreadLinkSimpleVo given DOUBLE_CARD becomes a ThreadLinkVo,
        // and a ThreadLinkVo given any other value becomes a ThreadLinkSimpleVo.
        threadViewTypeUpdated = if (columnTypeView == ColumnTypeView.CARDVIEW || columnTypeView == ColumnTypeView.DOUBLE_CARD) {
            // The new instance is built from threadDataVo alone, so threadDataVo is the only state
            // of the old item passed across.
            ThreadImageVo(threadDataVo = changeTypeValues(this.threadDataVo, columnTypeView))
        } else {
            ThreadImageSimpleVo(threadDataVo = changeTypeValues(this.threadDataVo, columnTypeView))
        }
    } else if (this is ThreadImageSimpleVo) {
        threadViewTypeUpdated = if (columnTypeView == ColumnTypeView.CARDVIEW || columnTypeView == ColumnTypeView.DOUBLE_CARD) {
            ThreadImageVo(threadDataVo = changeTypeValues(this.threadDataVo, columnTypeView))
        } else {
            ThreadImageSimpleVo(threadDataVo = changeTypeValues(this.threadDataVo, columnTypeView))
        }
    } else if (this is ThreadVideoVo) {
        threadViewTypeUpdated = if (columnTypeView == ColumnTypeView.CARDVIEW || columnTypeView == ColumnTypeView.DOUBLE_CARD) {
            ThreadVideoVo(threadDataVo = changeTypeValues(this.threadDataVo, columnTypeView))
        } else {
            ThreadVideoSimpleVo(threadDataVo = changeTypeValues(this.threadDataVo, columnTypeView))
        }
    } else if (this is ThreadVideoSimpleVo) {
        threadViewTypeUpdated = if (columnTypeView == ColumnTypeView.CARDVIEW || columnTypeView == ColumnTypeView.DOUBLE_CARD) {
            ThreadVideoVo(threadDataVo = changeTypeValues(this.threadDataVo, columnTypeView))
        } else {
            ThreadVideoSimpleVo(threadDataVo = changeTypeValues(this.threadDataVo, columnTypeView))
        }
    } else if (this is ThreadLinkVo) {
        threadViewTypeUpdated = if (columnTypeView == ColumnTypeView.CARDVIEW || columnTypeView == ColumnTypeView.DOUBLE_CARD) {
            ThreadLinkVo(threadDataVo = changeTypeValues(this.threadDataVo, columnTypeView))
        } else {
            ThreadLinkSimpleVo(threadDataVo = changeTypeValues(this.threadDataVo, columnTypeView))
        }
    } else if (this is ThreadLinkSimpleVo) {
        threadViewTypeUpdated = if (columnTypeView == ColumnTypeView.CARDVIEW || columnTypeView == ColumnTypeView.DOUBLE_CARD) {
            ThreadLinkVo(threadDataVo = changeTypeValues(this.threadDataVo, columnTypeView))
        } else {
            ThreadLinkSimpleVo(threadDataVo = changeTypeValues(this.threadDataVo, columnTypeView))
        }
    } else if (this is ThreadGalleryVo) {
        threadViewTypeUpdated = if (columnTypeView == ColumnTypeView.CARDVIEW || columnTypeView == ColumnTypeView.DOUBLE_CARD) {
            ThreadGalleryVo(threadDataVo = changeTypeValues(this.threadDataVo, columnTypeView))
        } else {
            ThreadGallerySimpleVo(threadDataVo = changeTypeValues(this.threadDataVo, columnTypeView))
        }
    } else if (this is ThreadGallerySimpleVo) {
        threadViewTypeUpdated = if (columnTypeView == ColumnTypeView.CARDVIEW || columnTypeView == ColumnTypeView.DOUBLE_CARD) {
            ThreadGalleryVo(threadDataVo = changeTypeValues(this.threadDataVo, columnTypeView))
        } else {
            ThreadGallerySimpleVo(threadDataVo = changeTypeValues(this.threadDataVo, columnTypeView))
        }
    } else if (this is ThreadOnlyTextVo) {
        threadViewTypeUpdated = if (columnTypeView == ColumnTypeView.CARDVIEW || columnTypeView == ColumnTypeView.DOUBLE_CARD) {
            ThreadOnlyTextVo(threadDataVo = changeTypeValues(this.threadDataVo, columnTypeView))
        } else {
            ThreadOnlyTextSimpleVo(threadDataVo = changeTypeValues(this.threadDataVo, columnTypeView))
        }
    } else if (this is ThreadOnlyTextSimpleVo) {
        threadViewTypeUpdated = if (columnTypeView == ColumnTypeView.CARDVIEW || columnTypeView == ColumnTypeView.DOUBLE_CARD) {
            ThreadOnlyTextVo(threadDataVo = changeTypeValues(this.threadDataVo, columnTypeView))
        } else {
            ThreadOnlyTextSimpleVo(threadDataVo = changeTypeValues(this.threadDataVo, columnTypeView))
        }
    }
    return threadViewTypeUpdated
}

/**
 * The header's config is derived from the thread data's appConfigVo, not from the header's own.
 * After this call both hold equal configs, and if the data config is null the header's config
 * becomes null as well.
 */
private fun changeTypeValues(threadDataVo: ThreadDataVo, columnTypeView: ColumnTypeView) = threadDataVo.copy(
    appConfigVo = changeAppConfig(appConfigVo = threadDataVo.appConfigVo, columnTypeView = columnTypeView),
    headerVo = threadDataVo.headerVo.copy(appConfigVo = changeAppConfig(appConfigVo = threadDataVo.appConfigVo, columnTypeView = columnTypeView))
)

/**
 * A null config stays null, and otherwise only columnType changes.
 */
private fun changeAppConfig(appConfigVo: AppConfigVo?, columnTypeView: ColumnTypeView) = appConfigVo?.copy(
    columnType = columnTypeView
)
