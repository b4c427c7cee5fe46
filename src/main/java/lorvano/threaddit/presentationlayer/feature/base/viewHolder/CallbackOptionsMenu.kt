/*
 * Lists the actions a thread item's options menu can trigger, with visibleOptions taking a view
 * and a selfOptions flag.
 */
package lorvano.threaddit.presentationlayer.feature.base.viewHolder

import android.view.View

interface CallbackOptionsMenu {
    fun visibleOptions(view: View, selfOptions: Boolean)
    fun openUserProfile()
    fun share()
    fun voteUp()
    fun voteDown()
    fun openDiscussion()
    fun closeDiscussion()
    fun favorite()
    fun openAwards()
    fun openAction()
    fun openRedditProfile()
}
