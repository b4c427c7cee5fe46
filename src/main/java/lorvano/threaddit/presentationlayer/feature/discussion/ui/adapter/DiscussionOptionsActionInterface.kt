/*
 * Declares five callbacks for reply, vote and save actions, one receiving the tapped View.
 */
package lorvano.threaddit.presentationlayer.feature.discussion.ui.adapter

import android.view.View

interface DiscussionOptionsActionInterface {
    fun optionsReply(view: View)
    fun voteUp()
    fun voteDown()
    fun reply()
    fun save()
}
