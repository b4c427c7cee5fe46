/*
 * Holds a source URL with its height and width, each nullable.
 */
package lorvano.threaddit.presentationlayer.domain

import android.os.Parcelable
import kotlinx.parcelize.Parcelize

@Parcelize
data class SourceVo(
    val height: Int?,
    val url: String?,
    val width: Int?,
):Parcelable
