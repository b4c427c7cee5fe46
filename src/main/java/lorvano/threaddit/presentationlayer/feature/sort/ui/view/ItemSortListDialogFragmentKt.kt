/*
 * Keys shared by the sort dialog for its arguments, result bundle and fragment tag.
 */
@file:JvmName("ItemSortListDialogFragmentKt")

package lorvano.threaddit.presentationlayer.feature.sort.ui.view

const val ARG_TYPE_LIST = "type_list"
const val SORT_DIALOG_TAG = "ItemSortListDialogFragment"
const val ARG_DISCUSSION_SORT_KEY = "discussonSortKey"
