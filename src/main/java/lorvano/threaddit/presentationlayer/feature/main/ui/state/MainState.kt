/*
 * A closed set of screen states extending BaseState, where three variants carry a payload and
 * three are singleton objects, so a when over MainState can cover every case without an else
 * branch.
 */
package lorvano.threaddit.presentationlayer.feature.main.ui.state

import lorvano.threaddit.presentationlayer.base.BaseState
import lorvano.threaddit.presentationlayer.domain.ColumnTypeView
import lorvano.threaddit.presentationlayer.domain.ComposeAction
import lorvano.threaddit.presentationlayer.domain.TypeCreatePost

sealed class MainState : BaseState() {
    /**
     * As data classes, two instances with equal payloads compare equal.
     */
    data class UpdateTypeViewRow(val columnTypeView: ColumnTypeView) : MainState()
    data class FetchDataForNavigateToCompose(val composeAction: ComposeAction) : MainState()
    data class CreateThreadPost(val action: TypeCreatePost) : MainState()
    object RequireChangeLogin : MainState()
    object ShowFab : MainState()
    object ShowChangeLog : MainState()
}
