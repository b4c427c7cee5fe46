/*
 * A single Parcelable object with no fields that serves as the search detail list's no-internet
 * header item.
 */
package lorvano.threaddit.presentationlayer.domain

import lorvano.threaddit.presentationlayer.feature.search.ui.adapter.SearchDetailViewType

import android.os.Parcelable
import kotlinx.parcelize.Parcelize

@Parcelize
object ThreadDetailSearchNotInternet:SearchDetailViewType.SearchDetailNotInternetHeaderViewType(),
    Parcelable
