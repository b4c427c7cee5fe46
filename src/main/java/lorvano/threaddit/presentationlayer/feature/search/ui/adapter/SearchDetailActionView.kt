/*
 * Events delivered through AdapterDetailSearch's callback: opening a reddit or a user by a
 * possibly null name, or retrying the connection.
 */
package lorvano.threaddit.presentationlayer.feature.search.ui.adapter

import lorvano.threaddit.presentationlayer.base.adapter.ActionView

sealed class SearchDetailActionView : ActionView() {
    data class OpenReddit(val name: String?) : SearchDetailActionView()
    data class OpenUser(val name: String?) : SearchDetailActionView()
    object RetryConnection : SearchDetailActionView()
}
