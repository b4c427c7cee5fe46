/*
 * Defines a second closed set of BaseState events for the home feature. Only GoToProfile and
 * UpdateViewType carry data, and the other four are single shared objects with no payload.
 */
package lorvano.threaddit.presentationlayer.feature.home.ui.state

import lorvano.threaddit.presentationlayer.base.BaseState
import lorvano.threaddit.presentationlayer.domain.ColumnTypeView
import lorvano.threaddit.presentationlayer.domain.RedditVo

sealed class HomeShareViewModel(): BaseState() {
    data class GoToProfile(val redditVo: RedditVo):  HomeShareViewModel()
    data class UpdateViewType(val columnTypeView: ColumnTypeView): HomeShareViewModel()
    object ChangeFeed:  HomeShareViewModel()
    object Refresh:  HomeShareViewModel()
    object GetOptionAction:  HomeShareViewModel()
    object GoUpRv:  HomeShareViewModel()
}
