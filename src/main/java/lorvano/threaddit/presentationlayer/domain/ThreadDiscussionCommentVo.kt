/*
 * Wraps one thread's data as a Parcelable comment-type item for the thread view types.
 */
package lorvano.threaddit.presentationlayer.domain

import lorvano.threaddit.presentationlayer.feature.base.adapter.ThreadViewType

import android.os.Parcelable
import kotlinx.parcelize.Parcelize

@Parcelize
data class ThreadDiscussionCommentVo(
    val threadDataVo: ThreadDataVo
):ThreadViewType.ThreadCommentViewType(), Parcelable
