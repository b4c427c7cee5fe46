/*
 * An event a row sends upward; ChangeSort carries the tapped sort option.
 */
package lorvano.threaddit.presentationlayer.feature.sort.ui.view.adapter

import lorvano.threaddit.presentationlayer.domain.SortDataVo

sealed class SortViewState {
    data class ChangeSort(val sortDataVo: SortDataVo) : SortViewState()
}
