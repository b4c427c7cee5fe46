/*
 * Wraps an optional sort detail as a Parcelable item of the thread view type used for the sort
 * overview row.
 */
package lorvano.threaddit.presentationlayer.domain

import lorvano.threaddit.presentationlayer.feature.base.adapter.ThreadViewType

import android.os.Parcelable
import kotlinx.parcelize.Parcelize

@Parcelize
data class SortThreadVo(
    val sortDetailVo: SortDetailVo?
):ThreadViewType.ThreadSortThreadOverViewType(), Parcelable
