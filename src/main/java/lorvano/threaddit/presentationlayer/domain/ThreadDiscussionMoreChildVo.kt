/*
 * Describes a placeholder for more child comments, with their ids, parent, depth and link.
 */
package lorvano.threaddit.presentationlayer.domain

import android.os.Parcelable
import kotlinx.parcelize.Parcelize

@Parcelize
data class ThreadDiscussionMoreChildVo(
    val id: String?,
    val count: Int? = 0,
    val listChilds: List<String>?,
    val parentId: String?,
    val depth:Int? = 0,
    val linkId:String?,
    var visibleLoading:Boolean = false
): Parcelable
