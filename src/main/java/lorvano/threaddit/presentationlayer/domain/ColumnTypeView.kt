/*
 * Column layout options, each holding the string resource id of its label.
 */
package lorvano.threaddit.presentationlayer.domain

import lorvano.threaddit.presentationlayer.R

enum class ColumnTypeView(val text: Int) {
    CARDVIEW(R.string.view_card),
    DOUBLE_CARD(R.string.view_double_column),
    SIMPLE(R.string.view_simple),
}
